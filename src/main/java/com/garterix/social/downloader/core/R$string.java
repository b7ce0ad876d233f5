/*
 * Declares an empty final string resource class with no identifiers.
 */
package com.garterix.social.downloader.core;

public final class R$string {
}
