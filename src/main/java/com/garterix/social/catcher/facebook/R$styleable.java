/*
 * Holds two public constant int arrays and declares nothing else.
 */
package com.garterix.social.catcher.facebook;

public final class R$styleable {
    public static final int[] styleableAttrsFirst = {2130968790, 2130968791, 2130968792, 2130968793};
    public static final int[] styleableAttrsSecond = {2130968663, 2130969078, 2130969362};
}
