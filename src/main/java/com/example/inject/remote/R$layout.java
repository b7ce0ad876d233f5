/*
 * Declares an empty final class that has no members at all.
 */
package com.example.inject.remote;

public final class R$layout {
}
