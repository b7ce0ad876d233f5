/*
 * Binds the home list's header row: a link input field with paste and download buttons. The
 * field's watcher copies every edit into HomeViewModel, so the view model holds the current link
 * and catchLink reads it from there rather than from the view. Paste, download and the keyboard
 * Done action each end in catchLink. It hides the keyboard, rejects empty links or links the
 * catcher service refuses with a toast, and otherwise asks the view model to catch the link.
 * updateState disables the buttons while loading.
 */
package com.garterix.social.downloader.function.home.adapter;

import ad.callbacks.DownloadClickListener;
import clicks.CloseClickListener;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.databinding.HomeHeaderItemBinding;
import com.garterix.social.downloader.function.home.HomeFragment;
import com.garterix.social.downloader.function.home.HomeViewModel;

import services.AppServices;

import kotlin.jvm.internal.Intrinsics;

import app.bindingadapter.ViewUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import se.CatchVideoInfo;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    private final HomeFragment fragment;
    private final HomeViewModel homeViewModel;
    private final HomeHeaderItemBinding viewBinding;

    public HeaderViewHolder(HomeFragment fragment, HomeHeaderItemBinding viewBinding, HomeViewModel homeViewModel) {
        super(viewBinding.getRoot());
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        Intrinsics.checkNotNullParameter(homeViewModel, "homeViewModel");
        this.fragment = fragment;
        this.viewBinding = viewBinding;
        this.homeViewModel = homeViewModel;
    }

    /**
     * Pastes clipboard text into the field and catches it. setText fires the watcher, which stores
     * the text in the view model before catchLink reads it; swapping these two steps would catch
     * the old input. With no context or an empty clipboard nothing happens.
     */
    public static void onPasteLinkClick(HeaderViewHolder holder, View view) {
        CharSequence charSequence;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Context context = holder.fragment.getContext();
        if (context == null) {
            charSequence = null;
        } else {
            charSequence = ViewUtils.getClipboardText(context);
        }
        boolean z = charSequence == null || charSequence.length() == 0;
        if (!z) {
            holder.viewBinding.inputEdt.setText(charSequence);
            holder.catchLink();
        }
    }

    public static void onDownloadClick(HeaderViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.catchLink();
    }

    private final void catchLink() {
        this.viewBinding.inputEdt.clearFocus();
        // requireContext throws if the fragment is detached, unlike the null check in the paste
        // handler.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
        View view = this.viewBinding.downloadBtn;
        Intrinsics.checkNotNullExpressionValue(view, "viewBinding.downloadBtn");
        ViewUtils.hideKeyboard(requireContext, view);
        String currentLink = this.homeViewModel.getInputText();
        boolean z = true;
        // z ends true only for an empty link; whitespace-only text is not empty here and goes on
        // to the validity check.
        if (!(currentLink.length() == 0)) {
            z = false;
        }
        if (z) {
            Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.home_fragment_no_empty_link), 0).show();
        } else {
            AppServices appServices = AppServices.INSTANCE;
            if (AppServices.Catcher.isValidLink(currentLink)) {
                this.homeViewModel.catcher(currentLink);
            } else {
                Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.home_fragment_link_exactly), 0).show();
            }
        }
    }

    private final void initEditText() {
        HomeHeaderItemBinding binding = this.viewBinding;
        // 6 is EditorInfo.IME_ACTION_DONE, giving the keyboard a Done key; onInputEditorAction
        // checks for the same value.
        binding.inputEdt.setImeOptions(6);
        TextView textView = binding.inputEdt;
        Intrinsics.checkNotNullExpressionValue(textView, "inputEdt");
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after each change, including programmatic setText, keeping the view model's
                // input text equal to the field.
                HeaderViewHolder.this.homeViewModel.updateInputText(String.valueOf(binding.inputEdt.getText()));
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        binding.inputEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView2, int i, KeyEvent keyEvent) {
                return HeaderViewHolder.onInputEditorAction(HeaderViewHolder.this, textView2, i, keyEvent);
            }
        });
    }

    private static final boolean onInputEditorAction(HeaderViewHolder holder, TextView textView, int actionId, KeyEvent event) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // Any other action id returns false, so the default editor handling still runs.
        if (actionId != 6) {
            return false;
        }
        holder.catchLink();
        return true;
    }

    /**
     * Called for a Header item: wires the watcher and the button listeners, then syncs the buttons
     * with header.isLoading and the field with the view model.
     */
    public final void build(CatchVideoInfo.Header header) {
        Intrinsics.checkNotNullParameter(header, "header");
        HomeHeaderItemBinding binding = this.viewBinding;
        initEditText();
        updateState(header.isLoading);
        updateText();
        binding.pasteLinkBtn.setOnClickListener(new CloseClickListener(this));
        binding.downloadBtn.setOnClickListener(new DownloadClickListener(this));
    }

    /**
     * Only the two buttons are disabled while loading; the input field and its Done action stay
     * active.
     */
    public final void updateState(boolean isLoading) {
        this.viewBinding.downloadBtn.setEnabled(!isLoading);
        this.viewBinding.pasteLinkBtn.setEnabled(!isLoading);
    }

    public final void updateText() {
        // Writes the view model's text into the field only when they differ, so rebinding with
        // unchanged text leaves the cursor and focus alone. The setText here fires the watcher,
        // which stores the same value back.
        if (!Intrinsics.areEqual(this.homeViewModel.getInputText(), String.valueOf(this.viewBinding.inputEdt.getText()))) {
            this.viewBinding.inputEdt.setText(this.homeViewModel.getInputText());
            this.viewBinding.inputEdt.clearFocus();
        }
    }

    // Entry points used by the click listener classes bound in build().
    public static void dispatchPasteLinkClick(HeaderViewHolder holder, View view) {
        onPasteLinkClick(holder, view);
    }

    public static void dispatchDownloadClick(HeaderViewHolder holder, View view) {
        onDownloadClick(holder, view);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
