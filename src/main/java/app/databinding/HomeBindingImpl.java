package app.databinding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.billing.PreferencesHolder;
import app.kana.model.Configuration;
import app.kana.model.Duration;
import app.kana.model.InputMode;
import app.kana.model.Mode;
import app.kana.model.Options;
import app.kana.model.Performance;
import app.kana.model.Progress;
import app.store.ExerciseViewModel;
import kotlin.Pair;
import app.util.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;

import com.draronix.kanalite.ui.MainViewModel;
import com.draronix.kanalite.ui.home.HomeViewModel;
import com.google.android.material.tabs.TabLayout;
import com.myapps.hiragana.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import androidx.lifecycle.MutableLiveData;

/**
 * Binding for the main screen. Dirty bits: 1 practiceData, 2 quizData, 4 exercise, 8 unlocked, 16
 * configuration, 32 item, 64 viewModel, 128 full rebind. Every mask tested in executeBindings
 * includes 128, so a full rebind refreshes every view.
 */
public final class HomeBindingImpl extends HomeBinding implements ClickListener {
    /**
     * Maps layout ids to slots 13–26 of the bindings array. Slots 0–12 hold the tagged views that
     * get bound values.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.info_button, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.tab_layout, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
        sViewsWithIds.put(R.id.bottom_toolbar, 18);
        sViewsWithIds.put(R.id.gradient_scrim, 19);
        sViewsWithIds.put(R.id.solid_scrim, 20);
        sViewsWithIds.put(R.id.info_flow, 21);
        sViewsWithIds.put(R.id.action_flow, 22);
        sViewsWithIds.put(R.id.guideline_start, 23);
        sViewsWithIds.put(R.id.guideline_end, 24);
        sViewsWithIds.put(R.id.guideline_top, 25);
        sViewsWithIds.put(R.id.guideline_bottom, 26);
    }

    public HomeBindingImpl(View view) {
        // The array size of 27 must stay above the highest slot index (26), or mapBindings cannot
        // place guideline_bottom.
        this(view, ViewDataBinding.mapBindings(view, 27, null, sViewsWithIds));
    }

    private HomeBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[5], (ImageView) bindings[14], (ImageView) bindings[8], (View) bindings[10], (View) bindings[9], (View) bindings[6], (TextView) bindings[2], (ImageView) bindings[12], (TextView) bindings[4], (View) bindings[7], (TextView) bindings[3], (ImageView) bindings[11], (ImageView) bindings[1], (TabLayout) bindings[16], (ViewPager2) bindings[17]);
        Flow actionFlow = (Flow) bindings[22];
        ConstraintLayout bottomToolbar = (ConstraintLayout) bindings[18];
        View gradientScrim = (View) bindings[19];
        Guideline guidelineBottom = (Guideline) bindings[26];
        Guideline guidelineEnd = (Guideline) bindings[24];
        Guideline guidelineStart = (Guideline) bindings[23];
        Guideline guidelineTop = (Guideline) bindings[25];
        Flow infoFlow = (Flow) bindings[21];
        View solidScrim = (View) bindings[20];
        TextView titleView = (TextView) bindings[15];
        ConstraintLayout toolbar = (ConstraintLayout) bindings[13];
        // All bits set until invalidateAll below narrows this to the full-rebind bit.
        this.mDirtyFlags = -1;
        this.modeIcon.setTag((Object) null);
        this.inputModeIcon.setTag((Object) null);
        this.keyboardIndicator.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.multipleChoiceIndicator.setTag((Object) null);
        this.practiceIndicator.setTag((Object) null);
        this.progressText.setTag((Object) null);
        this.startIcon.setTag((Object) null);
        this.badgeText.setTag((Object) null);
        this.badgeBackground.setTag((Object) null);
        this.counterText.setTag((Object) null);
        this.setupIcon.setTag((Object) null);
        this.storeIcon.setTag((Object) null);
        // Lets the root view lead back to this binding instance.
        root.setTag(R.id.dataBinding, this);
        // Callback ids 1 and 2 come back to onOptionClick as its argument: 1 toggles the exercise
        // mode (homeIcon), 2 toggles the input mode (settingsIcon).
        this.mCallback1 = new ClickHandler(1, 0, this);
        this.mCallback2 = new ClickHandler(2, 0, this);
        invalidateAll();
    }

    @Override
    public final void onClick(int i) {
        Mode newMode;
        InputMode inputMode;
        // Ids other than 1 and 2 are ignored. A click with no item bound does nothing.
        if (i != 1) {
            if (i != 2) {
                return;
            }
            ExerciseViewModel exerciseViewModel = this.mainViewModel;
            if (!(exerciseViewModel != null)) {
                return;
            }
        } else {
            ExerciseViewModel exerciseViewModel2 = this.mainViewModel;
            if (!(exerciseViewModel2 != null)) {
                return;
            }
        }
        if (i != 1) {
            if (i == 2) {
                // item must be a MainViewModel here; any other ExerciseViewModel type fails the
                // cast.
                MainViewModel mainViewModel = (MainViewModel) this.mainViewModel;
                MutableLiveData m0Var = mainViewModel.configuration;
                Configuration configuration2 = (Configuration) m0Var.getValue();
                if (configuration2 != null) {
                    // Flips between the two input modes. An ordinal outside 0..1 throws instead of
                    // guessing.
                    int ordinal = configuration2.inputMode.ordinal();
                    if (ordinal == 0) {
                        inputMode = InputMode.KEYBOARD_ENTRY;
                    } else if (ordinal == 1) {
                        inputMode = InputMode.MULTIPLE_CHOICE;
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    m0Var.setValue(Configuration.copy(configuration2, null, inputMode, 1));
                    PreferencesHolder preferencesHolder = mainViewModel.preferencesHolder;
                    // The new mode's id is persisted under "input_mode" so the choice survives
                    // restarts.
                    preferencesHolder.preferences.edit().putInt("input_mode", inputMode.id).apply();
                    return;
                }
                return;
            }
            return;
        }
        MainViewModel mainViewModel2 = (MainViewModel) this.mainViewModel;
        MutableLiveData m0Var2 = mainViewModel2.exercise;
        Mode mode = (Mode) m0Var2.getValue();
        if (mode != null) {
            // Flips QUIZ and PRACTICE. Any other ordinal throws.
            int ordinal2 = mode.ordinal();
            if (ordinal2 == 0) {
                newMode = Mode.QUIZ;
            } else if (ordinal2 == 1) {
                newMode = Mode.PRACTICE;
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            m0Var2.setValue(newMode);
            PreferencesHolder preferencesHolder2 = mainViewModel2.preferencesHolder;
            // The new mode's id is persisted under "exercise".
            preferencesHolder2.preferences.edit().putInt("exercise", newMode.id).apply();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshot and clear under the lock. Changes that arrive while binding re-dirty the flags
        // and cause another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExerciseViewModel exerciseViewModel = this.mainViewModel;
        HomeViewModel homeViewModel = this.viewModel;
        Drawable drawable8 = null;
        Drawable drawable7;
        int i7;
        boolean z5;
        Drawable drawable4;
        Configuration configuration;
        Boolean bool;
        boolean z6;
        int i6;
        boolean z7;
        Drawable drawable6;
        Drawable drawable5;
        boolean z8;
        LiveData m0Var3;
        // 255 covers every persisted dirty bit. Bits above 255 are only set on the local copy, to
        // record which branch was taken.
        if ((255 & j) != 0) {
            if ((j & 172) != 0) {
                LiveData m0Var2;
                if (exerciseViewModel != null) {
                    m0Var2 = ((MainViewModel) exerciseViewModel).exercise;
                } else {
                    m0Var2 = null;
                }
                // Registration ids must match the ids handled in onFieldChange: 0 practiceData, 1
                // quizData, 2 exercise, 3 unlocked, 4 configuration.
                updateLiveDataRegistration(2, m0Var2);
                Mode mode;
                if (m0Var2 != null) {
                    mode = (Mode) m0Var2.getValue();
                } else {
                    mode = null;
                }
                if ((j & 164) != 0) {
                    int i2;
                    if (mode != null) {
                        i2 = mode.iconRes;
                    } else {
                        // With no mode, the icon resource falls back to 0.
                        i2 = 0;
                    }
                    if (mode == Mode.QUIZ) {
                        z6 = true;
                    } else {
                        z6 = false;
                    }
                    drawable7 = i2 != 0 ? getRoot().getContext().getDrawable(i2) : null;
                } else {
                    z6 = false;
                    drawable7 = null;
                }
                // z7 (PRACTICE) is computed for both 164 and 172 because the notification icon
                // below depends on it as well.
                if (mode == Mode.PRACTICE) {
                    z7 = true;
                } else {
                    z7 = false;
                }
                if ((j & 172) != 0) {
                    if (z7) {
                        // 1024 marks "not PRACTICE". It gates the unlocked read further down.
                        j |= 2048;
                    } else {
                        j |= 1024;
                    }
                }
                if ((j & 164) != 0) {
                    long j2;
                    if (z7) {
                        j |= 8192 | 32768;
                        j2 = 524288;
                    } else {
                        j |= 4096 | 16384;
                        j2 = 262144;
                    }
                    j |= j2;
                }
                if ((j & 164) != 0) {
                    int i3;
                    int i4;
                    int i5;
                    if (z7) {
                        // PRACTICE gets the restart icon and green tints. Every other mode,
                        // including none, gets the compare icon and yellow tints.
                        i3 = R.drawable.ic_custom_restart_practice_24;
                    } else {
                        i3 = R.drawable.ic_baseline_compare_arrows_24;
                    }
                    drawable6 = AppCompatResources.getDrawable(this.setupIcon.getContext(), i3);
                    if (z7) {
                        i4 = R.color.color_green_emphasis_low;
                    } else {
                        i4 = R.color.color_yellow_emphasis_low;
                    }
                    i6 = ViewDataBinding.getColorFromResource(this.startIcon, i4);
                    if (z7) {
                        i5 = R.color.color_green_emphasis_max;
                    } else {
                        i5 = R.color.color_yellow_emphasis_max;
                    }
                    i7 = ViewDataBinding.getColorFromResource(this.startIcon, i5);
                } else {
                    drawable6 = null;
                    i7 = 0;
                    i6 = 0;
                }
            } else {
                drawable7 = null;
                z6 = false;
                z7 = false;
                drawable6 = null;
                i6 = 0;
                i7 = 0;
            }
            if ((j & 168) != 0) {
                if (exerciseViewModel != null) {
                    m0Var3 = ((MainViewModel) exerciseViewModel).premium;
                } else {
                    m0Var3 = null;
                }
                updateLiveDataRegistration(3, m0Var3);
                if (m0Var3 != null) {
                    bool = (Boolean) m0Var3.getValue();
                } else {
                    bool = null;
                }
                // A missing unlocked value counts as false.
                boolean p = ViewDataBinding.safeUnbox(bool);
                if ((j & 168) != 0) {
                    if (p) {
                        j |= 2097152;
                    } else {
                        j |= 1048576;
                    }
                }
                int i8;
                if (p) {
                    i8 = R.drawable.ic_baseline_verified_24;
                } else {
                    i8 = R.drawable.ic_baseline_ramen_dining_24;
                }
                drawable5 = AppCompatResources.getDrawable(this.storeIcon.getContext(), i8);
            } else {
                drawable5 = null;
                m0Var3 = null;
                bool = null;
            }
            if ((j & 243) != 0) {
                LiveData m0Var;
                if (exerciseViewModel != null) {
                    m0Var = ((MainViewModel) exerciseViewModel).configuration;
                } else {
                    m0Var = null;
                }
                updateLiveDataRegistration(4, m0Var);
                if (m0Var != null) {
                    configuration = (Configuration) m0Var.getValue();
                } else {
                    configuration = null;
                }
                if ((j & 176) != 0) {
                    InputMode inputMode;
                    if (configuration != null) {
                        inputMode = configuration.inputMode;
                    } else {
                        inputMode = null;
                    }
                    if (inputMode == InputMode.MULTIPLE_CHOICE) {
                        z8 = true;
                    } else {
                        z8 = false;
                    }
                    z5 = inputMode == InputMode.KEYBOARD_ENTRY;
                    if ((j & 176) != 0) {
                        if (z8) {
                            j |= 512;
                        } else {
                            j |= 256;
                        }
                    }
                    int i9;
                    if (z8) {
                        i9 = R.drawable.ic_custom_multiple_choice_24;
                    } else {
                        i9 = R.drawable.ic_custom_keyboard_entry_24;
                    }
                    drawable4 = AppCompatResources.getDrawable(this.inputModeIcon.getContext(), i9);
                } else {
                    drawable4 = null;
                    z5 = false;
                    z8 = false;
                }
            } else {
                configuration = null;
                drawable4 = null;
                z8 = false;
                z5 = false;
            }
        } else {
            configuration = null;
            drawable4 = null;
            drawable6 = null;
            drawable5 = null;
            drawable7 = null;
            m0Var3 = null;
            bool = null;
            z8 = false;
            z5 = false;
            i7 = 0;
            z7 = false;
            i6 = 0;
            z6 = false;
        }
        Pair configSnapshot;
        Performance performance;
        String str;
        if ((j & 243) != 0) {
            if ((j & 241) != 0) {
                LiveData m0Var4;
                if (homeViewModel != null) {
                    m0Var4 = homeViewModel.practiceData;
                } else {
                    m0Var4 = null;
                }
                updateLiveDataRegistration(0, m0Var4);
                Map map;
                if (m0Var4 != null) {
                    map = (Map) m0Var4.getValue();
                } else {
                    map = null;
                }
                if (map != null) {
                    // Both snapshot maps are keyed by the current configuration, so a
                    // configuration change re-looks up both entries.
                    configSnapshot = (Pair) map.get(configuration);
                } else {
                    configSnapshot = null;
                }
            } else {
                configSnapshot = null;
            }
            if ((j & 242) != 0) {
                LiveData m0Var5;
                if (homeViewModel != null) {
                    m0Var5 = homeViewModel.quizData;
                } else {
                    m0Var5 = null;
                }
                updateLiveDataRegistration(1, m0Var5);
                Map map2;
                if (m0Var5 != null) {
                    map2 = (Map) m0Var5.getValue();
                } else {
                    map2 = null;
                }
                if (map2 != null) {
                    performance = (Performance) map2.get(configuration);
                } else {
                    performance = null;
                }
                // The counter shows "0" when there is no performance entry for this configuration.
                str = String.valueOf(performance != null ? performance.passCount : 0);
            } else {
                performance = null;
                str = null;
            }
        } else {
            configSnapshot = null;
            performance = null;
            str = null;
        }
        boolean z4;
        // unlocked is only consulted when the mode is not PRACTICE. In PRACTICE the play icon is
        // shown regardless, via z7 below.
        if ((j & 1024) != 0) {
            if (exerciseViewModel != null) {
                m0Var3 = ((MainViewModel) exerciseViewModel).premium;
            }
            updateLiveDataRegistration(3, m0Var3);
            if (m0Var3 != null) {
                bool = (Boolean) m0Var3.getValue();
            }
            boolean p2 = ViewDataBinding.safeUnbox(bool);
            if ((j & 168) != 0) {
                if (p2) {
                    j |= 2097152;
                } else {
                    j |= 1048576;
                }
            }
            if (p2) {
                z4 = true;
            } else {
                z4 = false;
            }
        } else {
            z4 = false;
        }
        if ((j & 172) != 0) {
            // z4 = PRACTICE or unlocked. Either one gives the play icon, otherwise the ramen icon
            // is used.
            if (z7) {
                z4 = true;
            }
            if ((j & 172) != 0) {
                if (z4) {
                    j |= 131072;
                } else {
                    j |= 65536;
                }
            }
            if (z4) {
                drawable8 = AppCompatResources.getDrawable(this.startIcon.getContext(), R.drawable.ic_baseline_play_arrow_24);
            } else {
                drawable8 = AppCompatResources.getDrawable(this.startIcon.getContext(), R.drawable.ic_baseline_ramen_dining_24);
            }
        }
        // Click listeners are attached only on a full rebind, since the callbacks never change.
        if ((j & 128) != 0) {
            this.modeIcon.setOnClickListener(this.mCallback1);
            this.inputModeIcon.setOnClickListener(this.mCallback2);
        }
        if ((j & 164) != 0) {
            this.modeIcon.setImageDrawable(drawable7);
            BindingAdapters.setViewShown(this.practiceIndicator, z7);
            BindingAdapters.setTextShown(this.progressText, z7);
            BindingAdapters.setTextShown(this.badgeText, z6);
            BindingAdapters.setViewShown(this.badgeBackground, z6);
            BindingAdapters.setTextShown(this.counterText, z6);
            this.setupIcon.setImageDrawable(drawable6);
            // Tint lists on ImageView need API 21. Older devices keep the default tint.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.startIcon.setBackgroundTintList(ColorStateList.valueOf(i6));
                this.startIcon.setImageTintList(ColorStateList.valueOf(i7));
            }
        }
        if ((j & 176) != 0) {
            this.inputModeIcon.setImageDrawable(drawable4);
            BindingAdapters.setViewShown(this.keyboardIndicator, z5);
            BindingAdapters.setViewShown(this.multipleChoiceIndicator, z8);
        }
        // With the 241 mask, this runs on practiceData, configuration, item, viewModel or
        // full-rebind changes.
        if ((j & 241) != 0 && configSnapshot != null) {
            // Shows how many entries have reached the duration's target out of the total
            TextView textView = this.progressText;
            Options options = (Options) configSnapshot.getFirst();
            Progress progress = (Progress) configSnapshot.getSecond();
            Resources resources = textView.getResources();
            Object[] args = new Object[2];
            Duration duration = options.duration;
            LinkedHashMap scores = progress.pointCountByKanaId;
            int count;
            if (scores.isEmpty()) {
                count = 0;
            } else {
                count = 0;
                for (Map.Entry entry : (Set<Map.Entry>) scores.entrySet()) {
                    // Only exact matches with the duration target count. Example: scores {a=3,
                    // b=5, c=5} with target 5 gives 2, shown against progress.total().
                    if (((Number) entry.getValue()).intValue() == duration.multiplier) {
                        count++;
                    }
                }
            }
            args[0] = count;
            args[1] = progress.getActiveCount();
            textView.setText(resources.getString(R.string.progress, args));
        }
        if ((j & 172) != 0) {
            this.startIcon.setImageDrawable(drawable8);
        }
        if ((j & 242) != 0) {
            BindingAdapters.bindPerformance(this.badgeText, performance);
            TextViewBindingAdapter.setText(this.counterText, str);
        }
        if ((j & 168) != 0) {
            this.storeIcon.setImageDrawable(drawable5);
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Field 0 (practiceData) sets bit 1 inline; the other fields delegate to a handler.
        if (i == 0) {
            LiveData liveData = (LiveData) obj;
            boolean changed = false;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    changed = true;
                }
            }
            // Only field-id 0 events mark the binding dirty. Other ids report no change.
            return changed;
        }
        if (i == 1) {
            LiveData liveData = (LiveData) obj;
            return onExerciseTypeChanged(i2);
        }
        if (i == 2) {
            LiveData liveData = (LiveData) obj;
            return onFlagChanged(i2);
        }
        if (i == 3) {
            LiveData liveData = (LiveData) obj;
            return onInputStateChanged(i2);
        }
        if (i != 4) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        return onConfigurationChanged(i2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 128 alone is enough because every binding mask includes
            // it.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final void setMainViewModel(ExerciseViewModel exerciseViewModel) {
        this.mainViewModel = exerciseViewModel;
        synchronized (this) {
            // Bit 32 is part of every mask that reads item, so switching items refreshes all
            // item-driven views.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 4 is item and 1 is viewModel. Unknown ids return false so the caller can
        // tell they were not consumed.
        if (4 == i) {
            setMainViewModel((ExerciseViewModel) obj);
            return true;
        } else if (1 != i) {
            return false;
        } else {
            setViewModel((HomeViewModel) obj);
            return true;
        }
    }

    public final boolean onExerciseTypeChanged(int i) {
        // Only field-id 0 events mark the binding dirty; other ids report no change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onConfigurationChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onFlagChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onInputStateChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final void setViewModel(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
        synchronized (this) {
            // Bit 64 appears only in the masks that read practiceData and quizData, the data that
            // comes from the view model.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
