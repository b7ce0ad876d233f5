/*
 * Maps download ids to loaded icons, paired with the callback to notify.
 */
package thumbnail

import android.graphics.Bitmap

/** The loaded large icons by download id, and who to tell when one arrives. */
class BitmapCache(val callback: BitmapLoadCallback) {
    val bitmaps = mutableMapOf<Long, Bitmap>()
}
