/*
 * Binds the home list's state row, passing the item's state into the layout binding and offering
 * try-again, agree and login actions. Try again catches the link stored in HomeViewModel. Agree
 * opens the catcher's post dialog for that link. Login asks the catcher service to check login,
 * then retries or resets to idle depending on the answer. The context passed in must be an
 * AppCompatActivity, because agree and login cast it to one.
 */
package com.garterix.social.downloader.function.home.adapter;

import ad.callbacks.DownloadClickListener;
import ad.callbacks.ShowMoreClickListener;
import clicks.CloseClickListener;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.catcher.facebook.AppEventBus;
import com.garterix.social.catcher.facebook.screen.post.FBPostDialog;
import com.garterix.social.downloader.databinding.HomeStateItemBinding;
import com.garterix.social.downloader.function.home.HomeViewModel;

import java.util.Objects;

import services.AppServices;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Lambda;

import catching.CatchListener;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import se.CatchVideoInfo;

public final class StateItemViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    private final Context context;
    private final HomeViewModel homeViewModel;
    private final HomeStateItemBinding viewBinding;

    public StateItemViewHolder(HomeStateItemBinding viewBinding, HomeViewModel homeViewModel, Context context) {
        super(viewBinding.getRoot());
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        Intrinsics.checkNotNullParameter(homeViewModel, "homeViewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewBinding = viewBinding;
        this.homeViewModel = homeViewModel;
        this.context = context;
    }

    public static void onTryAgainClick(StateItemViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.catchLink();
    }

    /**
     * Opens an FBPostDialog for the current input text unless a fragment tagged post_dialog is
     * already in the activity's fragment manager, so repeated taps show at most one dialog.
     */
    public static void onAgreeClick(StateItemViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        String link = holder.homeViewModel.getInputText();
        AppServices appServices = AppServices.INSTANCE;
        CatchListener catchListener = AppServices.Catcher;
        AppCompatActivity appCompatActivity = (AppCompatActivity) holder.context;
        // The cast requires the catcher service to be an AppEventBus; another implementation
        // throws ClassCastException here, and null throws from requireNonNull.
        Objects.requireNonNull((AppEventBus) catchListener);
        Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        Intrinsics.checkNotNullParameter(link, "url");
        FBPostDialog.Companion companion = FBPostDialog.Companion;
        FragmentManager supportFragmentManager = appCompatActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(supportFragmentManager, "fm");
        Intrinsics.checkNotNullParameter(link, "url");
        if (supportFragmentManager.findFragmentByTag("post_dialog") == null) {
            FBPostDialog fBPostDialog = new FBPostDialog();
            Bundle bundle = new Bundle();
            // The link reaches the dialog as the put_url argument, and fragment arguments are
            // restored if the dialog is recreated.
            bundle.putString("put_url", link);
            fBPostDialog.setArguments(bundle);
            fBPostDialog.show(supportFragmentManager, "post_dialog");
        }
    }

    /**
     * Checks login through the catcher service with this activity and continues in LoginCallback
     * once the Boolean result arrives.
     */
    public static void onLoginClick(StateItemViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        AppServices appServices = AppServices.INSTANCE;
        AppCompatActivity appCompatActivity = (AppCompatActivity) holder.context;
        final StateItemViewHolder stateItemViewHolder = holder;
        // Makes the same decision as HomeLoginCallback, but toasts through the stored context,
        // which the constructor already checked is non-null.
        final class LoginCallback extends Lambda implements Function1 {
            LoginCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                if (((Boolean) value).booleanValue()) {
                    stateItemViewHolder.catchLink();
                } else {
                    stateItemViewHolder.homeViewModel.setIdleState();
                    Toast.makeText(stateItemViewHolder.context, stateItemViewHolder.context.getText(R.string.home_fragment_need_login), 0).show();
                }
                return Unit.INSTANCE;
            }
        }
        AppServices.Catcher.checkLogin(appCompatActivity, new LoginCallback());
    }

    /**
     * Unlike the header's catchLink, this only rejects an empty link; it does not call isValidLink
     * or hide the keyboard.
     */
    private final void catchLink() {
        String currentLink = this.homeViewModel.getInputText();
        if (currentLink.length() == 0) {
            Toast.makeText(this.context, this.context.getString(R.string.home_fragment_no_empty_link), 0).show();
        } else {
            this.homeViewModel.catcher(currentLink);
        }
    }

    /**
     * Runs on each bind: passes the item's state to the layout binding and wires the three text
     * actions.
     */
    public final void build(CatchVideoInfo.State homeState) {
        Intrinsics.checkNotNullParameter(homeState, "homeState");
        HomeStateItemBinding binding = this.viewBinding;
        binding.setState(homeState.state);
        binding.tryAgainTxt.setOnClickListener(new CloseClickListener(this));
        binding.agreeTxt.setOnClickListener(new DownloadClickListener(this));
        binding.loginTxt.setOnClickListener(new ShowMoreClickListener(this));
    }

    // Entry points used by the click listener classes bound in build().
    public static void dispatchLoginClick(StateItemViewHolder holder, View view) {
        onLoginClick(holder, view);
    }

    public static void dispatchTryAgainClick(StateItemViewHolder holder, View view) {
        onTryAgainClick(holder, view);
    }

    public static void dispatchAgreeClick(StateItemViewHolder holder, View view) {
        onAgreeClick(holder, view);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
