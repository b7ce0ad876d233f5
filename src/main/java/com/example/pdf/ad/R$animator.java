/*
 * Declares an empty final class that holds no fields or constants.
 */
package com.example.pdf.ad;

public final class R$animator {
}
