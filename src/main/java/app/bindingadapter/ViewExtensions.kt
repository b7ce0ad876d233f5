/*
 * Thin Kotlin wrappers over BindingAdapters and ViewUtils. Each one passes its receiver as the
 * first argument to the Java helper, so the behaviour stays in one place.
 */
package app.bindingadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import media.CatchInfo
import java.io.File

/** Kotlin forms of the binding adapters and view helpers, for code that sets views by hand. */
fun ImageView.bindImage(url: String?) = BindingAdapters.setImageUrl(this, url)

fun TextView.bindDuration(duration: Long) = BindingAdapters.setDuration(this, duration)

fun View.bindVisibility(visible: Boolean) = BindingAdapters.setVisibleIf(this, visible)

/**
 * Uses the view's context for the display density and truncates, so 1.5 dp at density 3 gives 4
 * px, not 4.5.
 */
fun View.dpToPx(dp: Float): Int = ViewUtils.dpToPx(this, dp)

val ViewGroup.layoutInflater: LayoutInflater get() = ViewUtils.getLayoutInflater(this)

/** The size of the file at [path] for people ("5.0 MB"). */
fun getFileSize(path: String): String = ViewUtils.formatSize(File(path).length())

/** Title and subtitle of a caught video: its title (else its description) and its owner. */
fun CatchInfo.getInfo(): Pair<String, String> =
    Pair(title.ifEmpty { description ?: "" }, userName ?: "")
