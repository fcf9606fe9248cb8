/*
 * When invoked, returns the result dialog's parent fragment and throws IllegalStateException if
 * the dialog is not a child fragment. The dialog's constructor wraps this in the lazy owner for
 * its QuizViewModel.
 */
package com.draronix.kanalite.ui.exercise.quiz;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultDialogOwner extends Lambda implements Function0 {
    public final QuizFragment.ResultDialog dialog;

    public ResultDialogOwner(QuizFragment.ResultDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        return dialog.requireParentFragment();
    }
}
