/*
 * Declares an empty final styleable resource class with no identifiers.
 */
package com.garterix.social.downloader.core;

public final class R$styleable {
}
