package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import e0.f0_2;

/**
 * Runs on the view's schedule until the settle step reports completion, then reports a dismissal
 * to the behavior's listener.
 */
public final class SettleRunnable implements Runnable {

    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismiss;

    public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public final void run() {
        // Reposts itself while behavior.a.g() is true. Once that is false or a is null, a settle
        // that dismisses tells the listener.
        if (behavior.a != null && behavior.a.g()) {
            f0_2.m(view, this);
        } else if (dismiss && behavior.getListener() != null) {
            behavior.getListener().onDismiss(view);
        }
    }
}
