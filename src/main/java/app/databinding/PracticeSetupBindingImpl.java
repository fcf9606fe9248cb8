/*
 * Binds the practice setup screen to a PracticeSetupViewModel and a main ExerciseViewModel, and
 * hands the view model to four included duration rows. Each row gets its fixed Duration once.
 * Setters and LiveData callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, re-reads and re-registers just the LiveData whose
 * masks match, then updates the toggles, start button and subtitle. Toggle clicks come back
 * through onClick, which writes a changed copy of the Options into the view model's source
 * LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.util.BindingAdapters;
import app.kana.model.Category;
import app.kana.model.Configuration;
import app.kana.model.Duration;
import app.kana.model.Options;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.store.ExerciseViewModel;
import com.draronix.kanalite.ui.MainViewModel;
import com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel;
import com.myapps.hiragana.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds the practice setup screen: four included duration rows, the shuffle and guided-learning
 * toggles, the start button and the subtitle.
 * The dirty bits are 0x1 from an included duration row, 0x2 selected count, 0x4 options, 0x8 level,
 * 0x10 configuration, 0x20 mode, 0x40 period, 0x80 viewModel, 0x100 mainViewModel and 0x200 full rebind.
 */
public final class PracticeSetupBindingImpl
extends PracticeSetupBinding
implements ClickListener {
    /**
     * Declares that root slot 0 includes four copies of the duration row layout, placed in view
     * slots 5 to 8.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Ids of views that mapBindings locates by id, mapped to slots 9 to 14. Slots 1 to 4 hold the
     * tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts fully set, but the constructor's invalidateAll replaces it with 0x200 before the
     * first pass.
     */
    public long dirtyFlags = -1L;
    /**
     * Both handlers are created once in the constructor and attached to their toggles only on the
     * full-rebind pass.
     */
    public final ClickHandler guidedLearningClickListener;
    public final ClickHandler shuffleClickListener;

    static {
        INCLUDES = new IncludedLayouts(15);
        INCLUDES.setIncludes(0, new String[]{"item_practice_setup_duration", "item_practice_setup_duration", "item_practice_setup_duration", "item_practice_setup_duration"}, new int[]{5, 6, 7, 8}, new int[]{R.layout.item_practice_setup_duration, R.layout.item_practice_setup_duration, R.layout.item_practice_setup_duration, R.layout.item_practice_setup_duration});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.title, 9);
        VIEW_ID_MAP.put(R.id.group_recycler_view, 10);
        VIEW_ID_MAP.put(R.id.duration_flow, 11);
        VIEW_ID_MAP.put(R.id.toggle_flow, 12);
        VIEW_ID_MAP.put(R.id.guideline_start, 13);
        VIEW_ID_MAP.put(R.id.guideline_end, 14);
    }

    public PracticeSetupBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(view, 15, INCLUDES, VIEW_ID_MAP));
    }

    private PracticeSetupBindingImpl(View view, Object[] views) {
        super(null, view, (PracticeSetupDurationBinding)views[7], (RecyclerView)views[10], (ImageView)views[3], (PracticeSetupDurationBinding)views[5], (ImageView)views[4], (ImageView)views[2], (TextView)views[1], (PracticeSetupDurationBinding)views[8], (PracticeSetupDurationBinding)views[6]);
        PracticeSetupDurationBinding duration5 = this.duration5;
        if (duration5 != null) {
            // Marks the include as contained in this binding. Its rebind requests then go through
            // this one, and executeBindingsOn at the end of each pass flushes it.
            setContainedBinding(duration5);
        }
        this.guidedLearningToggle.setTag(null);
        ((ConstraintLayout)views[0]).setTag(null);
        PracticeSetupDurationBinding duration1 = this.duration1;
        if (duration1 != null) {
            setContainedBinding(duration1);
        }
        this.startButton.setTag(null);
        this.shuffleToggle.setTag(null);
        this.subtitleText.setTag(null);
        PracticeSetupDurationBinding duration10 = this.duration10;
        if (duration10 != null) {
            setContainedBinding(duration10);
        }
        PracticeSetupDurationBinding duration3 = this.duration3;
        if (duration3 != null) {
            setContainedBinding(duration3);
        }
        // Registers this binding on the root view so the framework can find it again from that
        // view.
        view.setTag(R.id.dataBinding, this);
        // Listener id 2 drives guidedLearningToggle. Id 1 drives shuffleToggle.
        this.guidedLearningClickListener = new ClickHandler(2, 0, this);
        this.shuffleClickListener = new ClickHandler(1, 0, this);
        // Runs last so that the first pass, which attaches the two handlers, sees every field
        // assigned.
        this.invalidateAll();
    }

    // Id 1 flips the shuffle option, id 2 flips guided learning.
    @Override
    public final void onClick(int id) {
        // Both branches do nothing when the view model or its current Options is null. Otherwise
        // they set on source a copy of the Options with the chosen boolean inverted. For example,
        // a current shuffle of false is written back as a copy with shuffle true.
        if (id != 1) {
            if (id == 2) {
                PracticeSetupViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MutableLiveData source = viewModel.source;
                    Options options = (Options)source.getValue();
                    if (options != null) {
                        source.setValue(Options.copy(options, null, null, false, !options.guidedLearning, 7));
                    }
                }
            }
        } else {
            PracticeSetupViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                MutableLiveData source = viewModel.source;
                Options options = (Options)source.getValue();
                if (options != null) {
                    source.setValue(Options.copy(options, null, null, !options.shuffle, false, 11));
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so a bit set by a setter or callback during this pass
        // is kept for the next pass rather than lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PracticeSetupViewModel viewModel = this.viewModel;
        ExerciseViewModel mainViewModel = this.mainViewModel;
        Configuration configuration = null;
        int selectedCount;
        boolean guidedLearning;
        boolean shuffle;
        boolean enabled;
        // 0x396 is the union of the count mask 0x392 and the options mask 0x284. With none of
        // those bits set, all four values fall back to 0 or false.
        if ((dirty & 0x396L) != 0L) {
            // The selected count feeds both the startButton state (0x282) and the subtitle (0x392), so
            // it is read under the wider mask.
            if ((dirty & 0x392L) != 0L) {
                LiveData mediator = viewModel != null ? viewModel.mediator : null;
                // Re-registering on each read keeps local field 1 observing whichever mediator the
                // current viewModel holds. A new count then comes back through onFieldChange with
                // id 1 and sets bit 0x2.
                this.updateLiveDataRegistration(1, mediator);
                // safeUnbox turns a null count into 0, which leaves startButton disabled.
                selectedCount = ViewDataBinding.safeUnbox(mediator != null ? (Integer)mediator.getValue() : null);
                // Example: a count change alone sets 0x2, which lies inside 0x282, so with 3 items
                // selected enabled becomes true. A configuration change alone (0x10) enters this
                // branch but misses 0x282, so enabled stays false and the start button is not
                // touched.
                enabled = (dirty & 0x282L) != 0L && selectedCount > 0;
            } else {
                selectedCount = 0;
                enabled = false;
            }
            if ((dirty & 0x284L) != 0L) {
                LiveData source = viewModel != null ? viewModel.source : null;
                // Local field 2 follows the options LiveData. Its changes set bit 0x4, which
                // repaints both toggles.
                this.updateLiveDataRegistration(2, source);
                Options options = source != null ? (Options)source.getValue() : null;
                if (options != null) {
                    shuffle = options.shuffle;
                    guidedLearning = options.guidedLearning;
                } else {
                    // A null Options shows both toggles as off.
                    guidedLearning = false;
                    shuffle = false;
                }
            } else {
                guidedLearning = false;
                shuffle = false;
            }
        } else {
            selectedCount = 0;
            enabled = false;
            guidedLearning = false;
            shuffle = false;
        }
        long configurationDirty = dirty & 0x392L;
        if (configurationDirty != 0L) {
            // When mainViewModel is non-null, it must be a MainViewModel or this cast throws.
            LiveData configurationData = mainViewModel != null ? ((MainViewModel)mainViewModel).configuration : null;
            // Local field 4 follows the configuration LiveData, so a new Configuration sets 0x10
            // and brings the pass back here.
            this.updateLiveDataRegistration(4, configurationData);
            if (configurationData != null) {
                // If the LiveData is null or holds null, configuration stays null and the subtitle
                // keeps its previous text.
                configuration = (Configuration)configurationData.getValue();
            }
        }
        // Passing the view model again on 0x80 lets every row follow a newly set
        // PracticeSetupViewModel. 0x200 covers the first pass.
        if ((dirty & 0x280L) != 0L) {
            this.duration5.setViewModel(viewModel);
            this.duration1.setViewModel(viewModel);
            this.duration10.setViewModel(viewModel);
            this.duration3.setViewModel(viewModel);
        }
        // Durations and click listeners are set only here, on a full rebind. A later viewModel
        // change does not reassign them.
        if ((dirty & 0x200L) != 0L) {
            this.duration5.setDuration(Duration.FIVE_X);
            this.guidedLearningToggle.setOnClickListener(this.guidedLearningClickListener);
            this.duration1.setDuration(Duration.ONE_X);
            this.shuffleToggle.setOnClickListener(this.shuffleClickListener);
            this.duration10.setDuration(Duration.TEN_X);
            this.duration3.setDuration(Duration.THREE_X);
        }
        // Uses the guidedLearning and shuffle values read under the same 0x284 mask, so the
        // toggles are only repainted when those values were actually read.
        if ((dirty & 0x284L) != 0L) {
            BindingAdapters.setToggled(this.guidedLearningToggle, guidedLearning);
            BindingAdapters.setToggled(this.shuffleToggle, shuffle);
        }
        if ((dirty & 0x282L) != 0L) {
            this.startButton.setEnabled(enabled);
        }
        if (configurationDirty != 0L && configuration != null) {
            TextView subtitleText = this.subtitleText;
            Category category = configuration.category;
            // configuration_with_selection takes four arguments in order: category label, selected
            // count, the category's question count and input mode label. With 3 selected in a
            // category of 10 questions, the numeric arguments are 3 and 10.
            String categoryLabel = subtitleText.getResources().getString(category.labelRes);
            String inputModeLabel = subtitleText.getResources().getString(configuration.inputMode.labelRes);
            int questionCount = category.questionCount;
            subtitleText.setText(subtitleText.getResources().getString(R.string.configuration_with_selection, categoryLabel, Integer.valueOf(selectedCount), Integer.valueOf(questionCount), inputModeLabel));
        }
        // executeBindingsOn() is called on all four includes on every pass, whatever bits were set.
        executeBindingsOn(this.duration1);
        executeBindingsOn(this.duration3);
        executeBindingsOn(this.duration5);
        executeBindingsOn(this.duration10);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Routes LiveData change callbacks by local field id. Each handler sets its dirty bit only
        // when fieldId is 0 and returns true, which tells the framework to schedule a rebind.
        // Other ids return false and schedule nothing.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                return this.onCountChanged(fieldId);
            }
            case 2: {
                return this.onOptionsChanged(fieldId);
            }
            case 3: {
                return this.onLevelChanged(fieldId);
            }
            case 4: {
                return this.onConfigChanged(fieldId);
            }
            case 5: {
                return this.onModeChanged(fieldId);
            }
            case 6: {
                return this.onPeriodChanged(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Variable id 1 is the viewModel and 4 is the mainViewModel. Any other id returns false.
        if (1 == variableId) {
            this.viewModel = (PracticeSetupViewModel)object;
            synchronized (this) {
                // 0x80 is in every mask of executeBindings except the full-rebind one. A new
                // viewModel therefore re-reads and re-registers all three LiveData and passes
                // itself to the rows again.
                this.dirtyFlags |= 0x80L;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
        } else {
            if (4 != variableId) return false;
            // Delegates to setMainViewModel. That sets 0x100, which falls only in 0x396 and 0x392,
            // so only the count and configuration reads and the subtitle are redone.
            this.setMainViewModel((ExerciseViewModel)object);
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the four rows has some, because this
        // binding's pass also flushes the rows.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.duration1.hasPendingBindings()) return true;
        if (this.duration3.hasPendingBindings()) return true;
        if (this.duration5.hasPendingBindings()) return true;
        if (this.duration10.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x200 is part of every mask in executeBindings, so
            // the full rebind covers any bit it overwrites.
            this.dirtyFlags = 512L;
        }
        // The rows are invalidated as well, so their own bindings rerun and not only the values
        // passed to them from here.
        this.duration1.invalidateAll();
        this.duration3.invalidateAll();
        this.duration5.invalidateAll();
        this.duration10.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each row gets the same lifecycle owner so that the LiveData observers it registers
        // follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.duration1.setLifecycleOwner(lifecycleOwner);
        this.duration3.setLifecycleOwner(lifecycleOwner);
        this.duration5.setLifecycleOwner(lifecycleOwner);
        this.duration10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setMainViewModel(ExerciseViewModel exerciseViewModel) {
        this.mainViewModel = exerciseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    /**
     * Like the handlers below, this marks its bit only for fieldId 0 and returns true so the
     * framework schedules a rebind.
     */
    public final boolean onLevelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onOptionsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onCountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onConfigChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onPeriodChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onModeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
}
