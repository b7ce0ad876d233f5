/*
 * Receives a login-check result as a Boolean. True retries link catching on the home fragment.
 * False returns the view model to idle and, if the fragment still has a context, shows a
 * need-login toast.
 */
package com.garterix.social.downloader.function.home;

import android.widget.Toast;

import com.allvideodownloader.snapsave.videohd4k.R;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class HomeLoginCallback extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeLoginCallback(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object value) {
        if (((Boolean) value).booleanValue()) {
            this.fragment.catchLink();
        } else {
            this.fragment.getHomeViewModel().setIdleState();
            if (this.fragment.getContext() != null) {
                Toast.makeText(this.fragment.getContext(), this.fragment.getText(R.string.home_fragment_need_login), 0).show();
            }
        }
        return Unit.INSTANCE;
    }
}
