/*
 * Declares an empty final class with no fields, constants or methods.
 */
package com.example.pdf.ad;

public final class R$attr {
}
