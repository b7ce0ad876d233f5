/*
 * Reasons a catch gave no videos, one for each FbCatcherError value and with the same names.
 */
package com.garterix.social.catcher;

/**
 * Why a catch gave no videos; VideoResultMapper maps the Facebook catcher's errors onto these.
 */
public enum CatchErrorType {
    NOT_SUPPORT,
    ERROR,
    LIVE_STREAM,
    NEED_LOGIN,
    NO_DATA,
    // A link to a user's post: its video is picked from the post page itself.
    USER_POST
}
