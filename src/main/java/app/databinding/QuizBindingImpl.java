/*
 * Binds the quiz header views (question text, right and wrong counts, progress bar) to five
 * LiveData values read from the view model. LiveData changes arrive through onFieldChange, which
 * only sets a bit in dirtyFlags, and setVariable and invalidateAll also set bits and ask for a
 * rebind. executeBindings then copies and clears the bits under the lock. It re-reads and
 * re-registers only the LiveData whose mask matches, updates the matching views, and finally runs
 * any binding inflated from the input stub.
 */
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
 * Binds a QuizViewModel to the quiz header views. Bits in dirtyFlags: 0x1 wrongCount, 0x2 remainingCount,
 * 0x4 rightCount, 0x8 currentQuestion, 0x10 questionCount, 0x20 viewModel replaced, 0x40 full refresh. executeBindings() updates a
 * view when its own bit, 0x20 or 0x40 is set.
 */
public final class QuizBindingImpl extends QuizBinding {

    /**
     * Gives slots 5 to 8 of the mapBindings array to views found by id; slots 0 to 4 hold the root
     * and the bound views the constructor casts.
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
     * Starts with every bit set. The constructor then calls invalidateAll(), which replaces this with 0x40
     * alone.
     */
    public long dirtyFlags = -1L;

    public QuizBindingImpl(View root) {
        // mapBindings walks the layout and returns an array of 9 slots, which the private
        // constructor casts into the base class fields.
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
        // The proxy keeps this binding so that a binding inflated from the stub can be reached
        // later through getBinding() in executeBindings.
        this.inputStub.setContainingBinding(this);
        this.progressBar.setTag(null);
        this.questionText.setTag(null);
        this.rightCountText.setTag(null);
        this.wrongCountText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets a later lookup of this view
        // return this instance.
        root.setTag(R.id.dataBinding, this);
        // Must run last, once all fields are set: it sets 0x40 so that the first pass fills every
        // view.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, because 0x40 already matches every mask in executeBindings and
        // the other bits would add nothing.
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; a binding inside the input stub is not
            // consulted.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and the object is cast, so it must be a
        // QuizInputViewModel or null; any other id returns false and changes nothing.
        if (1 == variableId) {
            this.viewModel = (QuizInputViewModel) variable;
            synchronized(this) {
                    // 0x20 is in every mask, so a new view model makes the next pass re-read and
                    // re-register all five LiveData.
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
        // Each case number must equal the slot passed to updateLiveDataRegistration for that
        // LiveData; a fieldId other than 0 returns false and leaves the bits unchanged.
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
                return onChangeViewModelRemainingCount(fieldId);
            case 2 :
                return onChangeViewModelRightCount(fieldId);
            case 3 :
                return onChangeViewModelCurrentQuestion(fieldId);
            case 4 :
                return onChangeViewModelQuestionCount(fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper sets the single bit of its LiveData; returning true tells the base
     * binding that a rebind is needed.
     */
    public final boolean onChangeViewModelRemainingCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentQuestion(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelQuestionCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRightCount(int fieldId) {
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
        // Copying and zeroing the flags under one lock means a change that arrives during this
        // pass sets fresh bits and gets a pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setVariable
        // replaces it meanwhile.
        QuizInputViewModel viewModel = this.viewModel;
        java.lang.String wrongCountString = null;
        java.lang.String rightCountString = null;
        java.lang.String questionLiteral = null;
        int remainingCount = 0;
        int questionCount = 0;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the wrongCount bit, the viewModel bit and the full-refresh bit. The same mask
            // guards the wrongCountText update below.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData wrongCountLiveData = null;
                if (viewModel != null) {
                    wrongCountLiveData = ((QuizViewModel) viewModel).wrongCount;
                }
                // Index 0 must stay paired with case 0 in onFieldChange(), which sets 0x1.
                updateLiveDataRegistration(0, wrongCountLiveData);
                // safeUnbox turns a null value into 0, so an unset count shows "0"; a count of 3
                // shows "3".
                wrongCountString = java.lang.String.valueOf(safeUnbox(wrongCountLiveData != null ? (java.lang.Integer) wrongCountLiveData.getValue() : null));
            }
            // 0x62 is the remainingCount bit 0x2 plus 0x20 and 0x40; the masks for the other
            // LiveData follow the same pattern with 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData remainingCountLiveData = null;
                if (viewModel != null) {
                    remainingCountLiveData = ((QuizViewModel) viewModel).remainingCount;
                }
                // When there is no view model this registers null, which drops the observer left
                // on slot 1 by an earlier view model.
                updateLiveDataRegistration(1, remainingCountLiveData);
                remainingCount = safeUnbox(remainingCountLiveData != null ? (java.lang.Integer) remainingCountLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData rightCountLiveData = null;
                if (viewModel != null) {
                    rightCountLiveData = ((QuizViewModel) viewModel).rightCount;
                }
                updateLiveDataRegistration(2, rightCountLiveData);
                rightCountString = java.lang.String.valueOf(safeUnbox(rightCountLiveData != null ? (java.lang.Integer) rightCountLiveData.getValue() : null));
            }
            // A null viewModel, question, kana or literal at any step leaves the text null, and
            // questionText receives that null.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData currentQuestionLiveData = null;
                if (viewModel != null) {
                    currentQuestionLiveData = ((QuizViewModel) viewModel).currentQuestion;
                }
                updateLiveDataRegistration(3, currentQuestionLiveData);
                Quiz.Question currentQuestion = null;
                if (currentQuestionLiveData != null) {
                    currentQuestion = (Quiz.Question) currentQuestionLiveData.getValue();
                }
                Kana questionKana = null;
                if (currentQuestion != null) {
                    questionKana = currentQuestion.getKana();
                }
                if (questionKana != null) {
                    questionLiteral = questionKana.getLiteral();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData questionCountLiveData = null;
                if (viewModel != null) {
                    questionCountLiveData = ((QuizViewModel) viewModel).questionCount;
                }
                updateLiveDataRegistration(4, questionCountLiveData);
                java.lang.Integer questionCountValue = null;
                if (questionCountLiveData != null) {
                    questionCountValue = (java.lang.Integer) questionCountLiveData.getValue();
                }
                // A null question count becomes 0 and is passed on as the progress bar's goal.
                questionCount = safeUnbox(questionCountValue);
            }
        }
        // Each view update repeats the mask of its read, so a view is set only in a pass that
        // computed its value and never gets the null or 0 left by a skipped read.
        if ((dirtyFlags & 0x70L) != 0) {
            this.progressBar.setGoal(questionCount);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Example: remainingCount changes, onFieldChange(1, 0) sets 0x2, and this pass
            // re-reads only that LiveData and calls only setProgress.
            this.progressBar.setProgress(remainingCount);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // questionText shows the question's kana literal. rightCountText shows the right count and
            // wrongCountText shows the wrong count.
            TextViewBindingAdapter.setText(this.questionText, questionLiteral);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.rightCountText, rightCountString);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.wrongCountText, wrongCountString);
        }
        // Bindings inflated from the view stub are refreshed together with this one
        ViewDataBinding stubBinding = this.inputStub.getBinding();
        // getBinding() returns null until the stub is inflated, so before that the pass ends here.
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }
}
