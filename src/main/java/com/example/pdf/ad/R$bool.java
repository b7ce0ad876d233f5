/*
 * Declares an empty final class; it defines no fields or methods.
 */
package com.example.pdf.ad;

public final class R$bool {
}
