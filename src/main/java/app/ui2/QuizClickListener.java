package app.ui2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

import com.draronix.kanalite.ui.exercise.quiz.QuizFragment;
import com.draronix.kanalite.ui.exercise.quiz.QuizViewModel;
import com.myapps.hiragana.R;

/**
 * Pause dialog buttons: index 0 resets the quiz, 1 cancels the dialog, and any other index
 * navigates to homeFragment.
 */
public final class QuizClickListener implements View.OnClickListener {

    public final int index;
    public final QuizFragment.PauseDialog fragment;

    public QuizClickListener(QuizFragment.PauseDialog dialog, int which) {

        index = which;
        fragment = dialog;
    }

    @Override
    public void onClick(View view) {

        switch (this.index) {

        case 0:

            final QuizFragment.PauseDialog fragment0 = fragment;
            final int slot0 = QuizFragment.PauseDialog.defaultSlot;
            Intrinsics.checkNotNullParameter(fragment0, "this$0");
            ((QuizViewModel)fragment0.quizViewModel.getValue()).resetQuiz();
            // The quiz is reset before dismiss() runs on the dialog.
            fragment0.dismiss();
            break;

        case 1:

            final QuizFragment.PauseDialog fragment1 = fragment;
            final int slot1 = QuizFragment.PauseDialog.defaultSlot;
            Intrinsics.checkNotNullParameter(fragment1, "this$0");
            // cancel() runs any cancel listener before the dialog is dismissed.
            fragment1.requireDialog().cancel();
            break;

        default:

            final QuizFragment.PauseDialog fragment2 = fragment;
            final int slot2 = QuizFragment.PauseDialog.defaultSlot;
            Intrinsics.checkNotNullParameter(fragment2, "this$0");
            NavHostFragment.findNavController(fragment2).popBackStack(R.id.homeFragment, false);
        }
    }
}
