/*
 * Binds the quiz summary views to three count LiveData from the quiz view model and to the
 * configuration LiveData from the main view model. Setters and LiveData changes only set bits and
 * request a rebind. executeBindings takes the bits under the lock, re-reads the matching LiveData,
 * re-registers their observers, and sets only the views whose mask matched. Because the counts and
 * the configuration come from different view models, the two groups of bits are checked
 * separately.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draronix.kanalite.ui.MainViewModel;
import com.draronix.kanalite.ui.exercise.quiz.QuizViewModel;
import com.myapps.hiragana.R;

import app.util.BindingAdapters;
import app.kana.model.Configuration;
import app.store.ExerciseViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.ui2.QuizInputViewModel;

/**
 * Fills the quiz summary: questionCountView gets the question count, rightCountView the right answers,
 * wrongCountView the wrong answers and configurationView the selected configuration. Bits: 0x1 wrongCount, 0x2
 * rightCount, 0x4 configuration, 0x8 questionCount, 0x10 viewModel, 0x20 mainViewModel, 0x40 full
 * refresh.
 */
public final class QuizSummaryBindingImpl extends SummaryBindingBase {

    /**
     * Gives slots 5 to 11 of the mapBindings array to views found by id; slots 0 to 4 hold the
     * root and the four bound text views.
     */
    public static final SparseIntArray idIndexes;
    static {
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.icon, 5);
        idIndexes.put(R.id.title, 6);
        idIndexes.put(R.id.stats_flow, 7);
        idIndexes.put(R.id.action_flow, 8);
        idIndexes.put(R.id.restart_button, 9);
        idIndexes.put(R.id.resume_button, 10);
        idIndexes.put(R.id.abort_button, 11);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows it to 0x40.
     */
    public long dirtyFlags = -1L;

    public QuizSummaryBindingImpl(View root) {
        // 12 is the total slot count, from the root through the last id-mapped view.
        this(root, ViewDataBinding.mapBindings(root, 12, null, idIndexes));
    }
    private QuizSummaryBindingImpl(View root, Object [] bindings) {
        // Slots 11, 9 and 10 are the abort, restart and resume buttons, passed to the base class
        // together with the four text views.
        super(null, root, (ImageView) bindings[11]
            , (TextView) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.questionCountView.setTag(null);
        this.rightCountView.setTag(null);
        this.configurationView.setTag(null);
        this.wrongCountView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x40, so the first pass fills all four views.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the quiz view model and id 4 the main view model; each object is cast, so one of
        // the wrong type throws. Other ids return false.
        if (1 == variableId) {
            this.viewModel = (QuizInputViewModel) variable;
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else if (4 == variableId) {
            setMainViewModel((ExerciseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMainViewModel(ExerciseViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        synchronized(this) {
                // 0x20 appears only in the configuration mask 0x64, so a new main view model
                // re-reads the configuration but not the counts.
                dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Case numbers must match the slots given to updateLiveDataRegistration: 0 wrongCount, 1
        // rightCount, 2 configuration, 3 questionCount.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelRightCount(fieldId);
            case 2 :
                return onChangeMainViewModelConfiguration(fieldId);
            case 3 :
                return onChangeViewModelQuestionCount(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRightCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainViewModelConfiguration(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelQuestionCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock keeps a change that lands during this
            // pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuizInputViewModel viewModel = this.viewModel;
        ExerciseViewModel mainViewModel = this.mainViewModel;
        java.lang.String wrongCountString = null;
        java.lang.String rightCountString = null;
        java.lang.String viewModelQuestionCountLiveDataToString = null;

        // 0x5b joins the count bits with 0x10 and 0x40 and leaves out 0x4 and 0x20, which affect
        // only the configuration.
        if ((dirtyFlags & 0x5bL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData wrongCountLiveData = null;
                if (viewModel != null) {
                    wrongCountLiveData = ((QuizViewModel) viewModel).wrongCount;
                }
                updateLiveDataRegistration(0, wrongCountLiveData);
                // A null value unboxes to 0, so the view reads "0" until a count arrives.
                wrongCountString = java.lang.String.valueOf(safeUnbox(wrongCountLiveData != null ? (java.lang.Integer) wrongCountLiveData.getValue() : null));
            }
            if ((dirtyFlags & 0x52L) != 0) {
                LiveData rightCountLiveData = null;
                if (viewModel != null) {
                    rightCountLiveData = ((QuizViewModel) viewModel).rightCount;
                }
                updateLiveDataRegistration(1, rightCountLiveData);
                rightCountString = java.lang.String.valueOf(safeUnbox(rightCountLiveData != null ? (java.lang.Integer) rightCountLiveData.getValue() : null));
            }
            if ((dirtyFlags & 0x58L) != 0) {
                LiveData viewModelQuestionCountLiveData = null;
                if (viewModel != null) {
                    viewModelQuestionCountLiveData = ((QuizViewModel) viewModel).questionCount;
                }
                updateLiveDataRegistration(3, viewModelQuestionCountLiveData);
                // Example: questionCount changes, onFieldChange(3, 0) sets 0x8, and only this read
                // and the questionCountView update run.
                viewModelQuestionCountLiveDataToString = java.lang.String.valueOf(safeUnbox(viewModelQuestionCountLiveData != null ? (java.lang.Integer) viewModelQuestionCountLiveData.getValue() : null));
            }
        }
        // 0x64 is the configuration bit 0x4, the mainViewModel bit 0x20 and the full-refresh bit
        // 0x40.
        long configurationDirtyFlags = dirtyFlags & 0x64L;
        Configuration configuration = null;
        if (configurationDirtyFlags != 0) {
            LiveData configurationLiveData = null;
            if (mainViewModel != null) {
                configurationLiveData = ((MainViewModel) mainViewModel).configuration;
            }
            // With no main view model this registers null, which drops the observer on slot 2.
            updateLiveDataRegistration(2, configurationLiveData);
            if (configurationLiveData != null) {
                configuration = (Configuration) configurationLiveData.getValue();
            }
        }
        // Each update reuses the mask of its read, so a view is never set to the default left by a
        // skipped read.
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.questionCountView, viewModelQuestionCountLiveDataToString);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.rightCountView, rightCountString);
        }
        if (configurationDirtyFlags != 0) {
            BindingAdapters.bindConfiguration(this.configurationView, configuration);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.wrongCountView, wrongCountString);
        }
    }
}
