/*
 * Declares an empty final class with no fields or methods declared.
 */
package com.example.inject.remote;

public final class R$style {
}
