/*
 * Glide delivers the loaded bitmap here. It is stored in the cache before the callback runs, so
 * anything that reads bitmaps during updateNotification already finds it. Clearing the load leaves
 * the map untouched.
 */
package thumbnail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Receives the large icon that Glide loads for a download, caches it and rebuilds the notification. */
class BitmapTarget(private val cache: BitmapCache, private val id: Long) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        cache.bitmaps[id] = resource
        cache.callback.updateNotification(id, resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
