/*
 * Binds one DownloadInfo into the data-bound row and turns clicks on its two buttons into
 * DownloadViewModel calls, chosen by the item's state. build stores the item in downloadInfo, and
 * the static click handlers read it when a click happens, so a click before the first build does
 * nothing. Delete and cancel both go through confirmDelete, which calls delete only from the
 * confirm dialog's callback.
 */
package com.garterix.social.downloader.function.download.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.downloader.databinding.DownloadNormalItemBinding;
import com.garterix.social.downloader.function.download.DownloadViewModel;
import com.garterix.social.downloader.function.main.MainFragmentViewModel;

import java.io.File;
import java.util.Locale;

import app.bindingadapter.ViewUtils;
import app.download.DownloadInfo;
import app.download.DownloadState;
import b1.DownloadStateMapper;
import i0.DialogUtils;
import kotlin.Pair;
import kotlin.Unit;
import util.TitleInfoKt;

/**
 * One download of the downloads tab: preview, title, size or progress and state. The left button
 * pauses a running download, resumes a paused one, retries a failed one and deletes a finished
 * one; the right button shares a finished download and cancels any other. Deleting and
 * cancelling ask first (confirm_delete_dialog). A tap on the preview plays it.
 */
public final class NormalItemViewHolder extends RecyclerView.ViewHolder {
    private final DownloadNormalItemBinding binding;
    private final DownloadViewModel viewModel;
    private DownloadInfo downloadInfo;

    public NormalItemViewHolder(DownloadNormalItemBinding binding, DownloadViewModel viewModel, MainFragmentViewModel mainViewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
        binding.setViewModel(viewModel);
        binding.setMainViewModel(mainViewModel);
        // Listeners are set once here rather than in build because they read downloadInfo at click
        // time, so a recycled holder always acts on the item it currently shows.
        binding.leftButton.setOnClickListener(v -> onLeftButtonClick(this, v));
        binding.rightButton.setOnClickListener(v -> onRightButtonClick(this, v));
    }

    public void build(DownloadInfo info) {
        downloadInfo = info;
        Pair<String, String> title = TitleInfoKt.getTitleInfo(info);
        binding.setDownloadInfo(info);
        binding.setState(DownloadStateMapper.mapItem(info.state));
        binding.setImageUrl(info.resource.previewUrl);
        binding.setTitleString(title.getFirst());
        binding.setSubTitleString(title.getSecond());
        binding.setDuration(info.output.duration);
        // Size is read from the output file on disk and shown only for finished downloads, e.g. a
        // 5242880-byte file is passed to formatSize; every other state passes null.
        binding.setSize(info.state == DownloadState.COMPLETED
                ? ViewUtils.formatSize(new File(info.output.absolutePath).length()) : null);
        int percent = info.progressInfo.percent;
        // Only a queued item gets an indeterminate bar; otherwise the bar follows percent, e.g. 42
        // sets the bar to 42 and the text to "42%".
        binding.downloadPg.setIndeterminate(info.state == DownloadState.QUEUED);
        binding.downloadPg.setProgress(percent);
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        binding.percentTxt.setText(String.format(Locale.ENGLISH, "%d%%", percent));
        // Applies the bindings now, so a recycled row does not briefly show the previous item's
        // values.
        binding.executePendingBindings();
    }

    public static void onLeftButtonClick(NormalItemViewHolder holder, View view) {
        DownloadInfo info = holder.downloadInfo;
        if (info == null) {
            return;
        }
        switch (info.state) {
            case COMPLETED:
                confirmDelete(holder, view, R.string.confirm_delete_title);
                break;
            case FAILED:
                holder.viewModel.resumeWhenFailed(info);
                break;
            // Every other state, QUEUED included, goes to pauseOrResume with only the id.
            default:
                holder.viewModel.pauseOrResume(info.id);
                break;
        }
    }

    public static void onRightButtonClick(NormalItemViewHolder holder, View view) {
        DownloadInfo info = holder.downloadInfo;
        if (info == null) {
            return;
        }
        if (info.state == DownloadState.COMPLETED) {
            holder.viewModel.share(info);
        } else {
            confirmDelete(holder, view, R.string.confirm_cancel_title);
        }
    }

    private static void confirmDelete(NormalItemViewHolder holder, View view, int message) {
        DownloadInfo info = holder.downloadInfo;
        // info is captured when the dialog opens, so the delete targets that item even if the
        // holder is rebound before the user confirms.
        DialogUtils.INSTANCE.showConfirmDialog(view.getContext(), message, () -> {
            holder.viewModel.delete(info);
            return Unit.INSTANCE;
        });
    }
}
