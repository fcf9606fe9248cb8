package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import e0.f0_2;

/**
 * Runs on the view's schedule until the settle step reports completion.
 */
public final class SettleRunnable implements Runnable {

    public final SwipeDismissBehavior behavior;
    public final View view;

    public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final void run() {
        // Reposts itself while behavior.a.g() is true. It stops once that is false or a is null.
        if (behavior.a != null && behavior.a.g()) {
            f0_2.m(view, this);
        }
    }
}
