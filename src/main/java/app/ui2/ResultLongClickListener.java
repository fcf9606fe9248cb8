/*
 * Long presses on the result dialog buttons show a tooltip: index 0 names repeat and any other
 * index done, matching ResultClickListener's indices.
 */
package app.ui2;

import android.view.View;

import app.util.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

import com.draronix.kanalite.ui.exercise.quiz.QuizFragment;
import com.myapps.hiragana.R;

public final class ResultLongClickListener implements View.OnLongClickListener {

    public final int index;
    public final QuizFragment.ResultDialog fragment;

    public ResultLongClickListener(QuizFragment.ResultDialog dialog, int which) {

        index = which;
        fragment = dialog;
    }

    @Override
    public boolean onLongClick(View view) {

        switch (this.index) {

        case 0:

            final int repeatLabel = R.string.repeat;
            // Throws NullPointerException before the tooltip if the dialog reference is null.
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            BindingAdapters.showTooltip(repeatLabel, fragment);
            break;

        default:

            final int doneLabel = R.string.done;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            BindingAdapters.showTooltip(doneLabel, fragment);
            break;
        }
        // Returning true consumes the long press for both indices, so no click follows it.
        return true;
    }
}
