package app.animation

import android.animation.ValueAnimator

public class BounceShakeUpdateListener(
    @JvmField public val animator: ValueAnimator,
    @JvmField public val owner: FeedbackAnimator,
    @JvmField public val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Branches 0 and 1 both scale owner by the animated value. Any other kind uses the
        // value as the label's X translation. The value is read from the constructor's animator,
        // not the callback argument.
        when (kind) {
            0 -> {
                val value = animator.getAnimatedValue() as Float
                FeedbackAnimator.applyScale(owner, value)
            }
            1 -> {
                val value = animator.getAnimatedValue() as Float
                FeedbackAnimator.applyScale(owner, value)
            }
            else -> {
                val value = animator.getAnimatedValue() as Float
                owner.label.translationX = value
            }
        }
    }
}
