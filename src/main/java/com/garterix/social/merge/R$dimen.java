/*
 * Final class with no members, named for the dimen group of Android resource ids.
 */
package com.garterix.social.merge;

public final class R$dimen {
}
