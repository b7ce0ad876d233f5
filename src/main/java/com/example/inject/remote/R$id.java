/*
 * Declares an empty final class; it holds no fields or methods.
 */
package com.example.inject.remote;

public final class R$id {
}
