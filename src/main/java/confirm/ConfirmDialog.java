/*
 * Holds a string resource id for the message and a callback in onConfirm, a public field the
 * caller sets after construction and before OK can be pressed. Sizing waits for window attachment,
 * and the landscape flag comes from the caller rather than from the configuration.
 */
package confirm;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import com.garterix.social.downloader.databinding.ConfirmDeleteDialogBinding;

import app.bindingadapter.ViewUtils;
import ad.callbacks.DownloadClickListener;
import ad.callbacks.ShowMoreClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks to confirm an action (layout confirm_delete_dialog) with the message given. OK runs
 * onConfirm and closes (ShowMoreClickListener), cancel only closes (DownloadClickListener).
 */
public final class ConfirmDialog extends Dialog {
    public final int message;
    public final boolean landscape;
    public Function0<Unit> onConfirm;

    public ConfirmDeleteDialogBinding binding;

    public ConfirmDialog(Context context, int message, boolean landscape) {
        super(context);
        this.message = message;
        this.landscape = landscape;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Fitted once the window is attached, when its attributes can take effect.
        ViewUtils.fitDialogWindow(this, landscape);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ConfirmDeleteDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // message is a resource id, so setText(int) resolves the string.
        binding.titleTxt.setText(message);
        binding.okBtn.setOnClickListener(new ShowMoreClickListener(this));
        binding.cancelBtn.setOnClickListener(new DownloadClickListener(this));
    }
}
