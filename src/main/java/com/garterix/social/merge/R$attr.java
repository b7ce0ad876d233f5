/*
 * Final class with no members, named for the attr group of Android resource ids.
 */
package com.garterix.social.merge;

public final class R$attr {
}
