/*
 * Declares an empty final class that holds no fields, constants or methods.
 */
package com.example.inject.remote;

public final class R$color {
}
