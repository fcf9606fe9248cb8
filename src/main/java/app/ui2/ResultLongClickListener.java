package app.ui2;

import android.view.View;

import app.util.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

import com.draronix.kanalite.ui.exercise.quiz.QuizFragment;
import com.myapps.hiragana.R;

/**
 * Result dialog tooltips: index 0 shows repeat, and any other index shows done.
 */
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

            final int resId0 = R.string.repeat;
            final int slot0 = QuizFragment.ResultDialog.defaultSlot;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            BindingAdapters.showTooltip(resId0, fragment);
            break;

        default:

            final int resId1 = R.string.done;
            final int slot1 = QuizFragment.ResultDialog.defaultSlot;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            BindingAdapters.showTooltip(resId1, fragment);
            break;
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
