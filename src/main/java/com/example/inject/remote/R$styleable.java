/*
 * Declares an empty final class; no fields, constants or methods appear.
 */
package com.example.inject.remote;

public final class R$styleable {
}
