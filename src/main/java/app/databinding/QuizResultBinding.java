/*
 * Binds the quiz result screen: the result picks the icon, its tint and the headline text, and the
 * main view model's configuration flow fills the configuration text. Setters and flow changes OR
 * in dirty bits and request a rebind. executeBindings() takes and clears the bits, redoes the
 * result views under mask 20 and the configuration under mask 25, then runs the bindings of the
 * inflated result stub. A result must be set before bindings run, because the full-rebind bit
 * selects the result block and that block throws on a null result.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;
import com.draronix.kanalite.domain.Quiz;
import com.draronix.kanalite.ui.MainViewModel;
import com.myapps.hiragana.R;
import app.kana.model.Configuration;
import app.kana.model.FailResult;
import app.kana.model.PassResult;
import com.draronix.kanalite.ui.exercise.quiz.QuizViewModel;
import util.RecordUtils;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.store.ExerciseViewModel;

/**
 * Binds the quiz result screen: the title comes from the main view model's configuration, and the
 * result icon and subtitle come from the result. Dirty bits: 1 configuration changed, 4 result
 * set, 8 view model set, 16 full rebind.
 */
public final class QuizResultBinding extends AbstractQuizResultBinding {
    /**
     * Maps six view ids to slots 4 to 9 of the ten-slot array that mapBindings() fills, so the
     * stub, the flow, two image views and two guidelines are located.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until invalidateAll() replaces the value with the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.content_view_stub, 4);
        sViewsWithIds.put(R.id.action_flow, 5);
        sViewsWithIds.put(R.id.repeat_button, 6);
        sViewsWithIds.put(R.id.done_button, 7);
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
    }

    public QuizResultBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 10, null, sViewsWithIds));
    }

    private QuizResultBinding(View view, Object[] bindings) {
        // Slot 4's ViewStub is wrapped in a ViewStubProxy, which inflates later; the other slots
        // are cast to their view types by position.
        super(null, view, (Flow) bindings[5], (ConstraintLayout) bindings[0], new ViewStubProxy((ViewStub) bindings[4]), (ImageView) bindings[7], (Guideline) bindings[9], (Guideline) bindings[8], (ImageView) bindings[1], (ImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        // Gives the proxy this binding as its container, which the proxy uses once its stub is
        // inflated.
        this.resultStub.setContainingBinding(this);
        this.resultIcon.setTag(null);
        this.configurationText.setTag(null);
        this.resultText.setTag(null);
        // invalidateAll() runs last, after all views and the stub holder are in place.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 16 alone selects both the result block and the
            // configuration block in executeBindings().
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the configuration flow handed to updateLiveDataRegistration(0, ...) in executeBindings(). Changes with any
        // other field id are ignored.
        return onChangeMainViewModelConfiguration(object, fieldId);
    }

    private boolean onChangeMainViewModelConfiguration(Object flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ColorStateList colorStateList;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing happen under the lock, so bits set by a concurrent setter
            // survive for the next pass.
            this.mDirtyFlags = 0;
        }
        Quiz.Result quizResult = this.quizResult;
        ExerciseViewModel exerciseViewModel = this.mainViewModel;
        // Mask 20 is bits 4 and 16, and mask 25 is bits 1, 8 and 16. A configuration change alone
        // sets flags to 1: 1 & 20 is zero and 1 & 25 is not, so only the configuration text is
        // redone.
        long resultDirty = dirtyFlags & 20;
        long configurationDirty = dirtyFlags & 25;
        Configuration configuration = null;
        if (configurationDirty != 0) {
            LiveData configurationFlow;
            if (exerciseViewModel != null) {
                // A non-null view model must be a MainViewModel, or this cast throws
                // ClassCastException.
                configurationFlow = ((MainViewModel) exerciseViewModel).configuration;
            } else {
                configurationFlow = null;
            }
            // Passing null when there is no view model drops any earlier observation in slot 0, so
            // a replaced view model's flow stops triggering rebinds.
            updateLiveDataRegistration(0, configurationFlow);
            if (configurationFlow != null) {
                configuration = (Configuration) configurationFlow.getValue();
            }
        }
        if (resultDirty != 0) {
            ImageView imageView = this.resultIcon;
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            Intrinsics.checkNotNullParameter(quizResult, "result");
            // Any Result that is neither a PassResult nor a FailResult throws
            // NoWhenBranchMatchedException, both here and in the text branch below.
            boolean passed = quizResult instanceof PassResult;
            int drawableRes;
            int viewColor;
            if (passed) {
                int recordStatus = RecordUtils.ordinal(((PassResult) quizResult).computeOutcome());
                // Outcome ordinals 0, 1 and 2 get the military tech icon, and any other ordinal
                // gets the done icon; the tint is the icon's defaultColor.
                if (recordStatus == 0 || recordStatus == 1 || recordStatus == 2) {
                    drawableRes = R.drawable.ic_outline_military_tech_24;
                } else {
                    drawableRes = R.drawable.ic_baseline_done_outline_24;
                }
                viewColor = BindingAdapters.defaultColor(imageView);
            } else if (quizResult instanceof FailResult) {
                Context context = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                viewColor = BindingAdapters.resolveColor(context, R.attr.colorYellow);
                drawableRes = R.drawable.ic_baseline_outlined_flag_24;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            Resources resources = imageView.getResources();
            Resources.Theme theme = imageView.getContext().getTheme();
            // The drawable is resolved with the view's own theme, so theme attributes inside it
            // follow the screen's theme.
            imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, drawableRes, theme));
            Integer tint = Integer.valueOf(viewColor);
            if (tint != null) {
                colorStateList = ColorStateList.valueOf(tint.intValue());
            } else {
                colorStateList = null;
            }
            imageView.setImageTintList(colorStateList);
            TextView textView = this.resultText;
            Intrinsics.checkNotNullParameter(textView, "textView");
            int textRes;
            int textColor;
            if (passed) {
                int recordStatus = RecordUtils.ordinal(((PassResult) quizResult).computeOutcome());
                // The same ordinal picks the headline: 0 first_record, 1 new_record, 2
                // equal_record, any other perfect.
                if (recordStatus != 0) {
                    if (recordStatus != 1) {
                        if (recordStatus != 2) {
                            textRes = R.string.perfect;
                        } else {
                            textRes = R.string.equal_record;
                        }
                    } else {
                        textRes = R.string.new_record;
                    }
                } else {
                    textRes = R.string.first_record;
                }
                textColor = BindingAdapters.defaultColor(textView);
            } else if (quizResult instanceof FailResult) {
                Context context = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                textColor = BindingAdapters.resolveColor(context, R.attr.colorYellow);
                textRes = R.string.finished;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // The text is set from a string resource id, and its color comes from the branch
            // above: the default color for a pass, yellow for a fail.
            textView.setText(textRes);
            textView.setTextColor(textColor);
        }
        if (configurationDirty != 0) {
            BindingAdapters.bindConfiguration(this.configurationText, configuration);
        }
        // Before the stub is inflated, getBinding() gives null and nothing more runs; afterwards
        // the nested binding is executed in this same pass.
        ViewDataBinding stubBinding = this.resultStub.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 9 is the result, 4 the main view model and 1 the quiz view model; any other id
        // returns false.
        if (9 == variableId) {
            setResult((Quiz.Result) variable);
            return true;
        } else if (1 == variableId) {
            // Only the type is checked; this variable is not bound here.
            QuizViewModel quizViewModel = (QuizViewModel) variable;
            return true;
        } else {
            if (4 != variableId) {
                return false;
            }
            setMainViewModel((ExerciseViewModel) variable);
            return true;
        }
    }

    @Override
    public final void setResult(Quiz.Result result) {
        // Bit 4 is only in the result mask 20, so a new result redraws the icon and headline
        // without re-reading the configuration.
        this.quizResult = result;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    public final void setMainViewModel(ExerciseViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        synchronized (this) {
            // Bit 8 belongs only to the configuration mask 25. A new view model therefore rebinds
            // the title and passes its flow to updateLiveDataRegistration(0, ...), but leaves the result views alone.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
