/*
 * Declares an empty final drawable resource class with no identifiers.
 */
package com.garterix.social.downloader.core;

public final class R$drawable {
}
