/*
 * Binds the quiz setup screen. The start button's icon is chosen from a premium LiveData, a text
 * view shows the configuration, and two included option layouts each receive a fixed input mode
 * and both view models. Variable setters and LiveData changes set bits in mDirtyFlags and request
 * a rebind. executeBindings takes the bits under the lock, re-reads only the LiveData whose masks
 * match, pushes the values to the views and includes, and then runs the two included bindings.
 * invalidateAll and setLifecycleOwner always reach both includes, and hasPendingBindings consults
 * them when this binding has no bits of its own.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;
import com.draronix.kanalite.ui.MainViewModel;
import com.draronix.kanalite.ui.exercise.quiz.setup.QuizSetupViewModel;
import com.myapps.hiragana.R;
import androidx.appcompat.content.res.AppCompatResources;
import app.kana.model.Configuration;
import app.kana.model.InputMode;
import app.store.ExerciseViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

public final class QuizSetupBindingImpl extends QuizSetupBinding {
    /**
     * Declares that the root, index 0, includes the same performance layout twice, bound into
     * slots 3 and 4 of the mapBindings array.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 premium, 2 configuration, 4 keyboard include, 8 multiple-choice include, 16
     * viewModel, 32 exerciseViewModel, 64 full refresh.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_quiz_setup_performance", "layout_quiz_setup_performance"}, new int[]{3, 4}, new int[]{R.layout.layout_quiz_setup_performance, R.layout.layout_quiz_setup_performance});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.performance_flow, 6);
    }

    public QuizSetupBindingImpl(View view) {
        // The 7 slots are the root, the two bound views, the two includes and the two views looked
        // up by id.
        this(view, ViewDataBinding.mapBindings(view, 7, sIncludes, sViewsWithIds));
    }

    private QuizSetupBindingImpl(View view, Object[] bindings) {
        super(null, view, (QuizSetupPerformanceBinding) bindings[4], (QuizSetupPerformanceBinding) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
        // setContainedBinding links the include to this binding, so the include's rebind requests
        // go through this one.
        if (this.keyboardOption != null) {
            this.setContainedBinding(keyboardOption);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.multipleChoiceOption != null) {
            this.setContainedBinding(multipleChoiceOption);
        }
        this.startButton.setTag(null);
        this.configurationText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.multipleChoiceOption.hasPendingBindings()) {
            return true;
        }
        return this.keyboardOption.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        // The includes are invalidated as well, so the first pass after construction also
        // refreshes their views.
        this.multipleChoiceOption.invalidateAll();
        this.keyboardOption.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that the includes observe their LiveData with the same lifecycle owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.multipleChoiceOption.setLifecycleOwner(lifecycleOwner);
        this.keyboardOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the premium flow and field 1 is the configuration flow, matching the
        // updateLiveDataRegistration(0, ...) and updateLiveDataRegistration(1, ...) calls in executeBindings().
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 1) {
            return onConfigurationChanged(fieldId);
        }
        if (localFieldId == 2) {
            return onKeyboardChanged(fieldId);
        }
        // Ids above 3 are not slots of this binding and are ignored.
        if (localFieldId != 3) {
            return false;
        }
        return onMultipleChoiceChanged(fieldId);
    }

    public final boolean onMultipleChoiceChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // No mask in executeBindings tests 4 or 8; the pass they trigger still reaches
                // both includes through the executeBindingsOn calls at its end.
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onConfigurationChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onKeyboardChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QuizSetupViewModel quizSetupViewModel = this.viewModel;
        ExerciseViewModel exerciseViewModel = this.exerciseViewModel;
        Configuration configuration = null;
        Drawable drawable = null;
        // 99 = 64 + 32 + 2 + 1, which covers every bit that can change the premium value or the
        // configuration.
        if ((dirtyFlags & 99) != 0) {
            if ((dirtyFlags & 97) != 0) {
                LiveData premiumFlow;
                if (exerciseViewModel != null) {
                    premiumFlow = ((MainViewModel) exerciseViewModel).premium;
                } else {
                    premiumFlow = null;
                }
                updateLiveDataRegistration(0, premiumFlow);
                // A missing exercise view model or an unset value gives premium false.
                boolean premium = ViewDataBinding.safeUnbox(premiumFlow != null ? (Boolean) premiumFlow.getValue() : null);
                if ((dirtyFlags & 97) != 0) {
                    if (premium) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // Premium true picks the play-arrow icon and false the ramen icon, so with no
                // exercise view model the start button shows the ramen icon.
                drawable = AppCompatResources.getDrawable(this.startButton.getContext(), premium ? R.drawable.ic_baseline_play_arrow_24 : R.drawable.ic_baseline_ramen_dining_24);
            }
            // 98 leaves out the premium bit, because only the configurationText depends on the configuration.
            if ((dirtyFlags & 98) != 0) {
                LiveData configurationFlow;
                if (exerciseViewModel != null) {
                    configurationFlow = ((MainViewModel) exerciseViewModel).configuration;
                } else {
                    configurationFlow = null;
                }
                // Slot 1 must match the case that calls onConfigurationChanged; registering null
                // drops the observer left by an earlier view model.
                updateLiveDataRegistration(1, configurationFlow);
                if (configurationFlow != null) {
                    configuration = (Configuration) configurationFlow.getValue();
                }
            }
        }
        // 80 = 64 + 16, so a new setup view model is handed to both includes.
        if ((dirtyFlags & 80) != 0) {
            this.keyboardOption.setSetupViewModel(quizSetupViewModel);
            this.multipleChoiceOption.setSetupViewModel(quizSetupViewModel);
        }
        // The modes are constants, so they are set only on a full refresh.
        if ((dirtyFlags & 64) != 0) {
            this.keyboardOption.setMode(InputMode.KEYBOARD_ENTRY);
            this.multipleChoiceOption.setMode(InputMode.MULTIPLE_CHOICE);
        }
        // 96 = 64 + 32, so the exercise view model is passed on each time it is replaced.
        if ((dirtyFlags & 96) != 0) {
            this.keyboardOption.setMainViewModel(exerciseViewModel);
            this.multipleChoiceOption.setMainViewModel(exerciseViewModel);
        }
        if ((dirtyFlags & 97) != 0) {
            // This runs under the same mask as the read, so the icon is set only in a pass that
            // chose it.
            this.startButton.setImageDrawable(drawable);
        }
        if ((dirtyFlags & 98) != 0) {
            BindingAdapters.bindConfiguration(this.configurationText, configuration);
        }
        // Both includes run on every pass, so they apply whatever was set on them in this pass.
        executeBindingsOn(this.multipleChoiceOption);
        executeBindingsOn(this.keyboardOption);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 1 takes the setup view model and id 4 the exercise view model; both are cast, so an
        // object of the wrong type throws ClassCastException. Other ids return false.
        if (1 == variableId) {
            this.viewModel = (QuizSetupViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        } else if (4 != variableId) {
            return false;
        } else {
            setExerciseViewModel((ExerciseViewModel) variable);
            return true;
        }
    }

    @Override
    public final void setExerciseViewModel(ExerciseViewModel exerciseViewModel) {
        this.exerciseViewModel = exerciseViewModel;
        synchronized (this) {
            // Bit 32 is part of masks 97, 98 and 96, so a new exercise view model refreshes the
            // icon, the configurationText and both options.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
