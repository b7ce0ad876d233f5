/*
 * Disclaimer dialog whose cancelability depends on where it is opened; the buttons' work lies in
 * the two click listeners, which get the dialog itself. Sizing waits for window attachment and
 * follows the device's orientation at that moment.
 */
package disclaimer;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import com.garterix.social.downloader.databinding.DialogDisclaimerBinding;

import app.bindingadapter.ViewUtils;
import ad.callbacks.DownloadClickListener;
import ad.callbacks.ShowMoreClickListener;

/**
 * The disclaimer (layout dialog_disclaimer). Agree stores IS_AGREE_DISCLAIMER and closes
 * (ShowMoreClickListener), disagree only closes (DownloadClickListener). Shown at start until the
 * user agrees, the dialog then can't be cancelled by back or a touch outside; from the menu it can.
 */
public final class DisclaimerDialog extends Dialog {
    public final boolean atStart;

    public DialogDisclaimerBinding binding;

    public DisclaimerDialog(Context context, boolean atStart) {
        super(context);
        this.atStart = atStart;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Unlike ConfirmDialog, orientation is read from the current configuration, so the fit
        // follows how the device is held when the dialog attaches.
        ViewUtils.fitDialogWindow(this, getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogDisclaimerBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // atStart true gives setCancelable(false), blocking back and outside touches; from the
        // menu atStart is false, so both close it.
        setCancelable(!atStart);
        binding.agreeBtn.setOnClickListener(new ShowMoreClickListener(this));
        binding.disagreeBtn.setOnClickListener(new DownloadClickListener(this));
    }
}
