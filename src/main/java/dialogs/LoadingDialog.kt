/*
 * Keeps at most one blocking wait dialog; whoever shows it must call dismiss when the catch ends.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.garterix.social.catcher.facebook.databinding.DialogFbLoadingBinding

/** The wait dialog shown while a story's video is being caught; one at a time. */
object LoadingDialog {
    private var dialog: Dialog? = null

    fun show(context: Context) {
        dismiss()
        dialog = Dialog(context).apply {
            setContentView(DialogFbLoadingBinding.inflate(LayoutInflater.from(context)).root)
            // Not cancelable, so back cannot close it; only dismiss here or a new show does.
            setCancelable(false)
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
