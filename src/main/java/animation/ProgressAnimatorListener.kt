/*
 * Forwards a Float animator value to a VideoController. When the value reaches alphaTo, it resets
 * the alpha range and sets state 3. In state 2 it applies the value as the controls' alpha, and in
 * state 4 it hands off from showAnimator to hideAnimator.
 */
package animation

import android.animation.ValueAnimator

class ProgressAnimatorListener(private val owner: VideoController) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        // This is an exact Float comparison. It resets the range to 0..1 and returns, so the state
        // switch below is skipped for that frame.
        if (progress == owner.alphaTo) {
            owner.alphaFrom = 0.0f
            owner.alphaTo = 1.0f
            owner.state = 3
            return
        }
        when (owner.state) {
            2 -> owner.setControlsAlpha(progress)
            // The hide run receives 0 and the current value as its bounds, after the show animator
            // has been cancelled.
            4 -> {
                owner.alphaFrom = 0.0f
                owner.alphaTo = progress
                if (owner.showAnimator != null) owner.showAnimator!!.cancel()
                owner.animateHide(owner.alphaFrom, owner.alphaTo)
                if (owner.hideAnimator != null) {
                    owner.hideAnimator!!.start()
                }
            }
        }
    }
}
