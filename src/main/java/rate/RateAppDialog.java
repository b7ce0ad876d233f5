/*
 * A Dialog whose buttons are wired in onCreate to listeners that receive this dialog. The sad-path
 * callback opens a SendFeedbackDialog for videoUrl. The window is sized in onAttachedToWindow,
 * based on whether the device is in landscape at that moment.
 */
package rate;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import com.garterix.social.downloader.databinding.RateAppDialogBinding;

import app.bindingadapter.ViewUtils;
import ad.callbacks.DownloadClickListener;
import ad.callbacks.ShowMoreClickListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import feedback.SendFeedbackDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The rate prompt (layout rate_app_dialog): the happy button opens the store listing, the sad one
 * runs callback (the feedback form for the video that was just saved), close only dismisses.
 */
public final class RateAppDialog extends Dialog {
    /** The url of the video that the prompt follows; empty when opened from the menu. */
    public final String videoUrl;

    public final Function0<Unit> callback;

    public RateAppDialog(Context context, String videoUrl) {
        super(context);
        this.videoUrl = videoUrl;
        // Built in the constructor, so it captures the context and the url; each call opens a new
        // feedback dialog.
        this.callback = () -> {
            new SendFeedbackDialog(videoUrl, context).show();
            return Unit.INSTANCE;
        };
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs once the dialog's window is attached, and uses the orientation at that time.
        ViewUtils.fitDialogWindow(this, getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android requires window features to be
        // requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        RateAppDialogBinding binding = RateAppDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // funBtn and sadBtn get DownloadClickListener through different constructors; the
        // listeners, not this dialog, decide what each tap does.
        binding.funBtn.setOnClickListener(new DownloadClickListener(this, (DefaultConstructorMarker) null));
        binding.sadBtn.setOnClickListener(new DownloadClickListener(this));
        binding.closedBtn.setOnClickListener(new ShowMoreClickListener(this));
    }
}
