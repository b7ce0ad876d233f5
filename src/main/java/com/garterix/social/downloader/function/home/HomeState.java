/*
 * Home screen states; the constructor takes each constant's int without keeping it.
 */
package com.garterix.social.downloader.function.home;

public enum HomeState {
    LOADING_DATA(1),
    RESULT_ERROR(16),
    RESULT_NEED_LOGIN(256),
    RESULT_POST_LINK(4096),
    NO_INTERNET(65536);

    HomeState(int flag) {}
}
