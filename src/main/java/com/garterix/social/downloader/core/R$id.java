/*
 * Declares an empty final id resource class with no identifiers.
 */
package com.garterix.social.downloader.core;

public final class R$id {
}
