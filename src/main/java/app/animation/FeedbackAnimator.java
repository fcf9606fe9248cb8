/*
 * Builds four AnimatorSets, once, in the constructor; they move and scale the question's
 * foreground views in answer to user input, and each reports its end through
 * AnswerAnimationCallbacks. The forward and dismiss sets each run a 200 ms value between 0 and 1
 * through QuestionTransitionListener. The bounce set grows and then shrinks through
 * BounceShakeUpdateListener, and the wrong set runs a shake and a reveal side by side. Each set
 * gets a FeedbackAnimatorListener whose kind code picks the callback: 0 dismiss, 1 forward, 2
 * bounce, 3 wrong. The static applyScale turns an animated value into scales for the label and for
 * the star chosen by selectedIndex, which it reads afresh on each call.
 */
package app.animation;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.myapps.hiragana.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import app.databinding.TaskProgressBinding;
import app.databinding.MultipleChoiceBinding;
import app.databinding.KanaKeyboardBinding;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

/**
 * Animator for surrounding foreground elements in response to user input.
 *
 * @param label The kana label to scale for feedback on answer choices.
 * @param buttons The view holder for answer buttons.
 * @param keyboardEntry The keyboard entry views: the typed answer and the expected one.
 * @param pointViews The view holder for the score indicator.
 * @param listener The listener to handle callbacks.
 */
public final class FeedbackAnimator {

    public final Resources resources;
    public final TextView label;
    public final MultipleChoiceBinding buttons;
    public final KanaKeyboardBinding keyboardEntry;
    public final TaskProgressBinding pointViews;
    public final AnswerAnimationCallbacks listener;
    public final ImageView[] pointImages;
    /**
     * Index into pointImages of the star that applyScale enlarges; it starts at 0 and must stay
     * within 0 to 9 while pointViews is non-null, or applyScale throws
     * ArrayIndexOutOfBoundsException.
     */
    public int selectedIndex;
    public final AnimatorSet forwardSet;
    public final AnimatorSet bounceSet;
    public final AnimatorSet wrongSet;
    public final AnimatorSet dismissSet;

    public FeedbackAnimator(
        Resources resources,
        TextView label,
        MultipleChoiceBinding buttons,
        KanaKeyboardBinding keyboardEntry,
        TaskProgressBinding pointViews,
        final AnswerAnimationCallbacks listener
    ) {
        this.resources = resources;
        this.label = label;
        this.buttons = buttons;
        this.keyboardEntry = keyboardEntry;
        this.pointViews = pointViews;
        this.listener = listener;
        this.forwardSet = new AnimatorSet();
        this.bounceSet = new AnimatorSet();
        this.wrongSet = new AnimatorSet();
        this.dismissSet = new AnimatorSet();
        ImageView[] images;
        // Without pointViews there are no stars, so pointImages stays null and applyScale scales
        // only the label.
        if (pointViews == null) {
            images = null;
        }
        else {
            // The order of star1 to star10 fixes the index that selectedIndex picks in
            // applyScale.
            images = new ImageView[10];
            ImageView imageView = pointViews.star1;
            images[0] = imageView;
            imageView = pointViews.star2;
            images[1] = imageView;
            imageView = pointViews.star3;
            images[2] = imageView;
            imageView = pointViews.star4;
            images[3] = imageView;
            imageView = pointViews.star5;
            images[4] = imageView;
            imageView = pointViews.star6;
            images[5] = imageView;
            imageView = pointViews.star7;
            images[6] = imageView;
            imageView = pointViews.star8;
            images[7] = imageView;
            imageView = pointViews.star9;
            images[8] = imageView;
            imageView = pointViews.star10;
            images[9] = imageView;
        }
        this.pointImages = images;
        final int forwardOffset = resources.getDimensionPixelSize(R.dimen.spacing_large);    // spacing.
        // Forward set (foreground elements animate out).
        final ValueAnimator forwardAnimator = ValueAnimator.ofFloat(0.0f, 1f).setDuration(200L);   // DURATION_QUESTION_TRANSITION
        forwardAnimator.addUpdateListener(new QuestionTransitionListener(forwardAnimator, forwardOffset, this, 1));
        this.forwardSet.play(forwardAnimator);
        // Kind 1 makes the end of this set call onQuestionSwapped.
        this.forwardSet.addListener(new FeedbackAnimatorListener(this, 1));
        // Bounce set (elements grow and shrink for feedback on user input).
        final ValueAnimator growAnimator = ValueAnimator.ofFloat(0.0f, 1f).setDuration(200L);
        growAnimator.addUpdateListener(new BounceShakeUpdateListener(growAnimator, this, 0));
        final ValueAnimator shrinkAnimator = ValueAnimator.ofFloat(1f, 0.0f).setDuration(200L);
        shrinkAnimator.addUpdateListener(new BounceShakeUpdateListener(shrinkAnimator, this, 1));
        // Grow runs 0 to 1 and shrink runs 1 to 0, back to back, so one bounce takes 400 ms and
        // ends where it started.
        this.bounceSet.playSequentially(growAnimator, shrinkAnimator);
        // Set on the AnimatorSet, the interpolator applies to both children, so the value
        // overshoots past 1 while growing and below 0 while shrinking.
        this.bounceSet.setInterpolator(new OvershootInterpolator());
        this.bounceSet.addListener(new FeedbackAnimatorListener(this, 2));
        // Wrong answer animation.
        final int budget = resources.getDimensionPixelSize(R.dimen.touch_target_secondary_half);
        // Shake distances step down from budget to 0, alternating in sign.
        final ArrayList<Float> arrayList = new ArrayList<Float>();
        final IntRange range = new IntRange(0, budget);
        // Integer division: a budget of 28 px gives a step of 2, while any budget under 14 px
        // gives 0, and the check below then throws IllegalArgumentException from the constructor.
        final int stepSize = budget / 14;
        Integer step = stepSize;
        if (!(stepSize > 0)) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Step must be positive, was: ");
            sb.append(step);
            sb.append('.');
            throw new IllegalArgumentException(sb.toString());
        }
        // The range 0..budget is built with step 1, so the else branch is the one taken and step
        // keeps the value stepSize.
        if (range.getStep() <= 0) {
            step = -stepSize;
        }
        else {
            step = stepSize;
        }
        // Its last element is the largest multiple of step not above budget: 28 for budget 28 and
        // step 2, and also 28 for budget 29.
        final IntProgression intProgression = new IntProgression(0, range.getLast(), step);
        // start (this.first) = intProgression.last, stop (getLast) = intProgression.first, step = intProgression.getStep() * -1
        Iterator iterator = new IntProgression(intProgression.getLast(), 0, -step).iterator();
        int i = 0;
        while (iterator.hasNext()) {
            final int shakeFactor = ((IntProgressionIterator)iterator).nextInt();
            final int nextIndex = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Even positions keep their sign and odd ones flip it; for budget 28 the list is 28,
            // -26, 24, -22, ..., -2, 0, fifteen values that end at rest.
            final boolean keepSign = i % 2 == 0;
            arrayList.add((float) (shakeFactor * (keepSign ? 1 : -1)));
            i = nextIndex;
        }
        final int size = arrayList.size();
        final float[] shakeDistances = new float[size];
        final Iterator<Float> distanceIterator = arrayList.iterator();
        int index = 0;
        while (distanceIterator.hasNext()) {
            shakeDistances[index] = distanceIterator.next().floatValue();
            index++;
        }
        // ofFloat spaces the values evenly over 1000 ms, so fifteen values give fourteen swings of
        // about 71 ms each.
        final ValueAnimator shakeAnimator = ValueAnimator.ofFloat(Arrays.copyOf(shakeDistances, size)).setDuration(1000L);  // DURATION_WRONG_ANSWER
        shakeAnimator.addUpdateListener(new BounceShakeUpdateListener(shakeAnimator, this, 2));
        // Linear interpolation keeps those swings evenly timed; the shake starts at its full
        // offset, not at 0.
        shakeAnimator.setInterpolator(new LinearInterpolator());
        // Animate button transitions.
        final int revealGap = resources.getDimensionPixelSize(R.dimen.spacing_small);   // spacing.
        final ValueAnimator revealAnimator = ValueAnimator.ofFloat(0.0f, 1f).setDuration(500L);   // DURATION_KEYBOARD_RIGHT_ANSWER_REVEAL
        revealAnimator.addUpdateListener(new QuestionTransitionListener(revealAnimator, this, revealGap));
        revealAnimator.setInterpolator(new OvershootInterpolator());
        // Both run at once, so the set ends after the longer 1000 ms shake; kind 3 then falls to
        // the default case and calls onAnswerRevealEnd.
        this.wrongSet.playTogether(shakeAnimator, revealAnimator);
        this.wrongSet.addListener(new FeedbackAnimatorListener(this, 3));
        // Dismiss set.
        final int dismissOffset = resources.getDimensionPixelSize(R.dimen.spacing_large);   // spacing.
        // Runs 1 to 0, the reverse of the forward animator, and the end listener's kind 0 calls
        // onDismissEnd.
        final ValueAnimator dismissAnimator = ValueAnimator.ofFloat(1f, 0.0f).setDuration(200L); // DURATION_QUESTION_TRANSITION
        dismissAnimator.addUpdateListener(new QuestionTransitionListener(dismissAnimator, dismissOffset, this, 0));
        this.dismissSet.play(dismissAnimator);
        this.dismissSet.addListener(new FeedbackAnimatorListener(this, 0));
    }

    // Label and point scale.
    public static final void applyScale(final FeedbackAnimator animator, final float value) {
        // A value of 0 leaves scale 1, and a value of 1 gives 1.2 for the label and 1.5 for the
        // star; overshooting values go beyond these, and values below 0 shrink the views under 1.
        final float labelScale = 1.0f + 0.2f * value;
        animator.label.setScaleX(labelScale);
        animator.label.setScaleY(labelScale);
        if (animator.pointImages != null && animator.pointImages[animator.selectedIndex] != null) {
            final float pointScale = 1.0f + 0.5f * value;
            animator.pointImages[animator.selectedIndex].setScaleX(pointScale);
            animator.pointImages[animator.selectedIndex].setScaleY(pointScale);
        }
    }
}
