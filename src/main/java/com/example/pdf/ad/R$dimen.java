/*
 * Declares an empty final class with no members declared at all.
 */
package com.example.pdf.ad;

public final class R$dimen {
}
