/*
 * Opens a ConfirmDialog for an Int message. onConfirm is set before show, so OK always has the
 * callback. DialogUtils offers the same call without the extension receiver, for callers that hold
 * a Context value.
 */
package i0

import android.content.Context
import confirm.ConfirmDialog

/** Asks to confirm [message] (ConfirmDialog); [onConfirm] runs on OK. */
fun Context.showConfirmDialog(message: Int, onConfirm: () -> Unit) {
    val dialog = ConfirmDialog(this, message, false)
    dialog.onConfirm = onConfirm
    dialog.show()
}

object DialogUtils {
    fun showConfirmDialog(context: Context, message: Int, onConfirm: () -> Unit) =
        context.showConfirmDialog(message, onConfirm)
}
