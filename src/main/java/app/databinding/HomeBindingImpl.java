/*
 * Binds the home screen's views to a MainViewModel, held as mainViewModel, and a HomeViewModel,
 * held as viewModel. LiveData changes arrive in onFieldChange, which sets dirty bits.
 * executeBindings later reads those bits, recomputes only the affected drawables, tints,
 * visibility and texts, and writes them to the views. The exercise mode, premium flag and
 * configuration come from mainViewModel; the practice and quiz maps come from viewModel and are
 * looked up with the current configuration as key. Clicks on the mode and input mode icons reach
 * onClick, which flips the matching LiveData value and saves it to preferences, and that change
 * flows back through the same dirty-bit path.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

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
 * Binding for the home screen. Dirty bits: 1 practiceData, 2 quizData, 4 exercise, 8 premium, 16
 * configuration, 32 mainViewModel, 64 viewModel, 128 full rebind. Every mask tested in executeBindings
 * includes 128, so a full rebind refreshes every view.
 */
public final class HomeBindingImpl extends HomeBinding implements ClickListener {
    /**
     * Maps ids of views that carry no binding expression to slots 13 to 26 of the array
     * mapBindings fills. Slots 0 to 12 hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Attached to modeIcon only during a full rebind (bit 128), so the same handler object stays
     * on the view across rebinds.
     */
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;
    /**
     * Pending-change bits from the class comment. executeBindings clears the field and works on a
     * local copy, and bits above 128 are only ever set on that copy, never here. After
     * construction it is read and written under the instance lock.
     */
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
        // 27 is the size of the slot array, indices 0 to 26, covering both the bound views and
        // every id listed in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(view, 27, null, sViewsWithIds));
    }

    private HomeBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[5], (ImageView) bindings[14], (ImageView) bindings[8], (View) bindings[10], (View) bindings[9], (View) bindings[6], (TextView) bindings[2], (ImageView) bindings[12], (TextView) bindings[4], (View) bindings[7], (TextView) bindings[3], (ImageView) bindings[11], (ImageView) bindings[1], (TabLayout) bindings[16], (ViewPager2) bindings[17]);
        // Briefly sets every bit; invalidateAll at the end of the constructor replaces the value
        // with 128.
        this.mDirtyFlags = -1;
        // Clears the tags mapBindings used to locate these views once they are held in fields.
        this.modeIcon.setTag(null);
        this.inputModeIcon.setTag(null);
        this.keyboardIndicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.multipleChoiceIndicator.setTag(null);
        this.practiceIndicator.setTag(null);
        this.progressText.setTag(null);
        this.startIcon.setTag(null);
        this.badgeText.setTag(null);
        this.badgeBackground.setTag(null);
        this.counterText.setTag(null);
        this.setupIcon.setTag(null);
        this.storeIcon.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the framework can find it
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        // Callback ids 1 and 2 come back to onOptionClick as its argument: 1 toggles the exercise
        // mode (modeIcon), 2 toggles the input mode (inputModeIcon).
        this.mCallback1 = new ClickHandler(1, 0, this);
        this.mCallback2 = new ClickHandler(2, 0, this);
        // Marks a full rebind and requests it, so the first executeBindings pass fills every view
        // and attaches both click listeners.
        invalidateAll();
    }

    /**
     * The two nested checks only ensure that both known ids stop early when mainViewModel is
     * unset. The second pair of branches then does the actual toggling.
     */
    @Override
    public final void onClick(int i) {
        Mode newMode;
        InputMode inputMode;
        // Ids other than 1 and 2 are ignored. A click with no mainViewModel does nothing.
        if (i != 1) {
            if (i != 2) {
                return;
            }
            ExerciseViewModel exerciseViewModel = this.mainViewModel;
            if (!(exerciseViewModel != null)) {
                return;
            }
        } else {
            ExerciseViewModel exerciseViewModel = this.mainViewModel;
            if (!(exerciseViewModel != null)) {
                return;
            }
        }
        if (i != 1) {
            if (i == 2) {
                // mainViewModel must be a MainViewModel here; any other ExerciseViewModel type fails
                // the cast.
                MainViewModel mainViewModel = (MainViewModel) this.mainViewModel;
                // The input mode lives inside Configuration, so a copy replaces the whole value.
                // That new value makes the LiveData fire, which reaches onConfigurationChanged
                // through registration 4.
                MutableLiveData configurationData = mainViewModel.configuration;
                Configuration configuration = (Configuration) configurationData.getValue();
                if (configuration != null) {
                    // Ordinal 0 becomes KEYBOARD_ENTRY and ordinal 1 becomes MULTIPLE_CHOICE; any
                    // further constant reaches the throw.
                    int ordinal = configuration.inputMode.ordinal();
                    if (ordinal == 0) {
                        inputMode = InputMode.KEYBOARD_ENTRY;
                    } else if (ordinal == 1) {
                        inputMode = InputMode.MULTIPLE_CHOICE;
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    configurationData.setValue(Configuration.copy(configuration, null, inputMode, 1));
                    // Saves the new input mode's id under "input_mode" after the LiveData is
                    // updated, so the screen reflects the change independently of the preference
                    // write.
                    mainViewModel.preferencesHolder.preferences.edit().putInt("input_mode", inputMode.id).apply();
                    return;
                }
                // With no configuration value yet, a click on the input mode icon changes nothing
                // and saves nothing.
                return;
            }
            return;
        }
        // The cast requires mainViewModel to be a MainViewModel, as in the input mode branch.
        MainViewModel mainViewModel = (MainViewModel) this.mainViewModel;
        MutableLiveData exerciseData = mainViewModel.exercise;
        Mode mode = (Mode) exerciseData.getValue();
        if (mode != null) {
            // Ordinal 0 becomes QUIZ and ordinal 1 becomes PRACTICE; any further constant reaches
            // the throw, and a null mode makes the click do nothing.
            int ordinal = mode.ordinal();
            if (ordinal == 0) {
                newMode = Mode.QUIZ;
            } else if (ordinal == 1) {
                newMode = Mode.PRACTICE;
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // This update comes back through registration 2 as bit 4, which refreshes the mode
            // views (mask 164) and the start icon (mask 172).
            exerciseData.setValue(newMode);
            mainViewModel.preferencesHolder.preferences.edit().putInt("exercise", newMode.id).apply();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Copying and clearing under the lock means that a change arriving during this pass sets
        // fresh bits instead of being lost, and hasPendingBindings reports it.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExerciseViewModel exerciseViewModel = this.mainViewModel;
        HomeViewModel homeViewModel = this.viewModel;
        Drawable startIconDrawable = null;
        Drawable modeIconDrawable;
        int startImageTint;
        boolean isKeyboardEntry;
        Drawable inputModeIconDrawable;
        Configuration configuration;
        Boolean premium;
        boolean isQuiz;
        int startBackgroundTint;
        boolean isPractice;
        Drawable setupIconDrawable;
        Drawable storeIconDrawable;
        boolean isMultipleChoice;
        LiveData premiumData;
        // 255 covers all eight bits from the class comment. If none is set, the final else zeroes
        // every value and no view is written, since each later mask needs one of these bits.
        if ((255 & j) != 0) {
            // 172 is exercise 4, premium 8, mainViewModel 32 and full 128. The mode is read even
            // for a premium-only change because the start icon combines the mode and premium.
            if ((j & 172) != 0) {
                LiveData exerciseData;
                if (exerciseViewModel != null) {
                    // The cast requires MainViewModel; the same holds for the premium and
                    // configuration reads below.
                    exerciseData = ((MainViewModel) exerciseViewModel).exercise;
                } else {
                    exerciseData = null;
                }
                // Registration ids must match the ids handled in onFieldChange: 0 practiceData, 1
                // quizData, 2 exercise, 3 premium, 4 configuration.
                updateLiveDataRegistration(2, exerciseData);
                Mode mode;
                if (exerciseData != null) {
                    mode = (Mode) exerciseData.getValue();
                } else {
                    mode = null;
                }
                // 164 is exercise, mainViewModel and full: the views that depend on the mode
                // alone.
                if ((j & 164) != 0) {
                    int modeIconRes;
                    if (mode != null) {
                        modeIconRes = mode.iconRes;
                    } else {
                        modeIconRes = 0;
                    }
                    if (mode == Mode.QUIZ) {
                        isQuiz = true;
                    } else {
                        isQuiz = false;
                    }
                    // No mode, or a mode whose iconRes is 0, leaves modeIcon with a null drawable.
                    modeIconDrawable = modeIconRes != 0 ? getRoot().getContext().getDrawable(modeIconRes) : null;
                } else {
                    isQuiz = false;
                    modeIconDrawable = null;
                }
                // isPractice is computed for both 164 and 172 because the start icon
                // below depends on it as well.
                if (mode == Mode.PRACTICE) {
                    isPractice = true;
                } else {
                    isPractice = false;
                }
                if ((j & 172) != 0) {
                    if (isPractice) {
                        // 1024 marks "not PRACTICE". It gates the premium read further down.
                        j |= 2048;
                    } else {
                        j |= 1024;
                    }
                }
                if ((j & 164) != 0) {
                    long j2;
                    if (isPractice) {
                        j |= 8192 | 32768;
                        j2 = 524288;
                    } else {
                        j |= 4096 | 16384;
                        j2 = 262144;
                    }
                    j |= j2;
                }
                // Example: PRACTICE gives the restart setup icon with green start tints; QUIZ or a
                // null mode gives the arrows icon with yellow tints.
                if ((j & 164) != 0) {
                    int setupIconRes;
                    int startBackgroundTintRes;
                    int startImageTintRes;
                    if (isPractice) {
                        setupIconRes = R.drawable.ic_custom_restart_practice_24;
                    } else {
                        setupIconRes = R.drawable.ic_baseline_compare_arrows_24;
                    }
                    setupIconDrawable = AppCompatResources.getDrawable(this.setupIcon.getContext(), setupIconRes);
                    if (isPractice) {
                        startBackgroundTintRes = R.color.color_green_emphasis_low;
                    } else {
                        startBackgroundTintRes = R.color.color_yellow_emphasis_low;
                    }
                    // getColorFromResource resolves the color against the start icon's context.
                    startBackgroundTint = ViewDataBinding.getColorFromResource(this.startIcon, startBackgroundTintRes);
                    if (isPractice) {
                        startImageTintRes = R.color.color_green_emphasis_max;
                    } else {
                        startImageTintRes = R.color.color_yellow_emphasis_max;
                    }
                    startImageTint = ViewDataBinding.getColorFromResource(this.startIcon, startImageTintRes);
                } else {
                    setupIconDrawable = null;
                    startImageTint = 0;
                    startBackgroundTint = 0;
                }
            } else {
                // Reached when only bits 1, 2, 16 or 64 are set. These defaults are never written
                // to views, because the masks that write them all need 4, 8, 32 or 128.
                modeIconDrawable = null;
                isQuiz = false;
                isPractice = false;
                setupIconDrawable = null;
                startBackgroundTint = 0;
                startImageTint = 0;
            }
            // 168 is premium, mainViewModel and full: the store icon's inputs.
            if ((j & 168) != 0) {
                if (exerciseViewModel != null) {
                    premiumData = ((MainViewModel) exerciseViewModel).premium;
                } else {
                    premiumData = null;
                }
                // Registration id 3 is routed to onPremiumChanged by onFieldChange and must keep
                // that id.
                updateLiveDataRegistration(3, premiumData);
                if (premiumData != null) {
                    premium = (Boolean) premiumData.getValue();
                } else {
                    premium = null;
                }
                // A missing premium value counts as false.
                boolean isPremium = ViewDataBinding.safeUnbox(premium);
                if ((j & 168) != 0) {
                    if (isPremium) {
                        j |= 2097152;
                    } else {
                        j |= 1048576;
                    }
                }
                int storeIconRes;
                // A premium user gets the verified icon on the store button; otherwise, including
                // an unknown premium value, it shows the ramen icon.
                if (isPremium) {
                    storeIconRes = R.drawable.ic_baseline_verified_24;
                } else {
                    storeIconRes = R.drawable.ic_baseline_ramen_dining_24;
                }
                storeIconDrawable = AppCompatResources.getDrawable(this.storeIcon.getContext(), storeIconRes);
            } else {
                storeIconDrawable = null;
                premiumData = null;
                premium = null;
            }
            // 243 joins configuration 16 with practiceData 1, quizData 2 and viewModel 64. The
            // configuration is needed for the input mode views and also as the key for both maps
            // below, so it is fetched when those change too.
            if ((j & 243) != 0) {
                LiveData configurationData;
                if (exerciseViewModel != null) {
                    configurationData = ((MainViewModel) exerciseViewModel).configuration;
                } else {
                    configurationData = null;
                }
                updateLiveDataRegistration(4, configurationData);
                if (configurationData != null) {
                    configuration = (Configuration) configurationData.getValue();
                } else {
                    configuration = null;
                }
                // 176 is configuration, mainViewModel and full: the input mode icon and its two
                // indicators.
                if ((j & 176) != 0) {
                    InputMode inputMode;
                    if (configuration != null) {
                        inputMode = configuration.inputMode;
                    } else {
                        inputMode = null;
                    }
                    if (inputMode == InputMode.MULTIPLE_CHOICE) {
                        isMultipleChoice = true;
                    } else {
                        isMultipleChoice = false;
                    }
                    // A null configuration or input mode hides both indicators.
                    isKeyboardEntry = inputMode == InputMode.KEYBOARD_ENTRY;
                    if ((j & 176) != 0) {
                        if (isMultipleChoice) {
                            j |= 512;
                        } else {
                            j |= 256;
                        }
                    }
                    int inputModeIconRes;
                    if (isMultipleChoice) {
                        inputModeIconRes = R.drawable.ic_custom_multiple_choice_24;
                    } else {
                        inputModeIconRes = R.drawable.ic_custom_keyboard_entry_24;
                    }
                    // Any input mode other than MULTIPLE_CHOICE, including null, shows the
                    // keyboard entry icon.
                    inputModeIconDrawable = AppCompatResources.getDrawable(this.inputModeIcon.getContext(), inputModeIconRes);
                } else {
                    inputModeIconDrawable = null;
                    isKeyboardEntry = false;
                    isMultipleChoice = false;
                }
            } else {
                configuration = null;
                inputModeIconDrawable = null;
                isMultipleChoice = false;
                isKeyboardEntry = false;
            }
        } else {
            configuration = null;
            inputModeIconDrawable = null;
            setupIconDrawable = null;
            storeIconDrawable = null;
            modeIconDrawable = null;
            premiumData = null;
            premium = null;
            isMultipleChoice = false;
            isKeyboardEntry = false;
            startImageTint = 0;
            isPractice = false;
            startBackgroundTint = 0;
            isQuiz = false;
        }
        Pair configSnapshot;
        Performance performance;
        String passCountText;
        // The HomeViewModel maps share bits 16, 32, 64 and 128, while 1 and 2 pick the practice
        // map and the quiz map respectively.
        if ((j & 243) != 0) {
            if ((j & 241) != 0) {
                LiveData practiceData;
                if (homeViewModel != null) {
                    practiceData = homeViewModel.practiceData;
                } else {
                    practiceData = null;
                }
                // Registration id 0 is handled inline in onFieldChange as bit 1.
                updateLiveDataRegistration(0, practiceData);
                Map practiceByConfiguration;
                if (practiceData != null) {
                    practiceByConfiguration = (Map) practiceData.getValue();
                } else {
                    practiceByConfiguration = null;
                }
                if (practiceByConfiguration != null) {
                    // The entry is a Pair of Options and Progress for the current configuration.
                    // With no entry configSnapshot stays null and the progress text keeps its
                    // previous value.
                    configSnapshot = (Pair) practiceByConfiguration.get(configuration);
                } else {
                    configSnapshot = null;
                }
            } else {
                configSnapshot = null;
            }
            if ((j & 242) != 0) {
                LiveData quizData;
                if (homeViewModel != null) {
                    quizData = homeViewModel.quizData;
                } else {
                    quizData = null;
                }
                updateLiveDataRegistration(1, quizData);
                Map performanceByConfiguration;
                if (quizData != null) {
                    performanceByConfiguration = (Map) quizData.getValue();
                } else {
                    performanceByConfiguration = null;
                }
                if (performanceByConfiguration != null) {
                    performance = (Performance) performanceByConfiguration.get(configuration);
                } else {
                    performance = null;
                }
                // Example: no Performance for the current configuration makes counterText show
                // "0".
                passCountText = String.valueOf(performance != null ? performance.passCount : 0);
            } else {
                performance = null;
                passCountText = null;
            }
        } else {
            configSnapshot = null;
            performance = null;
            passCountText = null;
        }
        boolean showPlayIcon;
        // premium is only consulted when the mode is not PRACTICE. In PRACTICE the play icon is
        // shown regardless, via isPractice below.
        if ((j & 1024) != 0) {
            // When mask 168 did not run, for example when only the exercise bit 4 is set,
            // premiumData is still null here. This block then fetches and registers it itself, so
            // the start icon still sees the premium value.
            if (exerciseViewModel != null) {
                premiumData = ((MainViewModel) exerciseViewModel).premium;
            }
            updateLiveDataRegistration(3, premiumData);
            if (premiumData != null) {
                premium = (Boolean) premiumData.getValue();
            }
            boolean isPremium = ViewDataBinding.safeUnbox(premium);
            if ((j & 168) != 0) {
                if (isPremium) {
                    j |= 2097152;
                } else {
                    j |= 1048576;
                }
            }
            if (isPremium) {
                showPlayIcon = true;
            } else {
                showPlayIcon = false;
            }
        } else {
            showPlayIcon = false;
        }
        if ((j & 172) != 0) {
            // showPlayIcon = PRACTICE or premium. Either one gives the play icon, otherwise the
            // ramen icon is used.
            if (isPractice) {
                showPlayIcon = true;
            }
            if ((j & 172) != 0) {
                if (showPlayIcon) {
                    j |= 131072;
                } else {
                    j |= 65536;
                }
            }
            // Example: QUIZ without premium gives the ramen icon, QUIZ with premium gives the play
            // icon, and PRACTICE always gives the play icon.
            if (showPlayIcon) {
                startIconDrawable = AppCompatResources.getDrawable(this.startIcon.getContext(), R.drawable.ic_baseline_play_arrow_24);
            } else {
                startIconDrawable = AppCompatResources.getDrawable(this.startIcon.getContext(), R.drawable.ic_baseline_ramen_dining_24);
            }
        }
        // The click handlers never change, so they are only attached on a full rebind.
        if ((j & 128) != 0) {
            this.modeIcon.setOnClickListener(this.mCallback1);
            this.inputModeIcon.setOnClickListener(this.mCallback2);
        }
        if ((j & 164) != 0) {
            this.modeIcon.setImageDrawable(modeIconDrawable);
            // practiceIndicator and progressText are shown only in PRACTICE; the badge, its
            // background and the counter only in QUIZ. A null mode hides all five.
            BindingAdapters.setViewShown(this.practiceIndicator, isPractice);
            BindingAdapters.setTextShown(this.progressText, isPractice);
            BindingAdapters.setTextShown(this.badgeText, isQuiz);
            BindingAdapters.setViewShown(this.badgeBackground, isQuiz);
            BindingAdapters.setTextShown(this.counterText, isQuiz);
            this.setupIcon.setImageDrawable(setupIconDrawable);
            // The tint lists are applied only on API 21 and above; below that the start icon's
            // tints are not set here.
            if (ViewDataBinding.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.startIcon.setBackgroundTintList(ColorStateList.valueOf(startBackgroundTint));
                this.startIcon.setImageTintList(ColorStateList.valueOf(startImageTint));
            }
        }
        if ((j & 176) != 0) {
            this.inputModeIcon.setImageDrawable(inputModeIconDrawable);
            BindingAdapters.setViewShown(this.keyboardIndicator, isKeyboardEntry);
            BindingAdapters.setViewShown(this.multipleChoiceIndicator, isMultipleChoice);
        }
        // With the 241 mask, this runs on practiceData, configuration, mainViewModel, viewModel or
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
            // An empty score map gives a count of 0, so the text reads 0 against
            // progress.getActiveCount().
            if (scores.isEmpty()) {
                count = 0;
            } else {
                count = 0;
                for (Map.Entry entry : (Set<Map.Entry>) scores.entrySet()) {
                    // Only exact matches with the duration target count. Example: scores {a=3,
                    // b=5, c=5} with target 5 gives 2, shown against progress.getActiveCount().
                    if (((Number) entry.getValue()).intValue() == duration.multiplier) {
                        count++;
                    }
                }
            }
            args[0] = count;
            args[1] = progress.getActiveCount();
            // The matched count and the active count fill the two format arguments of
            // R.string.progress, in that order.
            textView.setText(resources.getString(R.string.progress, args));
        }
        if ((j & 172) != 0) {
            this.startIcon.setImageDrawable(startIconDrawable);
        }
        if ((j & 242) != 0) {
            // bindPerformance receives null when the quiz map has no entry for the current
            // configuration.
            BindingAdapters.bindPerformance(this.badgeText, performance);
            TextViewBindingAdapter.setText(this.counterText, passCountText);
        }
        if ((j & 168) != 0) {
            this.storeIcon.setImageDrawable(storeIconDrawable);
        }
    }

    /**
     * i is the registration id given to updateLiveDataRegistration and i2 is the property id. Only
     * 0, a change of the whole LiveData value, sets a bit. Returning true tells the framework that
     * a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i == 0) {
            boolean changed = false;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    changed = true;
                }
            }
            return changed;
        }
        if (i == 1) {
            return onQuizDataChanged(i2);
        }
        if (i == 2) {
            return onExerciseChanged(i2);
        }
        if (i == 3) {
            return onPremiumChanged(i2);
        }
        if (i != 4) {
            return false;
        }
        return onConfigurationChanged(i2);
    }

    /**
     * Any set bit means executeBindings still has views to refresh.
     */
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
            // Assigns rather than ORs, because 128 is part of every mask that the other bits would
            // trigger.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final void setMainViewModel(ExerciseViewModel exerciseViewModel) {
        this.mainViewModel = exerciseViewModel;
        synchronized (this) {
            // Bit 32 is part of every mask that reads mainViewModel, so switching view models
            // refreshes all views that depend on it.
            this.mDirtyFlags |= 32;
        }
        // Uses id 4, the same id that setVariable maps to mainViewModel.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 4 is mainViewModel and 1 is viewModel. Unknown ids return false so the caller can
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

    /**
     * Bit 2 reaches masks 242 and 243, which refresh the quiz badge and the pass counter.
     */
    public final boolean onQuizDataChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 16 refreshes the input mode views (mask 176) and repeats both map lookups (241 and 242),
     * since the configuration is their key.
     */
    public final boolean onConfigurationChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 4 refreshes the mode views (mask 164) and the start icon (mask 172).
     */
    public final boolean onExerciseChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 refreshes the store icon (mask 168) and the start icon (mask 172).
     */
    public final boolean onPremiumChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 64 appears only in masks 241, 242 and 243, so a new HomeViewModel recomputes only the
     * progress text, the badge and the counter.
     */
    public final void setViewModel(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
