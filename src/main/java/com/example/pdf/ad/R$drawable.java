/*
 * Declares an empty final class that has no fields or methods.
 */
package com.example.pdf.ad;

public final class R$drawable {
}
