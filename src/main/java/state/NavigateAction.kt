/*
 * Three states the main screen's navigation can be in.
 */
package state

/** What the main screen opens: the caught video dialog, the share dialog, or nothing. */
enum class NavigateAction {
    CATCH_DIALOG,
    SHARE_DIALOG,
    IDLE,
}
