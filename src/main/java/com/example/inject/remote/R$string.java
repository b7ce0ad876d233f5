/*
 * Declares an empty final class holding no constants or methods whatsoever.
 */
package com.example.inject.remote;

public final class R$string {
}
