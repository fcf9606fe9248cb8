/*
 * Binds the quiz setup's three category buttons. Each button shows the Performance that setupState
 * holds for its category under the current mode. A button is marked selected when the main view
 * model's configuration has that category and an input mode equal to mode. Two LiveData sources
 * are observed as local fields 0 and 1; their changes, like the three setters, only raise bits and
 * request a rebind. executeBindings() takes and clears the bits under the lock, recomputes only
 * the groups whose mask is hit, and pushes the results through BindingAdapters. A click hands the
 * button's category and mode to the main view model's selectConfiguration().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draronix.kanalite.ui.MainViewModel;
import com.draronix.kanalite.ui.exercise.quiz.setup.QuizSetupViewModel;
import com.myapps.hiragana.R;

import java.util.Map;

import app.util.BindingAdapters;
import app.kana.model.Category;
import app.kana.model.Configuration;
import app.kana.model.InputMode;
import app.kana.model.Performance;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.store.ExerciseViewModel;
import androidx.lifecycle.LiveData;
import androidx.databinding.ViewDataBinding;

/**
 * Shows each category's performance for the current input mode, and marks the button whose
 * category and input mode match the selected configuration. Bits: 0x1 setupState, 0x2
 * configuration, 0x4 setupViewModel, 0x8 mode, 0x10 mainViewModel, 0x20 full refresh. Bits 0x40 to
 * 0x800 are only added to the local copy inside executeBindings().
 */
public final class QuizSetupPerformanceBindingImpl extends QuizSetupPerformanceBinding implements ClickListener {

    /**
     * Starts at -1 so it is nonzero before the constructor's invalidateAll() replaces it with
     * 0x20.
     */
    public long dirtyFlags = -1L;
    public final ClickHandler mBasicButtonAndroidViewViewOnClickHandler;
    public final ClickHandler mVariantsButtonAndroidViewViewOnClickHandler;
    public final ClickHandler mCombinationsButtonAndroidViewViewOnClickHandler;

    public QuizSetupPerformanceBindingImpl(View root) {
        // Four slots: slot 0 is the root layout and slots 1 to 3 are the basic, variants and
        // combinations buttons, the order the super call relies on.
        this(root, ViewDataBinding.mapBindings(root, 4, null, null));
    }
    private QuizSetupPerformanceBindingImpl(View root, Object [] bindings) {
        super(null, root, (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.basicButton.setTag(null);
        this.variantsButton.setTag(null);
        this.combinationsButton.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Callback ids 1, 2 and 3 are the cases onClick switches on. Changing an id needs the
        // matching case changed.
        this.mBasicButtonAndroidViewViewOnClickHandler = new ClickHandler(1, 0, this);
        this.mVariantsButtonAndroidViewViewOnClickHandler = new ClickHandler(2, 0, this);
        this.mCombinationsButtonAndroidViewViewOnClickHandler = new ClickHandler(3, 0, this);
        // 0x20 lies in both the 0x2d and 0x3a masks, so the first pass fills performances,
        // selection and listeners.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 alone already reaches every output.
                dirtyFlags = 0x20L;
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
        // Variable ids: 1 is the setup view model, 2 the mode and 4 the main view model; any other
        // id returns false and changes nothing.
        if (1 == variableId) {
            setSetupViewModel((QuizSetupViewModel) variable);
        }
        else if (2 == variableId) {
            setMode((InputMode) variable);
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
    public final void setSetupViewModel(QuizSetupViewModel setupViewModel) {
        this.setupViewModel = setupViewModel;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        // 0x4 is only in the 0x2d mask, so a new setup view model redraws performances but not
        // selection.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setMode(InputMode mode) {
        this.mode = mode;
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        // 0x8 is in both masks, because mode picks each performance entry and is also compared
        // with the configuration's input mode.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setMainViewModel(ExerciseViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        // 0x10 is only in 0x3a, so a new main view model recomputes selection and leaves
        // performances as they are.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only field id 0 counts for either local field; field 0 raises 0x1 here and field 1 is
        // passed to onChangeMainViewModelConfiguration().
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
                return onChangeMainViewModelConfiguration(fieldId);
        }
        return false;
    }
    /**
     * Raises 0x2, which is only in 0x3a, so a configuration change updates selection but not
     * performances.
     */
    public final boolean onChangeMainViewModelConfiguration(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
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
        QuizSetupViewModel viewModel = this.setupViewModel;
        InputMode mode = this.mode;
        ExerciseViewModel mainViewModel = this.mainViewModel;
        Performance modeInputModePerformanceBasic = null;
        Performance modeInputModePerformanceVariants = null;
        Performance modeInputModePerformanceCombinations = null;

        // 0x2d covers setupState, setupViewModel, mode and full refresh. setupState maps Category
        // to a map from InputMode to Performance. A missing category or mode gives that button
        // null.
        if ((dirtyFlags & 0x2dL) != 0) {
            LiveData viewModelMapLiveData = null;
            if (viewModel != null) {
                viewModelMapLiveData = viewModel.setupState;
            }
            // Re-registers local field 0 on the current setup view model's setupState; with a null
            // view model nothing is observed and all three performances end up null.
            updateLiveDataRegistration(0, viewModelMapLiveData);
            Map viewModelMapLiveDataValue = null;
            if (viewModelMapLiveData != null) {
                viewModelMapLiveDataValue = (Map) viewModelMapLiveData.getValue();
            }
            Map viewModelMapVariantsValue = null;
            Map viewModelMapCombinationsValue = null;
            Map viewModelMapBasicValue = null;
            if (viewModelMapLiveDataValue != null) {
                viewModelMapVariantsValue = (Map) viewModelMapLiveDataValue.get(Category.VARIANTS);
                viewModelMapCombinationsValue = (Map) viewModelMapLiveDataValue.get(Category.COMBINATIONS);
                viewModelMapBasicValue = (Map) viewModelMapLiveDataValue.get(Category.BASIC);
            }
            modeInputModePerformanceVariants = viewModelMapVariantsValue != null ? (Performance) viewModelMapVariantsValue.get(mode) : null;
            modeInputModePerformanceCombinations = viewModelMapCombinationsValue != null ? (Performance) viewModelMapCombinationsValue.get(mode) : null;
            modeInputModePerformanceBasic = viewModelMapBasicValue != null ? (Performance) viewModelMapBasicValue.get(mode) : null;
        }
        // 0x3a covers configuration, mode, mainViewModel and full refresh.
        long configurationDirtyFlags = dirtyFlags & 0x3aL;
        Configuration configuration = null;
        boolean modeConfigurationCategoryCOMBINATIONS = false;
        boolean modeConfigurationCategoryVARIANTS = false;
        boolean modeConfigurationCategoryBASIC = false;
        if (configurationDirtyFlags != 0) {
            LiveData configurationLiveData = null;
            if (mainViewModel != null) {
                // The cast requires the main view model to be a MainViewModel at runtime, or a
                // ClassCastException is thrown here.
                configurationLiveData = ((MainViewModel) mainViewModel).configuration;
            }
            // Re-registers local field 1 on the configuration LiveData; a null main view model
            // leaves configuration null.
            updateLiveDataRegistration(1, configurationLiveData);
            if (configurationLiveData != null) {
                configuration = (Configuration) configurationLiveData.getValue();
            }
            Category modeConfigurationCategory = null;
            if (configuration != null) {
                modeConfigurationCategory = configuration.category;
            }
            // A null configuration leaves the category null, so all three flags are false.
            modeConfigurationCategoryCOMBINATIONS = (modeConfigurationCategory) == (Category.COMBINATIONS);
            modeConfigurationCategoryVARIANTS = (modeConfigurationCategory) == (Category.VARIANTS);
            modeConfigurationCategoryBASIC = (modeConfigurationCategory) == (Category.BASIC);
            // Record which category is selected; the input mode is only compared when one is
            if (configurationDirtyFlags != 0) {
                dirtyFlags |= modeConfigurationCategoryCOMBINATIONS ? 0x800L : 0x400L;
            }
            // These repeated 0x3a tests always pass inside this block, because
            // configurationDirtyFlags is already nonzero and only bits above 0x3f are added.
            if ((dirtyFlags & 0x3aL) != 0) {
                dirtyFlags |= modeConfigurationCategoryVARIANTS ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                dirtyFlags |= modeConfigurationCategoryBASIC ? 0x80L : 0x40L;
            }
        }
        // 0xa80 combines the three "category matches" bits 0x800, 0x200 and 0x80. Example:
        // category VARIANTS adds 0x400, 0x200 and 0x40, so 0x200 passes and inputMode is compared
        // with mode. A null category adds 0x400, 0x100 and 0x40, which gives false. The comparison
        // uses ==.
        boolean inputModeMatches = (dirtyFlags & 0xa80L) != 0
                && (configuration != null ? configuration.inputMode : null) == mode;
        // Equals configurationDirtyFlags, since every bit OR'd in above is 0x40 or higher.
        long selectionDirtyFlags = dirtyFlags & 0x3aL;
        boolean variantsSelected = false;
        boolean basicSelected = false;
        boolean combinationsSelected = false;
        // Example: a configuration of BASIC with inputMode equal to mode makes basicSelected true
        // and the other two false; BASIC with another input mode leaves all three false.
        if (selectionDirtyFlags != 0) {
            // At most one of these can be true, since the category equals at most one constant.
            variantsSelected = modeConfigurationCategoryVARIANTS ? inputModeMatches : false;
            basicSelected = modeConfigurationCategoryBASIC ? inputModeMatches : false;
            combinationsSelected = modeConfigurationCategoryCOMBINATIONS ? inputModeMatches : false;
        }
        // Listeners are attached only on a full refresh, which the constructor starts through invalidateAll().
        if ((dirtyFlags & 0x20L) != 0) {
            this.basicButton.setOnClickListener(this.mBasicButtonAndroidViewViewOnClickHandler);
            this.variantsButton.setOnClickListener(this.mVariantsButtonAndroidViewViewOnClickHandler);
            this.combinationsButton.setOnClickListener(this.mCombinationsButtonAndroidViewViewOnClickHandler);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // Bits 0x1, 0x4, 0x8 or 0x20 refresh all three buttons together, even when only one
            // category's entry changed.
            BindingAdapters.bindPerformance(this.basicButton, modeInputModePerformanceBasic);
            BindingAdapters.bindPerformance(this.variantsButton, modeInputModePerformanceVariants);
            BindingAdapters.bindPerformance(this.combinationsButton, modeInputModePerformanceCombinations);
        }
        if (selectionDirtyFlags != 0) {
            // All three are written whenever selection is recomputed, so the previously selected
            // button is cleared in the same pass.
            BindingAdapters.bindSelected(this.basicButton, basicSelected);
            BindingAdapters.bindSelected(this.variantsButton, variantsSelected);
            BindingAdapters.bindSelected(this.combinationsButton, combinationsSelected);
        }
    }

    @Override
    public final void onClick(int callbackId) {
    InputMode mode;
    ExerciseViewModel mainViewModel;
        // Each case reads mode and the main view model at click time, so the latest mode from
        // setMode() is passed; with a null main view model the click does nothing.
        switch(callbackId) {
            case 1: {
                mode = this.mode;
                mainViewModel = this.mainViewModel;
                if (mainViewModel != null) {
                    ((MainViewModel) mainViewModel).selectConfiguration(Category.BASIC, mode);
                }
                break;
            }
            case 2: {
                mode = this.mode;
                mainViewModel = this.mainViewModel;
                if (mainViewModel != null) {
                    ((MainViewModel) mainViewModel).selectConfiguration(Category.VARIANTS, mode);
                }
                break;
            }
            case 3: {
                mode = this.mode;
                mainViewModel = this.mainViewModel;
                if (mainViewModel != null) {
                    ((MainViewModel) mainViewModel).selectConfiguration(Category.COMBINATIONS, mode);
                }
                break;
            }
        }
    }
}
