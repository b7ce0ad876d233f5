/*
 * Final class with no members, named for the color group of Android resource ids.
 */
package com.garterix.social.merge;

public final class R$color {
}
