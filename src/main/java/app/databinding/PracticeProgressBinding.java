package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewStubProxy;
import androidx.constraintlayout.widget.ConstraintLayout;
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
 * Binds the practice screen. The current kana literal goes to questionText and a progress/goal
 * string to progressText. Goal and progress values feed the progress bar. The task progress
 * included at slot 4 receives count, position and drawables through its own setters.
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

    // Pending change bits: 0x1 taskProgress, 0x2 goal, 0x4 progress, 0x8 current task,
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
        // taskProgress drawables along with everything else.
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

        String kanaLiteral = null;

        int pointCount = 0;
        Integer starCount = null;

        int progress = 0;
        int goal = 0;
        String progressLabel = null;

        // 0x7e is every bit except the taskProgress 0x1. A taskProgress-only change reads nothing
        // here and only reaches executeBindingsOn(taskProgress) below.
        if ((0x7eL & dirtyFlags) != 0L) {

            // The progressText uses both goal and progress. A change to either one, a new view
            // model or a full rebind rereads both.
            if ((dirtyFlags & 0x66L) != 0L) {

                LiveData goalData = null;
                LiveData progressData = null;
                if (viewModel != null) {
                    // read viewModel.goal
                    goalData = ((PracticeViewModel) viewModel).goal;
                    // read viewModel.progress
                    progressData = ((PracticeViewModel) viewModel).progress;
                }
                // Slots 1–4 passed to updateLiveDataRegistration() must match the cases in
                // onFieldChange(), or a change would set the wrong dirty bit.
                updateLiveDataRegistration(1, goalData);
                updateLiveDataRegistration(2, progressData);


                Integer goalValue = null;
                if (goalData != null) {
                    // read viewModel.goal.getValue()
                    goalValue = (Integer) goalData.getValue();
                }
                Integer progressValue = null;
                if (progressData != null) {
                    // read viewModel.progress.getValue()
                    progressValue = (Integer) progressData.getValue();
                }

                if ((dirtyFlags & 0x62L) != 0L) {
                    // read viewModel.goal.getValue() != null ? viewModel.goal.getValue() : 0
                    goal = ViewDataBinding.safeUnbox(goalValue);
                }
                // Progress is the first format argument and goal the second. Either one is null
                // here when the view model or its value is null.
                progressLabel = this.progressText.getResources().getString(R.string.progress, progressValue, goalValue);

                if ((dirtyFlags & 0x64L) != 0L) {
                    // read viewModel.progress.getValue() != null ? viewModel.progress.getValue() : 0
                    progress = ViewDataBinding.safeUnbox(progressValue);
                }
            }

            // A null view model, task or kana leaves kanaLiteral null and position 0, and both are
            // still written below.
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
                    pointCount = currentTaskValue.pointCount;
                }
                if (kanaValue != null) {
                    // read viewModel.currentTask.getValue().kana.getLiteral()
                    kanaLiteral = kanaValue.getLiteral();
                }
            }

            if ((dirtyFlags & 0x70L) != 0L) {

                LiveData starCountData = null;
                if (viewModel != null) {
                    // read viewModel.starCount
                    starCountData = ((PracticeViewModel) viewModel).starCount;
                }
                updateLiveDataRegistration(4, starCountData);


                if (starCountData != null) {
                    // read viewModel.starCount.getValue()
                    starCount = (Integer) starCountData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0L) {

            TextViewBindingAdapter.setText(this.questionText, kanaLiteral);
            taskProgress.setPosition(pointCount);
        }
        if ((dirtyFlags & 0x66L) != 0L) {

            TextViewBindingAdapter.setText(this.progressText, progressLabel);
        }
        if ((dirtyFlags & 0x62L) != 0L) {

            this.progressBar.setGoal(goal);
        }
        if ((dirtyFlags & 0x64L) != 0L) {

            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x70L) != 0L) {

            taskProgress.setCount(starCount);
        }
        // Drawables are set only on a full rebind, never on a view model change alone.
        if ((dirtyFlags & 0x40L) != 0L) {

            taskProgress.setSelectedDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_baseline_grade_24));
            taskProgress.setUnselectedDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_outline_grade_24));
        }
        // The taskProgress setters above run before this call, so values set in this pass are
        // already pending on it.
        executeBindingsOn(taskProgress);
        // The input binding is flushed only when it exists.
        ViewDataBinding inputModeBinding = this.inputModeViewStub.getBinding();
        if (inputModeBinding != null) {
            executeBindingsOn(inputModeBinding);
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
                return onChangeGoal(fieldId);
            }
            case 2 : {
                return onChangeProgress(fieldId);
            }
            case 3 : {
                return onChangeCurrentTask(fieldId);
            }
            case 4 : {
                return onChangeStarCount(fieldId);
            }
        }
        return false;
    }

    /**
     * Each helper sets one bit for its observed field when field id is 0, and returns false
     * otherwise.
     */
    public final boolean onChangeGoal(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeCurrentTask(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeStarCount(int fieldId) {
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
