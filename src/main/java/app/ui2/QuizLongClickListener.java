/*
 * Long presses on the pause dialog buttons show a tooltip naming the action. It uses the same
 * indices as QuizClickListener: 0 is restart, 1 is resume and any other index is abort.
 */
package app.ui2;

import android.view.View;

import app.util.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

import com.draronix.kanalite.ui.exercise.quiz.QuizFragment;
import com.myapps.hiragana.R;

public final class QuizLongClickListener implements View.OnLongClickListener {

    public final int index;
    public final QuizFragment.PauseDialog fragment;

    public QuizLongClickListener(QuizFragment.PauseDialog dialog, int which) {

        index = which;
        fragment = dialog;
    }

    @Override
    public boolean onLongClick(View view) {

        switch (this.index) {

        case 0:

            final int restartLabel = R.string.restart;
            // Throws NullPointerException before the tooltip if the dialog reference is null.
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            BindingAdapters.showTooltip(restartLabel, fragment);
            break;

        case 1:

            final int resumeLabel = R.string.resume;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            BindingAdapters.showTooltip(resumeLabel, fragment);
            break;

        default:

            final int abortLabel = R.string.abort;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            BindingAdapters.showTooltip(abortLabel, fragment);
            break;
        }
        // Returning true consumes the long press in every case, so no click is delivered after it.
        return true;
    }
}
