/*
 * One listener class serves three animations, and the constructor that ran picks which one. Type 0
 * sets a view's alpha, and type 1 sets the height of a ProgressHolder's view. Type 2 drives a
 * VideoController fade in the opposite direction to ProgressAnimatorListener: state 4 lowers the
 * alpha, and state 2 hands off to the show animator. Only the lateinit field that matches the type
 * is ever assigned, so reading either of the other two would throw.
 */
package app.livedata

import android.animation.ValueAnimator
import android.view.View

import animation.VideoController

import widget.ProgressHolder

class AnimatorUpdateHandler : ValueAnimator.AnimatorUpdateListener {
    private var type: Int = 0
    private lateinit var view: View
    private lateinit var progressHolder: ProgressHolder
    private lateinit var owner: VideoController

    // construtor secundário 1
    constructor(view: View) {
        this.type = 0
        this.view = view
    }

    // construtor secundário 2
    constructor(progressHolder: ProgressHolder) {
        this.type = 1
        this.progressHolder = progressHolder
    }

    // construtor secundário 3
    constructor(owner: VideoController) {
        this.type = 2
        this.owner = owner
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                view.alpha = animation.animatedValue as Float
            }
            1 -> {
                val lp = progressHolder.view.layoutParams
                // The animator must produce Int values, for example one built with ofInt, or this
                // cast fails. Reassigning layoutParams makes the view lay itself out again at the
                // new height.
                lp.height = animation.animatedValue as Int
                progressHolder.view.layoutParams = lp
            }
            else -> {
                val progress = animation.animatedValue as Float
                // Reaching alphaTo exactly resets the bounds to 0..1 and sets state 5 instead of
                // 3.
                if (progress == owner.alphaTo) {
                    owner.alphaFrom = 0.0f
                    owner.alphaTo = 1.0f
                    owner.state = 5
                } else {
                    when (owner.state) {
                        // The alpha runs downward here: with alphaTo 1.0 and progress 0.25, the
                        // controls get 0.75.
                        4 -> owner.setControlsAlpha(owner.alphaTo - progress)
                        2 -> {
                            // The alpha currently showing becomes the start of the show run, which
                            // ends at 0.
                            owner.alphaFrom = owner.alphaTo - progress
                            owner.alphaTo = 0.0f
                            owner.hideAnimator?.cancel()
                            owner.animateShow(owner.alphaFrom, owner.alphaTo)
                            owner.showAnimator?.start()
                        }
                    }
                }
            }
        }
    }
}
