/*
 * Declares an empty final class with no fields or methods at all.
 */
package com.example.pdf.ad;

public final class R$anim {
}
