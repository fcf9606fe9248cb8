/*
 * Tracks a horizontal swipe of one child view against the left edge it had when captured, fading
 * its alpha as it moves and, on release, choosing to settle it offscreen or back where it started.
 * q0 records the capturing pointer and initialLeft, which U0, s0, m and t0 all read, so a capture
 * must come first; t0 clears the pointer again. The behavior's direction code d bounds both the
 * drag range in m and the fling test in t0, while width fractions f, g_3 and e set the fade band
 * and the distance threshold.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import e0.f0_2;
import e0.g0_2;

import w3.w_2;

public final class SwipeDismissCallback extends w_2 {

    public final SwipeDismissBehavior swipeBehavior;

    /**
     * Left edge at capture and the origin for clamping, fading and the settle target; it keeps its
     * old value between swipes until q0 overwrites it.
     */
    public int initialLeft;
    /**
     * -1 means no pointer is held, so U0 accepts any pointer; q0 sets it and t0 puts it back to
     * -1.
     */
    public int activePointerId = -1;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.swipeBehavior = behavior;
    }

    @Override
    public final boolean U0(View child, int pointerId) {
        // A second pointer is refused while another is held: with pointer 3 active, pointerId 5
        // yields false whatever swipeBehavior.r returns.
        return (activePointerId == -1 || activePointerId == pointerId)
                && swipeBehavior.r(child);
    }

    @Override
    public final void q0(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        initialLeft = capturedChild.getLeft();

        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            // The flag is set only while the request is made
            swipeBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeBehavior.c = false;
        }
    }

    @Override
    public final void r0(int state) {
        // Drag state changes need no handling
    }

    @Override
    public final void s0(View child, int left, int dy) {
        float startAlphaSwipeDistance = child.getWidth() * swipeBehavior.f;
        float endAlphaSwipeDistance = child.getWidth() * swipeBehavior.g_3;
        // Fade example: width 200, f 0.1 and g_3 0.6 give a band of 20 to 120 pixels; an offset of
        // 70 lands in the else branch and yields 1 - 50/100 = 0.5.
        float currentSwipeDistance = Math.abs(left - initialLeft);
        if (currentSwipeDistance <= startAlphaSwipeDistance) {
            child.setAlpha(1);
        } else if (currentSwipeDistance >= endAlphaSwipeDistance) {
            child.setAlpha(0);
        } else {
            // This branch runs only when start < current < end, so the divisor is always positive;
            // the min and max keep the result within 0 to 1.
            float distance = Math.min(
                    Math.max(0f, 1f - (currentSwipeDistance - startAlphaSwipeDistance)
                            / (endAlphaSwipeDistance - startAlphaSwipeDistance)),
                    1f);
            child.setAlpha(distance);
        }
    }

    @Override
    public final int m(View child, int left) {
        final boolean isRtl = g0_2.d(child) == View.LAYOUT_DIRECTION_RTL;

        int min, max;
        int swipeDirection = swipeBehavior.d;
        // Each range spans one child width from initialLeft; with initialLeft 0 and width 200,
        // code 0 in left-to-right gives 0..200, so a left of -30 returns 0 and 250 returns 200.
        if (swipeDirection == 2) {
            // Allow swiping in either direction
            min = initialLeft - child.getWidth();
            max = initialLeft + child.getWidth();
        } else if (swipeDirection == 0) {
            // Start to end
            if (isRtl) {
                // Only allow swiping to the left
                min = initialLeft - child.getWidth();
                max = initialLeft;
            } else {
                // Only allow swiping to the right
                min = initialLeft;
                max = initialLeft + child.getWidth();
            }
        } else if (swipeDirection == 1) {
            // End to start
            if (isRtl) {
                // Only allow swiping to the right
                min = initialLeft;
                max = initialLeft + child.getWidth();
            } else {
                // Only allow swiping to the left
                min = initialLeft - child.getWidth();
                max = initialLeft;
            }
        } else {
            // Any other direction allows swiping both ways
            min = initialLeft - child.getWidth();
            max = initialLeft + child.getWidth();
        }

        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int n(View child, int top) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public final int Z(View child) {
        return child.getWidth();
    }

    @Override
    public final void t0(View child, float xVelocity, float yVelocity) {
        // Cleared first so the next capture may use any pointer.
        activePointerId = -1;

        int childWidth = child.getWidth();
        boolean dismiss = false;

        // A nonzero horizontal velocity decides by direction alone; unlike m, a code other than 0,
        // 1 or 2 leaves dismiss false here.
        if (xVelocity != 0) {
            final boolean isRtl = g0_2.d(child) == View.LAYOUT_DIRECTION_RTL;

            boolean inSwipeDirection;
            int swipeDirection = swipeBehavior.d;
            if (swipeDirection == 2) {
                // Any direction: a fling always dismisses
                dismiss = true;
            } else if (swipeDirection == 0) {
                // Start to end
                inSwipeDirection = isRtl ? xVelocity < 0 : xVelocity > 0;
                if (inSwipeDirection) {
                    dismiss = true;
                }
            } else if (swipeDirection == 1) {
                // End to start
                inSwipeDirection = isRtl ? xVelocity > 0 : xVelocity < 0;
                if (inSwipeDirection) {
                    dismiss = true;
                }
            }
        } else {
            int distance = child.getLeft() - initialLeft;
            // Example: width 200 and e 0.5 give a threshold of 100, so a drag to -120 dismisses
            // and one to 80 does not.
            int thresholdDistance = Math.round(child.getWidth() * swipeBehavior.e);
            dismiss = Math.abs(distance) >= thresholdDistance;
        }

        int finalLeft;
        if (dismiss) {
            // Settle offscreen since it is dismissing.
            if (xVelocity < 0 || child.getLeft() < initialLeft) {
                finalLeft = initialLeft - childWidth;
            } else {
                finalLeft = initialLeft + childWidth;
            }
        } else {
            // Settle back to the original position.
            finalLeft = initialLeft;
        }

        // Only when this call on swipeBehavior.a returns true is a SettleRunnable with the dismiss
        // decision passed to f0_2.m; otherwise nothing is posted here.
        if (swipeBehavior.a.q(finalLeft, child.getTop())) {
            f0_2.m(child, new SettleRunnable(swipeBehavior, child, dismiss));
        }
    }
}
