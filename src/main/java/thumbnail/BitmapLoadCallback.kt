/*
 * Implemented by the notification code to redraw one download's notification.
 */
package thumbnail

import android.graphics.Bitmap

/** Told when the large icon of a download's notification has loaded. */
interface BitmapLoadCallback {
    fun updateNotification(id: Long, largeIcon: Bitmap?)
}
