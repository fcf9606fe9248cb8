package app.animation

import android.animation.ValueAnimator

/**
 * kind selects the effect: 0, 1, or any other value. distance is used as an offset in pixels.
 * The secondary constructor passes 2, which takes the last branch.
 */
public class QuestionTransitionListener(
    @JvmField public val animator: ValueAnimator,
    @JvmField public val distance: Int,
    @JvmField public val owner: FeedbackAnimator,
    @JvmField public val kind: Int
): ValueAnimator.AnimatorUpdateListener {

    public constructor(animator: ValueAnimator, owner: FeedbackAnimator, distance: Int) :
        this(animator, distance, owner, 2)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val progress = animator.getAnimatedValue() as Float
                val inverse = 1.0f - progress
                // As progress goes from 0 to 1, offset shrinks from distance to 0. For example, distance
                // 40 at progress 0.25 gives offset 30. The label scales from 0.9 up to 1.0 here,
                // and from 1.1 down to 1.0 in branch 1.
                val offset = distance * inverse
                val scale = 1.0f - (0.1f * inverse)

                owner.label.apply {
                    setAlpha(progress)
                    setScaleX(scale)
                    setScaleY(scale)
                }

                owner.buttons?.rootLayout?.apply {
                    setAlpha(progress)
                    setTranslationY(offset)
                }

                owner.keyboardEntry?.inputContainer?.apply {
                    setAlpha(progress)
                }

                owner.pointViews?.rootLayout?.apply {
                    setAlpha(progress)
                    // The grid moves opposite to the root layout.
                    setTranslationY(-1 * offset)
                }
            }
            1 -> {
                val progress = animator.getAnimatedValue() as Float
                val inverse = 1.0f - progress
                val offset = distance * inverse
                val scale = 1.0f + (0.1f * inverse)

                owner.label.apply {
                    setAlpha(progress)
                    setScaleX(scale)
                    setScaleY(scale)
                }

                owner.buttons?.rootLayout?.apply {
                    setAlpha(progress)
                    setTranslationY(offset)
                }

                owner.keyboardEntry?.inputContainer?.apply {
                    setAlpha(progress)
                }

                owner.pointViews?.rootLayout?.apply {
                    setAlpha(progress)
                    setTranslationY(-1 * offset)
                }
            }
            else -> {
                val progress = animator.getAnimatedValue() as Float

                owner.keyboardEntry?.let { views ->
                    val centerX = views.inputContainer.width / 2
                    val pointerWidth = views.inputView.width
                    val hintWidth = views.transliterationView.width

                    // Pointer, gap and hint are centred as one row. For example, container 200,
                    // pointer 20, distance 10 and hint 50 give startX 60 and a hint target of 90.
                    val totalContentWidth = pointerWidth + distance + hintWidth
                    val startX = centerX - totalContentWidth / 2

                    val pointerDelta = startX - views.inputView.getLeft()
                    // Translation scales with progress, sliding each view from its laid-out left
                    // to its target.
                    views.inputView.setTranslationX(progress * pointerDelta)

                    views.transliterationView.setAlpha(progress)

                    val targetHintLeft = startX + pointerWidth + distance
                    val hintDelta = targetHintLeft - views.transliterationView.getLeft()

                    views.transliterationView.setTranslationX(progress * hintDelta)
                }
            }
        }
    }

}
