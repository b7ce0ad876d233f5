/*
 * Cancels the notification through NotificationManagerCompat. toInt keeps the id's low 32 bits, so
 * 7L cancels notification 7.
 */
package util

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Clears what a download leaves outside the download manager before it is deleted: its
 * notification, which the notifier posts under the download's id.
 */
fun cleanUpDownload(context: Context, id: Long) {
    NotificationManagerCompat.from(context).cancel(id.toInt())
}
