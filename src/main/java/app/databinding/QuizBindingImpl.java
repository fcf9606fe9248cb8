package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draronix.kanalite.domain.Kana;
import com.draronix.kanalite.domain.Quiz;
import com.draronix.kanalite.ui.common.HorizontalProgressBar;
import com.draronix.kanalite.ui.exercise.quiz.QuizViewModel;
import com.myapps.hiragana.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.ui2.QuizInputViewModel;

/**
 * Binds a QuizViewModel to the quiz header views. Bits in dirtyFlags: 0x1 record, 0x2 progress,
 * 0x4 correct, 0x8 question, 0x10 goal, 0x20 viewModel replaced, 0x40 full refresh. c() updates a
 * view when its own bit, 0x20 or 0x40 is set.
 */
public final class QuizBindingImpl extends QuizBinding {

    /**
     * Slots 5 to 8 of the 9-entry bindings array come from these ids, and the casts in the
     * constructor depend on these indexes. A change here needs the matching cast changed too.
     */
    public static final SparseIntArray idIndexes;
    static {
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.navigation_button, 5);
        idIndexes.put(R.id.stats_flow, 6);
        idIndexes.put(R.id.input_mode_view_stub, 7);
        idIndexes.put(R.id.guideline_top, 8);
    }

    /**
     * Starts with every bit set. The constructor then calls i(), which replaces this with 0x40
     * alone.
     */
    public long dirtyFlags = -1L;

    public QuizBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 9, null, idIndexes));
    }
    private QuizBindingImpl(View root, Object [] bindings) {
        super(null, root, (ConstraintLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[7])
            , (ImageView) bindings[5]
            , (HorizontalProgressBar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.inputStub.setContainingBinding(this);
        this.progressBar.setTag(null);
        this.questionText.setTag(null);
        this.rightCountText.setTag(null);
        this.wrongCountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        if (1 == variableId) {
            this.viewModel = (QuizInputViewModel) variable;
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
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
                return onChangeViewModelProgress(fieldId);
            case 2 :
                return onChangeViewModelCount(fieldId);
            case 3 :
                return onChangeViewModelQuestion(fieldId);
            case 4 :
                return onChangeViewModelGoal(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelQuestion(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGoal(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuizInputViewModel viewModel = this.viewModel;
        java.lang.String viewModelRecordLiveDataToString = null;
        java.lang.String viewModelCountLiveDataToString = null;
        java.lang.String viewModelQuestionLiveDataKanaLiteral = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressLiveDataValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGoalLiveDataValue = 0;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the record bit, the viewModel bit and the full-refresh bit. The same mask
            // guards the configurationLabel update below.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelRecordLiveData = null;
                if (viewModel != null) {
                    viewModelRecordLiveData = ((QuizViewModel) viewModel).wrongCount;
                }
                // Index 0 must stay paired with case 0 in l(), which sets 0x1.
                updateLiveDataRegistration(0, viewModelRecordLiveData);
                viewModelRecordLiveDataToString = java.lang.String.valueOf(safeUnbox(viewModelRecordLiveData != null ? (java.lang.Integer) viewModelRecordLiveData.getValue() : null));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelProgressLiveData = null;
                if (viewModel != null) {
                    viewModelProgressLiveData = ((QuizViewModel) viewModel).remainingCount;
                }
                updateLiveDataRegistration(1, viewModelProgressLiveData);
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressLiveDataValue = safeUnbox(viewModelProgressLiveData != null ? (java.lang.Integer) viewModelProgressLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelCountLiveData = null;
                if (viewModel != null) {
                    viewModelCountLiveData = ((QuizViewModel) viewModel).rightCount;
                }
                updateLiveDataRegistration(2, viewModelCountLiveData);
                viewModelCountLiveDataToString = java.lang.String.valueOf(safeUnbox(viewModelCountLiveData != null ? (java.lang.Integer) viewModelCountLiveData.getValue() : null));
            }
            // A null viewModel, question, kana or literal at any step leaves the text null, and
            // countLabel receives that null.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData viewModelQuestionLiveData = null;
                if (viewModel != null) {
                    viewModelQuestionLiveData = ((QuizViewModel) viewModel).currentQuestion;
                }
                updateLiveDataRegistration(3, viewModelQuestionLiveData);
                Quiz.Question viewModelQuestionLiveDataValue = null;
                if (viewModelQuestionLiveData != null) {
                    viewModelQuestionLiveDataValue = (Quiz.Question) viewModelQuestionLiveData.getValue();
                }
                Kana viewModelQuestionLiveDataValueKana = null;
                if (viewModelQuestionLiveDataValue != null) {
                    viewModelQuestionLiveDataValueKana = viewModelQuestionLiveDataValue.getKana();
                }
                if (viewModelQuestionLiveDataValueKana != null) {
                    viewModelQuestionLiveDataKanaLiteral = viewModelQuestionLiveDataValueKana.getLiteral();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData viewModelGoalLiveData = null;
                if (viewModel != null) {
                    viewModelGoalLiveData = ((QuizViewModel) viewModel).questionCount;
                }
                updateLiveDataRegistration(4, viewModelGoalLiveData);
                java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelGoalLiveDataValue1 = null;
                if (viewModelGoalLiveData != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGoalLiveDataValue1 = (java.lang.Integer) viewModelGoalLiveData.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelGoalLiveDataValue = safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelGoalLiveDataValue1);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // When both change in one pass, the goal is set before the progress.
            this.progressBar.setGoal(androidxDatabindingViewDataBindingSafeUnboxViewModelGoalLiveDataValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressLiveDataValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // countLabel shows the question's kana literal. oneXLabel shows the correct count and
            // configurationLabel shows the record.
            TextViewBindingAdapter.setText(this.questionText, viewModelQuestionLiveDataKanaLiteral);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.rightCountText, viewModelCountLiveDataToString);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.wrongCountText, viewModelRecordLiveDataToString);
        }
        // Bindings inflated from the view stub are refreshed together with this one
        ViewDataBinding equals = this.inputStub.getBinding();
        if (equals != null) {
            executeBindingsOn(equals);
        }
    }
}
