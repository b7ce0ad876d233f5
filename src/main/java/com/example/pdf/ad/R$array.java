/*
 * Declares an empty final class containing no members of any kind.
 */
package com.example.pdf.ad;

public final class R$array {
}
