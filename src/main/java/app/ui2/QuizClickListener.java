/*
 * Handles the pause dialog buttons, chosen by index. Index 0 resets the quiz through the dialog's
 * view model and dismisses, 1 cancels the dialog, and any other index pops navigation back to
 * homeFragment.
 */
package app.ui2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

import com.draronix.kanalite.ui.exercise.quiz.QuizFragment;
import com.draronix.kanalite.ui.exercise.quiz.QuizViewModel;
import com.myapps.hiragana.R;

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

            // Throws NullPointerException if the dialog reference is null, before any action runs.
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ((QuizViewModel)fragment.quizViewModel.getValue()).resetQuiz();
            // The quiz is reset before dismiss() runs on the dialog.
            fragment.dismiss();
            break;

        case 1:

            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.requireDialog().cancel();
            break;

        default:

            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Passing false keeps homeFragment on the back stack and removes only the destinations
            // above it.
            NavHostFragment.findNavController(fragment).popBackStack(R.id.homeFragment, false);
        }
    }
}
