/*
 * Holds one public static final int constant, fixed at compile time.
 */
package com.example.pdf.ad;

public final class R$id {
    public static final int mintegral = 2131362368;
}
