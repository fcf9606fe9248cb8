package app.ui2;

import android.view.View;

import app.util.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

import com.draronix.kanalite.ui.exercise.quiz.QuizFragment;
import com.myapps.hiragana.R;

/**
 * Long-press tooltips for the pause dialog buttons: index 0 shows restart, 1 shows resume, and any
 * other index shows abort.
 */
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

            final int resId0 = R.string.restart;
            final int slot0 = QuizFragment.PauseDialog.defaultSlot;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            BindingAdapters.showTooltip(resId0, fragment);
            break;

        case 1:

            final int resId1 = R.string.resume;
            final int slot1 = QuizFragment.PauseDialog.defaultSlot;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            BindingAdapters.showTooltip(resId1, fragment);
            break;

        default:

            final int resId2 = R.string.abort;
            final int slot2 = QuizFragment.PauseDialog.defaultSlot;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            BindingAdapters.showTooltip(resId2, fragment);
            break;
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
