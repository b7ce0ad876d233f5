/*
 * Binds the home list's collapsible tutorial row. initTutorial builds a ProgressHolder over the
 * tutorial frame and state icon, seeded from the tutorial_expand preference. It then inflates the
 * catcher's tutorial view, shows the app name in it, adds it to the frame and sets the frame's
 * starting height. Taps on the state icon or on the group container toggle the holder.
 * tutorialView is assigned only in initTutorial, so build must run before any tap.
 */
package com.garterix.social.downloader.function.home.adapter;

import ad.callbacks.DownloadClickListener;
import clicks.CloseClickListener;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.catcher.facebook.AppEventBus;
import com.garterix.social.catcher.facebook.databinding.FacebookTutorialBinding;
import com.garterix.social.downloader.databinding.TutorialItemBinding;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import services.AppServices;

import app.bindingadapter.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import catching.CatchListener;

import widget.ProgressHolder;

public final class TutorialViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    private final Context context;
    /**
     * Assigned in initTutorial; until then it is null and both click handlers throw an
     * uninitialized-property exception.
     */
    private ProgressHolder tutorialView;
    private final TutorialItemBinding viewBinding;

    public TutorialViewHolder(TutorialItemBinding viewBinding, Context context) {
        super(viewBinding.getRoot());
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewBinding = viewBinding;
        this.context = context;
    }

    /**
     * The icon and the group container both toggle the same holder, so either tap expands or
     * collapses the tutorial.
     */
    public static void onTutorialStateClick(TutorialViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        ProgressHolder progressHolder = holder.tutorialView;
        if (progressHolder != null) {
            progressHolder.toggle();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tutorialView");
            throw null;
        }
    }

    public static void onTutorialGroupClick(TutorialViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        ProgressHolder progressHolder = holder.tutorialView;
        if (progressHolder != null) {
            progressHolder.toggle();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tutorialView");
            throw null;
        }
    }

    private final void initTutorial() {
        TutorialItemBinding binding = this.viewBinding;
        Intrinsics.checkNotNullParameter("tutorial_expand", "key");
        SharedPreferences sharedPreferences = AppPrefs.sharedPreferences;
        // AppPrefs.sharedPreferences must be initialised before build, or this throws.
        if (sharedPreferences != null) {
            // The saved tutorial_expand flag, defaulting to true when never stored, seeds the
            // holder.
            this.tutorialView = new ProgressHolder(binding.tutorialGroupFl, binding.tutorialStateImg, sharedPreferences.getBoolean("tutorial_expand", true));
            FrameLayout frameLayout = binding.tutorialGroupFl;
            AppServices appServices = AppServices.INSTANCE;
            CatchListener catchListener = AppServices.Catcher;
            Context context = this.context;
            String string = context.getString(R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n                    R.string.app_name\n                )");
            // Casting the catcher to AppEventBus throws ClassCastException for any other
            // implementation; null throws from requireNonNull.
            Objects.requireNonNull((AppEventBus) catchListener);
            Intrinsics.checkNotNullParameter(context, "mContext");
            Intrinsics.checkNotNullParameter(string, "appName");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(string, "appName");
            // Inflated without a parent; frameLayout.addView attaches its root below.
            FacebookTutorialBinding tutorialBinding = FacebookTutorialBinding.inflate(LayoutInflater.from(context), null, false);
            // This listener gets the Context rather than the holder, unlike the listeners bound in
            // build.
            tutorialBinding.openFbTv.setOnClickListener(new DownloadClickListener(context));
            TextView textView = tutorialBinding.appNameTv;
            Locale locale = Locale.ENGLISH;
            String tutorialForm = context.getString(R.string.fb_tutorial_form);
            Intrinsics.checkNotNullExpressionValue(tutorialForm, "context.getString(R.string.fb_tutorial_form)");
            // The app name fills the tutorial form string; Locale.ENGLISH keeps the formatting the
            // same whatever the device language.
            String format = String.format(locale, tutorialForm, Arrays.copyOf(new Object[]{string}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
            textView.setText(format);
            View view = tutorialBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "view.root");
            frameLayout.addView(view);
            ProgressHolder progressHolder = this.tutorialView;
            if (progressHolder != null) {
                View body = binding.tutorialGroupFl;
                Intrinsics.checkNotNullExpressionValue(body, "viewBinding.tutorialGroupFl");
                Intrinsics.checkNotNullParameter(body, "body");
                // This step runs once per initTutorial and flips the holder's expanded flag either
                // way. If the flag was set, animate() runs and the flag is cleared; otherwise the
                // frame is collapsed to zero height and the flag is set.
                if (progressHolder.expanded) {
                    progressHolder.animate();
                    progressHolder.expanded = false;
                    return;
                }
                // Changing the height through the existing LayoutParams only takes effect after
                // requestLayout.
                body.getLayoutParams().height = 0;
                body.requestLayout();
                progressHolder.expanded = true;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tutorialView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    /**
     * initTutorial must come first, because the tap listeners wired after it toggle the holder it
     * creates.
     */
    public final void build() {
        TutorialItemBinding binding = this.viewBinding;
        initTutorial();
        binding.tutorialStateImg.setOnClickListener(new CloseClickListener(this));
        // tutorialGroupCl is the clickable container, separate from the tutorialGroupFl frame that
        // holds the tutorial content.
        binding.tutorialGroupCl.setOnClickListener(new DownloadClickListener(this));
    }



    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
