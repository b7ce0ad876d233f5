/*
 * Declares an empty final class containing no constants or methods whatsoever.
 */
package com.example.pdf.ad;

public final class R$font {
}
