package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewStubProxy;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.kana.model.Task;
import app.ui.binding.PracticeInputViewModel;
import androidx.appcompat.content.res.AppCompatResources;

import com.draronix.kanalite.domain.Kana;
import com.draronix.kanalite.ui.common.HorizontalProgressBar;
import com.draronix.kanalite.ui.exercise.practice.PracticeViewModel;
import com.myapps.hiragana.R;

/**
 * Binds the practice toolbar. The current kana literal goes to titleText and a goal/progress
 * string to subtitleText. Goal and progress values feed the progress bar. The star header included
 * at slot 4 receives count, position and drawables through its own setters.
 */
public final class PracticeProgressBinding extends ToolbarProgressBinding {

    public static final IncludedLayouts INCLUDES = new IncludedLayouts(8);
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_practice_task_progress"}, new int[]{4},
                new int[]{R.layout.layout_practice_task_progress});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.navigation_button, 5);
        VIEW_IDS.put(R.id.input_mode_view_stub, 6);
        VIEW_IDS.put(R.id.guideline_top, 7);
    }

    // Pending change bits: 0x1 header, 0x2 goal, 0x4 progress, 0x8 current task,
    // 0x10 star count, 0x20 view model, 0x40 full rebind.
    public long dirtyFlags = -1L;

    public PracticeProgressBinding(View root) {
        // The slot count 8 must cover every index read below. Slots 0–4 come from the layout and
        // its include, and slots 5–7 come from VIEW_IDS.
        this(root, ViewDataBinding.mapBindings(root, 8, INCLUDES, VIEW_IDS));
    }

    private PracticeProgressBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0],
                new ViewStubProxy((ViewStub) bindings[6]),
                (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[1],
                (HorizontalProgressBar) bindings[2], (TaskProgressBinding) bindings[4]);
        Guideline guidelineTop = (Guideline) bindings[7];
        this.rootLayout.setTag(null);
        this.inputModeViewStub.setContainingBinding(this);
        this.questionText.setTag(null);
        this.progressText.setTag(null);
        this.progressBar.setTag(null);
        ViewDataBinding binding = this.taskProgress;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1L start value with only the full-rebind bit, so the first pass sets the
        // header drawables along with everything else.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Pending bits are taken and cleared under the lock. A change that lands during the pass
        // sets its bit again and is handled on the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PracticeInputViewModel viewModel = this.viewModel;

        String title = null;

        int currentPointCounter = 0;
        Integer starred = null;

        int toolbarProgress = 0;
        int correctCount = 0;
        String progress = null;

        // 0x7e is every bit except the header's 0x1. A header-only change reads nothing here and
        // only reaches header.d() below.
        if ((0x7eL & dirtyFlags) != 0L) {

            // The subtitle uses both goal and progress. A change to either one, a new view model
            // or a full rebind rereads both.
            if ((dirtyFlags & 0x66L) != 0L) {

                LiveData correctCountField = null;
                LiveData totalCountField = null;
                if (viewModel != null) {
                    // read viewModel.goal
                    correctCountField = ((PracticeViewModel) viewModel).goal;
                    // read viewModel.progress
                    totalCountField = ((PracticeViewModel) viewModel).progress;
                }
                // Slots 1–4 passed to s() must match the cases in l(), or a change would set the
                // wrong dirty bit.
                updateLiveDataRegistration(1, correctCountField);
                updateLiveDataRegistration(2, totalCountField);


                Integer correctCountLiveData = null;
                if (correctCountField != null) {
                    // read viewModel.goal.getValue()
                    correctCountLiveData = (Integer) correctCountField.getValue();
                }
                Integer totalCountLiveData = null;
                if (totalCountField != null) {
                    // read viewModel.progress.getValue()
                    totalCountLiveData = (Integer) totalCountField.getValue();
                }

                if ((dirtyFlags & 0x62L) != 0L) {
                    // read viewModel.goal.getValue() != null ? viewModel.goal.getValue() : 0
                    correctCount = ViewDataBinding.safeUnbox(correctCountLiveData);
                }
                // Progress is the first format argument and goal the second. Either one is null
                // here when the view model or its value is null.
                progress = this.progressText.getResources().getString(R.string.progress, totalCountLiveData, correctCountLiveData);

                if ((dirtyFlags & 0x64L) != 0L) {
                    // read viewModel.progress.getValue() != null ? viewModel.progress.getValue() : 0
                    toolbarProgress = ViewDataBinding.safeUnbox(totalCountLiveData);
                }
            }

            // A null view model, task or kana leaves title null and position 0, and both are still
            // written below.
            if ((dirtyFlags & 0x68L) != 0L) {

                LiveData currentTaskLiveData = null;
                if (viewModel != null) {
                    // read viewModel.currentTask
                    currentTaskLiveData = ((PracticeViewModel) viewModel).currentTask;
                }
                updateLiveDataRegistration(3, currentTaskLiveData);


                Task currentTaskValue = null;
                if (currentTaskLiveData != null) {
                    // read viewModel.currentTask.getValue()
                    currentTaskValue = (Task) currentTaskLiveData.getValue();
                }


                Kana kanaValue = null;
                if (currentTaskValue != null) {
                    // read viewModel.currentTask.getValue().kana
                    kanaValue = currentTaskValue.kana;
                    // read viewModel.currentTask.getValue().currentPoint
                    currentPointCounter = currentTaskValue.pointCount;
                }
                if (kanaValue != null) {
                    // read viewModel.currentTask.getValue().kana.getLiteral()
                    title = kanaValue.getLiteral();
                }
            }

            if ((dirtyFlags & 0x70L) != 0L) {

                LiveData starredData = null;
                if (viewModel != null) {
                    // read viewModel.starCount
                    starredData = ((PracticeViewModel) viewModel).starCount;
                }
                updateLiveDataRegistration(4, starredData);


                if (starredData != null) {
                    // read viewModel.starCount.getValue()
                    starred = (Integer) starredData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0L) {

            TextViewBindingAdapter.setText(this.questionText, title);
            taskProgress.setPosition(currentPointCounter);
        }
        if ((dirtyFlags & 0x66L) != 0L) {

            TextViewBindingAdapter.setText(this.progressText, progress);
        }
        if ((dirtyFlags & 0x62L) != 0L) {

            this.progressBar.setGoal(correctCount);
        }
        if ((dirtyFlags & 0x64L) != 0L) {

            this.progressBar.setProgress(toolbarProgress);
        }
        if ((dirtyFlags & 0x70L) != 0L) {

            taskProgress.setCount(starred);
        }
        // Drawables are set only on a full rebind, never on a view model change alone.
        if ((dirtyFlags & 0x40L) != 0L) {

            taskProgress.setSelectedDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_baseline_grade_24));
            taskProgress.setUnselectedDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_outline_grade_24));
        }
        // The header setters above run before this call, so values set in this pass are already
        // pending on the header.
        executeBindingsOn(taskProgress);
        // The toolbar binding is flushed only when it exists.
        ViewDataBinding toolbarBinding = (ViewDataBinding) this.inputModeViewStub.getBinding();
        if (toolbarBinding != null) {
            executeBindingsOn(toolbarBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.taskProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        this.taskProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 : {
                TaskProgressBinding changedHeader = (TaskProgressBinding) object;
                // Only field id 0 marks the header dirty. Any other id returns false and changes
                // nothing.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                LiveData correctCountData = (LiveData) object;
                return onChangeCorrectCount(fieldId);
            }
            case 2 : {
                LiveData totalCountData = (LiveData) object;
                return onChangeTotalCount(fieldId);
            }
            case 3 : {
                LiveData currentKanaData = (LiveData) object;
                return onChangeCurrentKana(fieldId);
            }
            case 4 : {
                LiveData starredData = (LiveData) object;
                return onChangeStarred(fieldId);
            }
        }
        return false;
    }

    /**
     * Each helper sets one bit for its observed field when field id is 0, and returns false
     * otherwise.
     */
    public final boolean onChangeCorrectCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTotalCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeCurrentKana(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeStarred(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.taskProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (PracticeInputViewModel) variable;
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }
}
