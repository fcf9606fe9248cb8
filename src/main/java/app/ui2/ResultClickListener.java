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

            final QuizFragment.ResultDialog fragment0 = fragment;
            final int slot0 = QuizFragment.ResultDialog.defaultSlot;
            Intrinsics.checkNotNullParameter(fragment0, "this$0");
            ((QuizViewModel)fragment0.quizViewModel.getValue()).resetQuiz();
            fragment0.dismiss();
            break;

        default:

            final QuizFragment.ResultDialog fragment1 = fragment;
            final int slot1 = QuizFragment.ResultDialog.defaultSlot;
            Intrinsics.checkNotNullParameter(fragment1, "this$0");
            // cancel() runs any cancel listener before the dialog is dismissed.
            fragment1.requireDialog().cancel();
        }
    }
}
