/*
 * Holds a single view id constant as a raw resource integer.
 */
package com.android.library.adintegrated;

public final class R$id {

  public static final int mintegral = 0x7f0a0240;
}
