/*
 * Declares an empty final class holding no constants, fields or methods.
 */
package com.example.pdf.ad;

public final class R$color {
}
