/*
 * Seven outcomes. FacebookCatcherController.catchUrl picks exactly one per catch: the one matching
 * the catch's error type, or SUCCESS when there is none.
 */
package com.garterix.social.catcher;

/**
 * Outcome of AppServices.catcher.catchUrl as the home screen reads it. NOT_IMPLEMENTED marks a
 * post link, which the home screen offers to open in the post dialog.
 */
public enum CatchResponseStatus {
    SUCCESS,
    NEED_LOGIN,
    NOT_IMPLEMENTED,
    NOT_SUPPORT,
    LIVE_STREAM,
    NO_DATA,
    ERROR
}
