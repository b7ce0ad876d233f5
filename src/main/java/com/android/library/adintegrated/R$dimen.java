/*
 * Empty holder for dimension resource ids; it declares no constants.
 */
package com.android.library.adintegrated;

public final class R$dimen {}
