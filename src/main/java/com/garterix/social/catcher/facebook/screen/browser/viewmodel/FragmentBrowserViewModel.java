/*
 * Holds the Facebook tab's shared state as LiveData: the fragments change it through the setters
 * and watch it through the getters. The session flag starts from the saved cookie and afterwards
 * changes only through setLoginSuccess, which also raises the reload request. The setters use
 * setValue, so they must be called on the main thread.
 */
package com.garterix.social.catcher.facebook.screen.browser.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.bindingadapter.AppPrefs;
import media.CatchInfo;
import services.AppServices;

/**
 * State shared by the Facebook tab and its pages (news feed, watch, stories): which page shows,
 * whether a Facebook session exists, and requests to reload a page or take it back home.
 */
public final class FragmentBrowserViewModel extends ViewModel {
    public static final int TAB_NEW_FEED = 0;
    public static final int TAB_WATCH = 1;
    public static final int TAB_STORIES = 2;

    private final MutableLiveData<Integer> _currentTab = new MutableLiveData<>(TAB_NEW_FEED);
    private final MutableLiveData<Boolean> _reloadWeb = new MutableLiveData<>(false);
    /** Holds the index of the tab that was tapped again; that page loads its home page. */
    private final MutableLiveData<Integer> _goToHomeWeb = new MutableLiveData<>();
    private final MutableLiveData<Boolean> _loginSuccess;

    public FragmentBrowserViewModel() {
        SharedPreferences preferences = AppPrefs.sharedPreferences;
        // When the preferences are not loaded yet, the cookie counts as empty, so the session
        // starts as absent.
        String cookie = preferences == null ? "" : preferences.getString("cookie", "");
        // A cookie that holds the c_user entry counts as logged in. A missing cookie, or one
        // without that entry, counts as logged out.
        _loginSuccess = new MutableLiveData<>(cookie != null && cookie.contains("c_user"));
    }

    public LiveData<Integer> getCurrentTab() {
        return _currentTab;
    }

    public LiveData<Boolean> getReloadWeb() {
        return _reloadWeb;
    }

    public LiveData<Integer> getGoToHomeWeb() {
        return _goToHomeWeb;
    }

    public LiveData<Boolean> getLoginSuccess() {
        return _loginSuccess;
    }

    public void setCurrentTab(int tab) {
        _currentTab.setValue(tab);
    }

    /** Shows the news feed page, where the user can log in. */
    public void openLoginNewFeedTab() {
        setCurrentTab(TAB_NEW_FEED);
    }

    public void goToHomeWeb(int tab) {
        // Every call sets the value again, so reselecting the same tab twice notifies the
        // observers twice.
        _goToHomeWeb.setValue(tab);
    }

    /**
     * The web view reports a session on every page it shows; only a change of the session state
     * makes the other pages reload, so they show the new session.
     */
    public void setLoginSuccess(boolean success) {
        // For example, with the flag already true, a second true returns here and no reload is
        // asked for. A later false sets the flag and asks for a reload.
        if (Boolean.valueOf(success).equals(_loginSuccess.getValue())) {
            return;
        }
        _loginSuccess.setValue(success);
        _reloadWeb.setValue(true);
    }

    /** A video caught in a page goes to the catch dialog. */
    public void sendVideoWebDataResult(CatchInfo data) {
        AppServices.CATCH_DIALOG_LISTENER_HOLDER.publish(data);
    }
}
