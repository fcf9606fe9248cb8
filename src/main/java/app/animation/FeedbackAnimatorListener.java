/*
 * Turns the end of a FeedbackAnimator set into one AnswerAnimationCallbacks call, chosen by the
 * kind code given at construction.
 */
package app.animation;

import android.animation.Animator;

public final class FeedbackAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final FeedbackAnimator owner;

    @Override
    public void onAnimationCancel(final Animator animator) {
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        final FeedbackAnimator feedbackAnimator = this.owner;
        // Kind 0 is the dismiss set, 1 forward and 2 bounce; any other code, including the 3 used
        // by the wrong set, reaches onAnswerRevealEnd.
        switch (this.kind) {
            case 0: {
                feedbackAnimator.listener.onDismissEnd();
                break;
            }
            case 1: {
                feedbackAnimator.listener.onQuestionSwapped();
                break;
            }
            case 2: {
                feedbackAnimator.listener.onBounceEnd();
                break;
            }
            default: {
                feedbackAnimator.listener.onAnswerRevealEnd();
                break;
            }
        }
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
    }

    @Override
    public void onAnimationStart(final Animator animator) {
    }

    public FeedbackAnimatorListener(final FeedbackAnimator owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
