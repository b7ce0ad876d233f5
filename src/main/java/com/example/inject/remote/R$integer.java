/*
 * Declares an empty final class with no fields, constants or methods.
 */
package com.example.inject.remote;

public final class R$integer {
}
