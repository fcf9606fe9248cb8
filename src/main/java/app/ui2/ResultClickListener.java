/*
 * Handles result dialog button clicks. The listener holds the dialog passed to its constructor and
 * branches on index at each click, and the reset goes through the dialog's quizViewModel before
 * dismissing.
 */
package app.ui2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.draronix.kanalite.ui.exercise.quiz.QuizFragment;
import com.draronix.kanalite.ui.exercise.quiz.QuizViewModel;

/**
 * Result dialog buttons: index 0 resets the quiz and then calls dismiss(); any other index cancels the
 * dialog.
 */
public final class ResultClickListener implements View.OnClickListener {

    public final int index;
    public final QuizFragment.ResultDialog fragment;

    public ResultClickListener(QuizFragment.ResultDialog dialog, int which) {

        index = which;
        fragment = dialog;
    }

    @Override
    public void onClick(View view) {

        switch (this.index) {

        case 0:

            // Throws NullPointerException if the dialog reference is null, before any reset.
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ((QuizViewModel)fragment.quizViewModel.getValue()).resetQuiz();
            // dismiss follows the reset, so the dialog closes only if resetQuiz returns normally.
            fragment.dismiss();
            break;

        default:

            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.requireDialog().cancel();
        }
    }
}
