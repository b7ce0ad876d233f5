/*
 * Posts one notification per download, plus a foreground-service notification. showNotification
 * builds a notification for a download id. If a thumbnail URL has not been cached yet, it starts a
 * Glide load into BitmapCache. updateNotification, the BitmapLoadCallback entry point, rebuilds
 * the notification from that id's cacheNotifications entry using the supplied bitmap. When the
 * status text is "Downloaded", the progress notification under the id is cancelled. The result is
 * then posted under a new id taken from the current time and stored in notificationIds. Finished
 * and failed downloads are removed from the caches.
 */
package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat

import com.allvideodownloader.snapsave.videohd4k.R
import com.bumptech.glide.Glide
import com.garterix.social.downloader.activity.MainActivity

import app.download.DownloadState

import thumbnail.BitmapCache
import thumbnail.BitmapLoadCallback
import thumbnail.BitmapTarget

import util.statusText

class DownloadNotifier(private val context: Context) : BitmapLoadCallback {
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Holds at most one bitmap per download id, and is given this notifier as its load callback.
     */
    private val bitmapCache = BitmapCache(this)
    /**
     * Holds each download's title, progress and state. updateNotification reads it, and
     * startForegroundNotification counts it. Entries are removed once a download reaches
     * Downloaded or Failed.
     */
    val cacheNotifications = mutableMapOf<Long, NotificationInfo>()
    /**
     * Maps a download id to the time-based id its finished notification was posted under.
     */
    private val notificationIds = mutableMapOf<Long, Int>()

    // ========================= NOTIFICATION CREATION =========================
    private fun buildNotification(
        id: Long,
        largeIcon: Bitmap? = null,
        largeIconUrl: String? = null,
        title: String,
        progress: Int = 0,
        state: DownloadState
    ): Notification {

        // The channel is registered again on every build. Its sound is cleared so that frequent
        // progress updates stay silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "download_social_video",
                "download_social_video",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                setSound(null, null)
            }

            notificationManager.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(context, "download_social_video")

        builder
            .setContentTitle(title)
            .setContentText(state.statusText())
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOnlyAlertOnce(true)

        // Tapping the notification opens MainActivity as a launcher start. Only finished downloads
        // carry the download id as notification_id.
        val intent = Intent(context, MainActivity::class.java).apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            if (state.statusText() == "Downloaded") {
                putExtra("notification_id", id)
            }
        }

        // The request code comes from the current time, so each PendingIntent is distinct. With
        // FLAG_UPDATE_CURRENT, this stops one notification's extras from replacing another's.
        // toInt truncates the millisecond count.
        builder.setContentIntent(
            PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        builder.setShowWhen(false)

        builder.setSmallIcon(R.drawable.notification_small_white_icon)

        // A bitmap passed in directly, as updateNotification does, is applied right away.
        largeIcon?.let {
            applyLargeIcon(builder, it, state.statusText(), id, progress)
        }

        largeIconUrl?.let {
            // On the first build for an id, the cache is empty, so a load starts and this
            // notification goes out without a large icon.
            val bitmap = bitmapCache.bitmaps[id]
            if (bitmap == null) {
                // a 1x1 placeholder keeps the image from being requested again while it loads
                bitmapCache.bitmaps[id] = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                Glide.with(context).asBitmap().load(it).into(BitmapTarget(bitmapCache, id))
            }

            // On builds made while the load is still pending, the 1x1 placeholder passes this
            // check and is set as the large icon.
            if (bitmap != null && bitmap.width > 0 && bitmap.height > 0) {
                applyLargeIcon(builder, bitmap, state.statusText(), id, progress)
            } else {
                applyLargeIcon(builder, null, state.statusText(), id, progress)
            }
        }

        return builder.build()
    }

    /**
     * Besides the icon, this chooses the progress bar and cache cleanup by matching the status
     * text exactly. "Downloaded" clears the bar and drops both cache entries for the id. "Failed"
     * shows the warning icon, sets no bar, and drops only the notification entry. Any other status
     * shows a 0–100 bar at progress.
     */
    private fun applyLargeIcon(
        builder: NotificationCompat.Builder,
        bitmap: Bitmap?,
        status: String,
        id: Long,
        progress: Int
    ) {
        when (status) {
            "Downloaded" -> {
                bitmap?.let {
                    builder.setLargeIcon(it)
                }
                // A maximum of 0 removes the progress bar from the notification.
                builder.setProgress(0, 0, false)
                bitmapCache.bitmaps.remove(id)
                cacheNotifications.remove(id)
            }
            "Failed" -> {
                builder.setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.common_warning_icon
                    )
                )
                cacheNotifications.remove(id)
            }
            else -> {
                bitmap?.let {
                    builder.setLargeIcon(it)
                }
                builder.setProgress(100, progress, false)
            }
        }
    }

    // ========================= CALLBACK =========================
    override fun updateNotification(id: Long, largeIcon: Bitmap?) {
        cacheNotifications[id]?.let { info ->
            val n = buildNotification(
                id = id,
                largeIcon = largeIcon,
                title = info.title,
                progress = info.progress,
                state = info.state
            )
            // This repeats the finished-download repost in showNotification, but keys on
            // info.status, while the content above is built from info.state.
            if (info.status == "Downloaded") {
                // The Long id is truncated to Int, keeping its low 32 bits: for example,
                // 4294967297 becomes 1.
                notificationManager.cancel(id.toInt())
                val newUniqueId = System.currentTimeMillis().toInt()
                notificationManager.notify(newUniqueId, n)
                notificationIds[id] = newUniqueId
            } else {
                notificationManager.notify(id.toInt(), n)
            }
        }
    }

    // ========================= PUBLIC =========================
    fun showNotification(
        largeIconUrl: String,
        title: String,
        id: Long,
        state: DownloadState,
        progress: Int
    ) {
        val n = buildNotification(
            id = id,
            largeIconUrl = largeIconUrl,
            title = title,
            progress = progress,
            state = state
        )
        // The finished result gets its own time-based id, so the progress notification under the
        // download id is removed rather than overwritten.
        if (state.statusText() == "Downloaded") {
            notificationManager.cancel(id.toInt())
            val newUniqueId = System.currentTimeMillis().toInt()
            notificationManager.notify(newUniqueId, n)
            notificationIds[id] = newUniqueId
        } else {
            notificationManager.notify(id.toInt(), n)
        }
    }

    /**
     * Puts the service in the foreground under the fixed id 123456789. The title carries the
     * number of cacheNotifications entries at the time of the call, and it is not refreshed
     * afterwards. From Android O on, it uses its own channel, separate from the per-download one.
     */
    fun startForegroundNotification(service: Service) {
        val totalCount = cacheNotifications.size
        val title = context.resources.getString(
            R.string.title_notification_total_file_downloading,
            totalCount
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "channel_id",
                "channel_name",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel)

            val notification = NotificationCompat.Builder(context, "channel_id")
                .setSmallIcon(R.drawable.notification_small_white_icon)
                .setContentTitle(title)
                .build()

            service.startForeground(123456789, notification)
        } else {
            val notification = NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.notification_small_white_icon)
                .setContentTitle(title)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setAutoCancel(true)
                .build()

            service.startForeground(123456789, notification)
        }
    }
}
