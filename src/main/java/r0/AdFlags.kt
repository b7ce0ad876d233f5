/*
 * A single global flag that Java reads as a static field through JvmField.
 */
package r0

/** Whether a full-screen ad is on screen, so the app does not put up another one over it. */
object AdFlags {
    @JvmField
    var isShowing = false
}
