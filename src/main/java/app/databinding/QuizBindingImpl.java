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

import app.ui.binding.TextBindingAdapters;
import app.ui2.QuizEvents;

/**
 * Binds a QuizViewModel to the quiz header views. Bits in dirtyFlags: 0x1 record, 0x2 progress,
 * 0x4 correct, 0x8 question, 0x10 goal, 0x20 viewModel replaced, 0x40 full refresh. c() updates a
 * view when its own bit, 0x20 or 0x40 is set.
 */
public final class QuizBindingImpl extends PracticeHeaderBinding {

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
        this(root, androidx.databinding.l_2.k(root, 9, null, idIndexes));
    }
    private QuizBindingImpl(View root, Object [] bindings) {
        super(null, root, (ConstraintLayout) bindings[0]
            , new androidx.appcompat.widget.w_2((ViewStub) bindings[7])
            , (ImageView) bindings[5]
            , (HorizontalProgressBar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.toolbar.e = this;
        this.progressBar.setTag(null);
        this.countLabel.setTag(null);
        this.oneXLabel.setTag(null);
        this.configurationLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.i();
    }

    @Override
    public final void i() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        this.n();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean r(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (QuizEvents) variable;
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            b(1);
            n();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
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
    public final void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuizEvents viewModel = this.viewModel;
        java.lang.String viewModelRecordLiveDataToString = null;
        java.lang.String viewModelCountLiveDataToString = null;
        java.lang.String viewModelQuestionLiveDataKanaLiteral = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressLiveDataValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGoalLiveDataValue = 0;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the record bit, the viewModel bit and the full-refresh bit. The same mask
            // guards the configurationLabel update below.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.m0_2 viewModelRecordLiveData = null;
                if (viewModel != null) {
                    viewModelRecordLiveData = ((QuizViewModel) viewModel).record;
                }
                // Index 0 must stay paired with case 0 in l(), which sets 0x1.
                s(0, viewModelRecordLiveData);
                viewModelRecordLiveDataToString = java.lang.String.valueOf(androidx.databinding.l_2.o(viewModelRecordLiveData != null ? (java.lang.Integer) viewModelRecordLiveData.d() : null));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.m0_2 viewModelProgressLiveData = null;
                if (viewModel != null) {
                    viewModelProgressLiveData = ((QuizViewModel) viewModel).progress;
                }
                s(1, viewModelProgressLiveData);
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressLiveDataValue = androidx.databinding.l_2.o(viewModelProgressLiveData != null ? (java.lang.Integer) viewModelProgressLiveData.d() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.m0_2 viewModelCountLiveData = null;
                if (viewModel != null) {
                    viewModelCountLiveData = ((QuizViewModel) viewModel).correct;
                }
                s(2, viewModelCountLiveData);
                viewModelCountLiveDataToString = java.lang.String.valueOf(androidx.databinding.l_2.o(viewModelCountLiveData != null ? (java.lang.Integer) viewModelCountLiveData.d() : null));
            }
            // A null viewModel, question, kana or literal at any step leaves the text null, and
            // countLabel receives that null.
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.m0_2 viewModelQuestionLiveData = null;
                if (viewModel != null) {
                    viewModelQuestionLiveData = ((QuizViewModel) viewModel).question;
                }
                s(3, viewModelQuestionLiveData);
                Quiz.Question viewModelQuestionLiveDataValue = null;
                if (viewModelQuestionLiveData != null) {
                    viewModelQuestionLiveDataValue = (Quiz.Question) viewModelQuestionLiveData.d();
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
                androidx.lifecycle.m0_2 viewModelGoalLiveData = null;
                if (viewModel != null) {
                    viewModelGoalLiveData = ((QuizViewModel) viewModel).goal;
                }
                s(4, viewModelGoalLiveData);
                java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelGoalLiveDataValue1 = null;
                if (viewModelGoalLiveData != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGoalLiveDataValue1 = (java.lang.Integer) viewModelGoalLiveData.d();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelGoalLiveDataValue = androidx.databinding.l_2.o(androidxDatabindingViewDataBindingSafeUnboxViewModelGoalLiveDataValue1);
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
            TextBindingAdapters.setText(this.countLabel, viewModelQuestionLiveDataKanaLiteral);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextBindingAdapters.setText(this.oneXLabel, viewModelCountLiveDataToString);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextBindingAdapters.setText(this.configurationLabel, viewModelRecordLiveDataToString);
        }
        // Bindings inflated from the view stub are refreshed together with this one
        androidx.databinding.l_2 equals = (androidx.databinding.l_2)this.toolbar.b;
        if (equals != null) {
            equals.d();
        }
    }
}
