/*
 * Single object holding at most one full-screen dialog: show closes any previous one before
 * building the next, and dismiss also forgets it.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.garterix.social.catcher.facebook.databinding.DialogFbErrorBinding

/**
 * The full-screen error dialog shown when a story's video cannot be caught; a touch or back closes
 * it. One at a time.
 */
object FullScreenDialog {
    private var dialog: Dialog? = null

    fun show(context: Context) {
        dismiss()
        dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            val root = DialogFbErrorBinding.inflate(LayoutInflater.from(context)).root
            // Inside apply, dismiss() is the Dialog's own, not the object's, so the field stays
            // set until the next show or dismiss call.
            root.setOnClickListener { dismiss() }
            setContentView(root)
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
