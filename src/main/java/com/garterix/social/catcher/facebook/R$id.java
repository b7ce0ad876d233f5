/*
 * Declares an empty final class with no fields or methods.
 */
package com.garterix.social.catcher.facebook;

public final class R$id {
}
