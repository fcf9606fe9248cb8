/*
 * Shows the result of a finished pass from a PassResult: the best time with its count, the
 * completion time with its difference from the previous best, and the pass count. Each is
 * spannable text, partly colored through BindingAdapters. setVariable stores the result under id 9
 * and sets bit 0x1, and invalidateAll sets 0x2. executeBindings reads and clears those bits under
 * the lock, then writes the three TextViews only when a bit is set and the result is non-null.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;
import app.kana.model.PassResult;
import app.kana.model.Performance;
import util.RecordUtils;
import com.myapps.hiragana.R;

/**
 * Writes best time into the inherited transliterationText, completion time into literalText and
 * pass count into inputText.
 */
public final class ResultBinding
extends QuizItemBinding {
    /**
     * Maps the two layout ids that mapBindings looks up by id to view slots 4 and 5. Slots 0 to 3
     * hold the root and the three TextViews.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * the first pass.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.performance_flow, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public ResultBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, null, sViewsWithIds));
    }

    private ResultBinding(View view, Object[] views) {
        super(null, view, (TextView)views[3], (TextView)views[1], (View)views[5], (TextView)views[2], (Flow)views[4]);
        this.transliterationText.setTag(null);
        this.literalText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout)views[0];
        constraintLayout.setTag(null);
        this.inputText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set during this pass is kept for the
            // next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The cast relies on setVariable, which stores only PassResult values here.
        PassResult passResult = (PassResult)this.mViewModel;
        long bindingDirty = dirty & 3L;
        Performance performance = null;
        boolean highlightBest;
        int passCount;
        if (bindingDirty != 0L) {
            int outcome;
            if (passResult != null) {
                // The +1 makes a previous passCount of 4 display as 5.
                passCount = passResult.previousPerformance.passCount + 1;
                performance = passResult.buildPerformance();
                outcome = passResult.computeOutcome();
            } else {
                outcome = 0;
                performance = null;
                passCount = 0;
            }
            // Every outcome except 4 highlights the best time. A null result gives outcome 0, but
            // nothing is drawn then because the views are written only when passResult is
            // non-null.
            highlightBest = outcome != 4;
        } else {
            passCount = 0;
            highlightBest = false;
        }
        if (bindingDirty != 0L && passResult != null) {
            TextView bestTimeView = this.transliterationText;
            // With no performance, bestTimeView keeps whatever text it already had.
            if (performance != null) {
                Resources resources = bestTimeView.getResources();
                String bestTime = BindingAdapters.formatTime(resources, performance.bestTimeSeconds);
                CharSequence bestTimeText = bestTimeView.getResources().getString(R.string.best_time_with_count, bestTime, Integer.valueOf(performance.bestTimeCount));
                if (highlightBest) {
                    SpannableString highlighted = new SpannableString(bestTimeText);
                    BindingAdapters.colorize(highlighted, BindingAdapters.rightColor(bestTimeView), 5);
                    bestTimeText = highlighted;
                }
                bestTimeView.setText(bestTimeText);
            }
            TextView completionTimeView = this.literalText;
            Resources resources = completionTimeView.getResources();
            CharSequence completionTime = BindingAdapters.formatTime(resources, passResult.completionTimeSeconds);
            // Ordinal 1 uses the decrease text in the right color, ordinal 3 uses the increase
            // text in the wrong color, and any other value shows the plain formatted time.
            int outcomeIndex = RecordUtils.ordinal(passResult.computeOutcome());
            if (outcomeIndex != 1) {
                if (outcomeIndex == 3) {
                    Resources differenceResources = completionTimeView.getResources();
                    int previousBest = passResult.previousPerformance.bestTimeSeconds;
                    // Math.abs makes the difference positive in either direction. For example, a
                    // completion time of 75 seconds against a previous best of 90 formats a
                    // difference of 15.
                    String difference = BindingAdapters.formatTime(differenceResources, Math.abs(passResult.completionTimeSeconds - previousBest));
                    String text = completionTimeView.getResources().getString(R.string.completion_time_with_increase, completionTime, difference);
                    SpannableString spannableString = new SpannableString(text);
                    int color = BindingAdapters.wrongColor(completionTimeView);
                    BindingAdapters.colorize(spannableString, color, 5);
                    completionTime = spannableString;
                }
            } else {
                Resources differenceResources = completionTimeView.getResources();
                int previousBest = passResult.previousPerformance.bestTimeSeconds;
                String difference = BindingAdapters.formatTime(differenceResources, Math.abs(passResult.completionTimeSeconds - previousBest));
                String text = completionTimeView.getResources().getString(R.string.completion_time_with_decrease, completionTime, difference);
                SpannableString spannableString = new SpannableString(text);
                int color = BindingAdapters.rightColor(completionTimeView);
                BindingAdapters.colorize(spannableString, color, 5);
                completionTime = spannableString;
            }
            completionTimeView.setText(completionTime);
            TextView passCountView = this.inputText;
            // The incremented passCount fills count_with_increment, and colorize tints part of
            // that text in the right color.
            String countText = passCountView.getResources().getString(R.string.count_with_increment, Integer.valueOf(passCount));
            SpannableString countSpan = new SpannableString(countText);
            BindingAdapters.colorize(countSpan, BindingAdapters.rightColor(passCountView), 2);
            passCountView.setText(countSpan);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Only variable id 9 is accepted. It sets bit 0x1 and requests a rebind, and any other id
        // returns false.
        if (9 == variableId) {
            this.mViewModel = (PassResult)object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(9);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The 3 mask in executeBindings treats bit 0x1 and bit 0x2
            // alike, so a dropped 0x1 changes nothing.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
