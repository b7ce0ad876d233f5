/*
 * Declares an empty final class containing no constants, fields or methods.
 */
package com.example.inject.remote;

public final class R$drawable {
}
