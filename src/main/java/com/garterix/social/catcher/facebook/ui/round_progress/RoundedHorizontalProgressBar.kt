package com.garterix.social.catcher.facebook.ui.round_progress

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.res.ResourcesCompat
import animation.ProgressAnimation
import com.allvideodownloader.snapsave.videohd4k.R
import com.allvideodownloader.snapsave.videohd4k.R.styleable

/**
 * ProgressBar whose bar shape and colours come from XML attributes; the rounded flag selects which
 * layer-list drawable is loaded.
 */
class RoundedHorizontalProgressBar : ProgressBar {
    private var backgroundColorRes: Int
    private var progressColorRes: Int
    private var rounded: Boolean

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        backgroundColorRes = Color.GRAY
        progressColorRes = Color.BLUE
        rounded = true
        val typedArray = context.resources.obtainAttributes(attrs, styleable.RoundedHorizontalProgressBar)

        // Obtain custom attributes from XML
        backgroundColorRes = typedArray.getColor(0, Color.GRAY)
        // Attribute indexes follow the styleable array order: 0 is the background colour, 1 the
        // rounded flag, 2 the progress colour.
        progressColorRes = typedArray.getColor(2, Color.BLUE)
        rounded = typedArray.getBoolean(1, true)
        typedArray.recycle()

        // setProgressColor casts layers by this choice: the rounded drawable needs a ScaleDrawable
        // progress layer, the other a ClipDrawable, and both a GradientDrawable background, or a
        // ClassCastException is thrown.
        progressDrawable = if (rounded) {
            ResourcesCompat.getDrawable(resources, R.drawable.rounded_progress_bar_horizontal, null) as LayerDrawable?
        } else {
            ResourcesCompat.getDrawable(resources, R.drawable.progress_bar_horizontal, null) as LayerDrawable?
        }

        // Set the background and progress color based on the attributes
        setProgressColor(progressColorRes)
    }

    // Method to animate the progress
    fun animateProgress(duration: Int, startProgress: Int, endProgress: Int) {
        // Create a ProgressAnimation with the specified start and end progress values
        val progressAnimation = ProgressAnimation(this, startProgress, endProgress)
        // Animation duration is in milliseconds.
        progressAnimation.duration = duration.toLong() // Set the duration of the animation
        startAnimation(progressAnimation) // Start the progress animation
    }

    private fun setProgressColor(color: Int) {
        // Get the LayerDrawable from the ProgressBar's progress drawable
        val layerDrawable = progressDrawable as LayerDrawable

        // Change the background color
        val backgroundDrawable = layerDrawable.findDrawableByLayerId(android.R.id.background) as GradientDrawable
        // The background colour comes from the field, not the parameter.
        backgroundDrawable.setColor(backgroundColorRes)

        if (rounded) {
            // Get the progress drawable and change its color
            val progressDrawable = layerDrawable.findDrawableByLayerId(android.R.id.progress) as ScaleDrawable
            val innerDrawable = progressDrawable.drawable as GradientDrawable?
            innerDrawable!!.setColor(color)
            setProgressDrawable(layerDrawable)
        } else {
            val shapeDrawable = layerDrawable.findDrawableByLayerId(android.R.id.progress) as ClipDrawable
            // MULTIPLY scales the layer's own pixel colours by the given colour, so white areas
            // take it exactly and darker areas stay darker.
            shapeDrawable.setColorFilter(
                color, PorterDuff.Mode.MULTIPLY
            )
            setProgressDrawable(layerDrawable)
        }
    }
}
