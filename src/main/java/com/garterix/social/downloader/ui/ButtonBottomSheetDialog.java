/*
 * Wraps whatever content is set into the sheet of dialog_bottom_sheet and ties the three ways of
 * closing to cancel(). Both setContentView overloads end in wrapInBottomSheet, so content always
 * sits inside the sheet. cancelOnTouchOutside mirrors the platform flag because the outside area
 * is a view inside the layout, not the window edge, so its click handler must read the setting
 * itself.
 */
package com.garterix.social.downloader.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.garterix.social.downloader.databinding.DialogBottomSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom-sheet dialog (layout dialog_bottom_sheet) with a close button under the sheet: the
 * content goes into design_bottom_sheet; the close button, a tap outside the sheet (while the
 * dialog cancels on outside touches) or swiping the sheet away cancel the dialog.
 */
public class ButtonBottomSheetDialog extends AppCompatDialog {
    private boolean cancelOnTouchOutside = true;

    public ButtonBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
        // Window features must be requested before content is set; the layout brings its own close
        // button instead of a title.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(wrapInBottomSheet(view));
    }

    @Override
    public void setContentView(int layoutResId) {
        // Inflated with no parent, then passed to the View overload so it is wrapped as well.
        setContentView(getLayoutInflater().inflate(layoutResId, null));
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        cancelOnTouchOutside = cancel;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // Full window size, so the layout, touch_outside included, fills the screen around the
            // sheet.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private View wrapInBottomSheet(View view) {
        DialogBottomSheetBinding binding = DialogBottomSheetBinding.inflate(getLayoutInflater());
        FrameLayout sheet = binding.designBottomSheet;
        sheet.addView(view);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
        // Hideable lets a swipe down reach STATE_HIDDEN, which the callback below turns into
        // cancel().
        behavior.setHideable(true);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    cancel();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        binding.touchOutside.setOnClickListener(v -> onTouchOutsideClick(this, v));
        binding.cancelButton.setOnClickListener(v -> onCloseClick(this, v));
        return binding.getRoot();
    }

    public static void onTouchOutsideClick(ButtonBottomSheetDialog dialog, View view) {
        // isShowing keeps a tap from cancelling a dialog that is no longer shown.
        if (dialog.cancelOnTouchOutside && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    public static void onCloseClick(ButtonBottomSheetDialog dialog, View view) {
        dialog.cancel();
    }
}
