package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import com.myapps.hiragana.R;
import app.util.BindingAdapters;
import app.kana.model.Choice;
import app.sheet.ListViewModel;
import androidx.lifecycle.LiveData;

/**
 * Binds a list of Choice to four text views. Each view shows its choice's text and is hidden when
 * that choice's isEnabled is false. Clicking choiceNText selects index N-1.
 */
public final class MultipleChoiceBindingImpl extends MultipleChoiceBinding implements ClickListener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 follow the tagged slots 0–4, for 7 slots in total. Slot 6 (flow) is looked
        // up but not kept.
        sViewsWithIds.put(R.id.audio_button, 5);
        sViewsWithIds.put(R.id.flow, 6);
    }

    // listeners
    public final ClickHandler mCallback4;
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback3;
    public final ClickHandler mCallback1;

    // Dirty flags
    public long mDirtyFlags = -1L;

    public MultipleChoiceBindingImpl(View root) {
        // 7 is five tagged views plus the two ids in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(root, 7, null, sViewsWithIds));
    }

    private MultipleChoiceBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
        );
        this.choice1Text.setTag(null);
        this.choice2Text.setTag(null);
        this.choice3Text.setTag(null);
        this.choice4Text.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new ClickHandler(4, 0, this);
        mCallback2 = new ClickHandler(2, 0, this);
        mCallback3 = new ClickHandler(3, 0, this);
        mCallback1 = new ClickHandler(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, cast to ListViewModel. Any other id returns false and changes
     * nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            this.mViewModel = (ListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only local field 0, viewModel.choices, is tracked.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChoices((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChoices(LiveData ViewModelChoices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the bits under the lock. Later changes wait for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String app_kana_model_ChoiceTextGetChoiceTextText1 = null;
        Choice choiceTextChoice3 = null;
        boolean choice3IsEnabled = false;
        java.util.List<Choice> viewModelChoicesGetValue = null;
        Choice choiceTextChoice2 = null;
        boolean viewModelUiControllerAppKanaModelChoiceIsEnabled22 = false;
        boolean choice4IsEnabled = false;
        boolean viewModelUiControllerAppKanaModelChoiceIsEnabled = false;
        Choice choiceTextChoice4 = null;
        Choice choiceTextChoice1 = null;
        ListViewModel viewModel = mViewModel;
        boolean choice1IsEnabled = false;
        boolean viewModelUiControllerAppKanaModelChoiceIsEnabled2 = false;
        boolean viewModelUiControllerAppKanaModelChoiceIsEnabled3 = false;
        LiveData viewModelChoices = null;
        java.lang.String app_kana_model_ChoiceTextGetChoiceTextText22 = null;
        java.lang.String app_kana_model_ChoiceTextGetChoiceTextText3 = null;
        java.lang.String app_kana_model_ChoiceTextGetChoiceTextText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.choices
                    viewModelChoices = viewModel.getChoices();
                }
                updateLiveDataRegistration(0, viewModelChoices);


                if (viewModelChoices != null) {
                    // read viewModel.choices.getValue()
                    viewModelChoicesGetValue = (java.util.List<Choice>) viewModelChoices.getValue();
                }
                // Indexes 0–3 feed choice1Text to choice4Text, in that order.
                if(viewModelChoicesGetValue != null) {
                    // read viewModel.choices.getValue().get(3)
                    choiceTextChoice4 = (Choice) ViewDataBinding.getFromList(viewModelChoicesGetValue, 3);
                    // read viewModel.choices.getValue().get(1)
                    choiceTextChoice2 = (Choice) ViewDataBinding.getFromList(viewModelChoicesGetValue, 1);
                    // read viewModel.choices.getValue().get(0)
                    choiceTextChoice1 = (Choice) ViewDataBinding.getFromList(viewModelChoicesGetValue, 0);
                    // read viewModel.choices.getValue().get(2)
                    choiceTextChoice3 = (Choice) ViewDataBinding.getFromList(viewModelChoicesGetValue, 2);
                }


                // A null choice leaves its text null and its isEnabled false, which hides that
                // view.
                if (choiceTextChoice4 != null) {
                    // read choice4.text
                    app_kana_model_ChoiceTextGetChoiceTextText = choiceTextChoice4.text;
                    // read choice4.isEnabled
                    choice4IsEnabled = choiceTextChoice4.isEnabled;
                }
                if (choiceTextChoice2 != null) {
                    // read choice2.isEnabled
                    viewModelUiControllerAppKanaModelChoiceIsEnabled22 = choiceTextChoice2.isEnabled;
                    // read choice2.text
                    app_kana_model_ChoiceTextGetChoiceTextText3 = choiceTextChoice2.text;
                }
                if (choiceTextChoice1 != null) {
                    // read choice1.text
                    app_kana_model_ChoiceTextGetChoiceTextText1 = choiceTextChoice1.text;
                    // read choice1.isEnabled
                    choice1IsEnabled = choiceTextChoice1.isEnabled;
                }
                // viewModelUiControllerAppKanaModelChoiceIsEnabled3 first holds choice3.isEnabled
                // and is then overwritten with !choice1.isEnabled. The choice 3 value must be
                // copied into choice3IsEnabled before that overwrite.
                if (choiceTextChoice3 != null) {
                    // read choice3.isEnabled
                    viewModelUiControllerAppKanaModelChoiceIsEnabled3 = choiceTextChoice3.isEnabled;
                    // read choice3.text
                    app_kana_model_ChoiceTextGetChoiceTextText22 = choiceTextChoice3.text;
                }
                // read !choice2.isEnabled
                viewModelUiControllerAppKanaModelChoiceIsEnabled = !viewModelUiControllerAppKanaModelChoiceIsEnabled22;
                // read !choice4.isEnabled
                viewModelUiControllerAppKanaModelChoiceIsEnabled2 = !choice4IsEnabled;
                // read !choice3.isEnabled
                choice3IsEnabled = !viewModelUiControllerAppKanaModelChoiceIsEnabled3;
                // read !choice1.isEnabled
                viewModelUiControllerAppKanaModelChoiceIsEnabled3 = !choice1IsEnabled;
        }
        // Listeners are set only on a full rebind. Clicks read mViewModel when they happen.
        if ((dirtyFlags & 0x4L) != 0) {

            this.choice1Text.setOnClickListener(mCallback1);
            this.choice2Text.setOnClickListener(mCallback2);
            this.choice3Text.setOnClickListener(mCallback3);
            this.choice4Text.setOnClickListener(mCallback4);
        }
        // Each setHidden argument is !choiceN.isEnabled despite its variable name. For example,
        // choice3IsEnabled carries the hidden flag of choice 3, and
        // viewModelUiControllerAppKanaModelChoiceIsEnabled3 that of choice 1.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.choice1Text, app_kana_model_ChoiceTextGetChoiceTextText1);
            BindingAdapters.setHidden(this.choice1Text, viewModelUiControllerAppKanaModelChoiceIsEnabled3);
            TextViewBindingAdapter.setText(this.choice2Text, app_kana_model_ChoiceTextGetChoiceTextText3);
            BindingAdapters.setHidden(this.choice2Text, viewModelUiControllerAppKanaModelChoiceIsEnabled);
            TextViewBindingAdapter.setText(this.choice3Text, app_kana_model_ChoiceTextGetChoiceTextText22);
            BindingAdapters.setHidden(this.choice3Text, choice3IsEnabled);
            TextViewBindingAdapter.setText(this.choice4Text, app_kana_model_ChoiceTextGetChoiceTextText);
            BindingAdapters.setHidden(this.choice4Text, viewModelUiControllerAppKanaModelChoiceIsEnabled2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // Reads mViewModel once per click. A null view model or an unknown id does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                ListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectChoice(3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectChoice(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectChoice(2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                ListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectChoice(0);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.choices
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all views
    flag mapping end*/
}
