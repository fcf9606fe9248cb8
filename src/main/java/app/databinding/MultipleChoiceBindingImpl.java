/*
 * Binds a ListViewModel to four choice views. It watches the view model's choices LiveData and
 * copies the text and enabled state of each of the first four choices into one text view. A view
 * whose choice is missing or disabled is hidden. A click on a view calls selectChoice with that
 * view's zero-based index. Each change sets bits in mDirtyFlags while holding this object's lock.
 * executeBindings later takes and clears all the bits in one step and does only the work they call
 * for.
 */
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

public final class MultipleChoiceBindingImpl extends MultipleChoiceBinding implements ClickListener {

    /**
     * Maps views that have no bound values to array slots: the audio button to slot 5 and the flow
     * view to slot 6. Slots 0 to 4 hold the root layout and the four choice texts, for seven slots
     * in all. The flow view is never stored in a field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_button, 5);
        sViewsWithIds.put(R.id.flow, 6);
    }

    // listeners
    public final ClickHandler mCallback4;
    /**
     * mCallback1 to mCallback4 carry source ids 1 to 4, one per choice view. Each is one more than
     * the choice index it selects, and each routes its clicks back to onClick on this binding.
     */
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback3;
    public final ClickHandler mCallback1;

    // Dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Looks up all seven slots under root and passes the resulting array to the private
     * constructor.
     */
    public MultipleChoiceBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, null, sViewsWithIds));
    }

    private MultipleChoiceBindingImpl(View root, Object[] bindings) {
        // Slot 0 is the root layout, slots 1 to 4 are the choice texts in order, and slot 5 is the
        // audio button. The null is the binding component.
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
        // Stores this binding on the root view under R.id.dataBinding, so it can be retrieved from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new ClickHandler(4, 0, this);
        mCallback2 = new ClickHandler(2, 0, this);
        mCallback3 = new ClickHandler(3, 0, this);
        mCallback1 = new ClickHandler(1, 0, this);
        // Sets the all-views bit so the first pass attaches the click handlers as well as filling
        // the choices.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x4. One bit is enough because executeBindings
                // refreshes the choice views for any of the three bits and attaches listeners only
                // when 0x4 is set.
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is recognised. Any other id changes nothing and
        // returns false.
        if (1 == variableId) {
            // Passing under id 1 an object that is not a ListViewModel throws ClassCastException
            // here.
            this.mViewModel = (ListViewModel) variable;
            synchronized(this) {
                // OR keeps bits that are already pending, so a change to the choices that has not
                // been applied yet is not lost.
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

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the choices LiveData registered in executeBindings. It is the only
        // watched field, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChoices((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChoices(LiveData ViewModelChoices, int fieldId) {
        // fieldId 0 means the LiveData value changed. Returning true marks the choices bit and
        // asks for a rebind; any other field id is ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under one lock. A change flagged while the views are being
            // written therefore sets a fresh bit and gets its own pass, instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text1 = null;
        Choice choice3 = null;
        boolean choice3Hidden = false;
        java.util.List<Choice> viewModelChoicesGetValue = null;
        Choice choice2 = null;
        boolean choice2IsEnabled = false;
        boolean choice4IsEnabled = false;
        boolean choice2Hidden = false;
        Choice choice4 = null;
        Choice choice1 = null;
        ListViewModel viewModel = mViewModel;
        boolean choice1IsEnabled = false;
        boolean choice4Hidden = false;
        boolean choice3IsEnabled = false;
        boolean choice1Hidden = false;
        LiveData viewModelChoices = null;
        java.lang.String text3 = null;
        java.lang.String text2 = null;
        java.lang.String text4 = null;

        // 0x7 covers all three bits, so any of them leads to rereading the choices from the
        // current view model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.choices
                    viewModelChoices = viewModel.getChoices();
                }
                // Registration runs on every pass, even with null, so local field 0 always follows
                // the current view model. If the view model is replaced or cleared, the old
                // LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelChoices);


                if (viewModelChoices != null) {
                    // read viewModel.choices.getValue()
                    viewModelChoicesGetValue = (java.util.List<Choice>) viewModelChoices.getValue();
                }
                // getFromList returns null for an index outside the list. With only two choices,
                // choice3 and choice4 stay null instead of throwing.
                if(viewModelChoicesGetValue != null) {
                    // read viewModel.choices.getValue().get(3)
                    choice4 = ViewDataBinding.getFromList(viewModelChoicesGetValue, 3);
                    // read viewModel.choices.getValue().get(1)
                    choice2 = ViewDataBinding.getFromList(viewModelChoicesGetValue, 1);
                    // read viewModel.choices.getValue().get(0)
                    choice1 = ViewDataBinding.getFromList(viewModelChoicesGetValue, 0);
                    // read viewModel.choices.getValue().get(2)
                    choice3 = ViewDataBinding.getFromList(viewModelChoicesGetValue, 2);
                }


                // A missing choice keeps a null text and an enabled value of false, and further
                // down that makes its view hidden. For example, with two choices, views 3 and 4
                // are cleared and hidden.
                if (choice4 != null) {
                    // read choice4.text
                    text4 = choice4.text;
                    // read choice4.isEnabled
                    choice4IsEnabled = choice4.isEnabled;
                }
                if (choice2 != null) {
                    // read choice2.isEnabled
                    choice2IsEnabled = choice2.isEnabled;
                    // read choice2.text
                    text2 = choice2.text;
                }
                if (choice1 != null) {
                    // read choice1.text
                    text1 = choice1.text;
                    // read choice1.isEnabled
                    choice1IsEnabled = choice1.isEnabled;
                }
                if (choice3 != null) {
                    // read choice3.isEnabled
                    choice3IsEnabled = choice3.isEnabled;
                    // read choice3.text
                    text3 = choice3.text;
                }
                // read !choice2.isEnabled
                choice2Hidden = !choice2IsEnabled;
                // read !choice4.isEnabled
                choice4Hidden = !choice4IsEnabled;
                // read !choice3.isEnabled
                choice3Hidden = !choice3IsEnabled;
                // read !choice1.isEnabled
                choice1Hidden = !choice1IsEnabled;
        }
        // Handlers are attached only when the all-views bit is set. They can stay attached
        // afterwards because onClick reads mViewModel at the moment of the click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.choice1Text.setOnClickListener(mCallback1);
            this.choice2Text.setOnClickListener(mCallback2);
            this.choice3Text.setOnClickListener(mCallback3);
            this.choice4Text.setOnClickListener(mCallback4);
        }
        // Every pass that reads the choices writes all four views. Text is cleared and views are
        // hidden for missing entries, so no view keeps content from a longer earlier list.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.choice1Text, text1);
            BindingAdapters.setHidden(this.choice1Text, choice1Hidden);
            TextViewBindingAdapter.setText(this.choice2Text, text2);
            BindingAdapters.setHidden(this.choice2Text, choice2Hidden);
            TextViewBindingAdapter.setText(this.choice3Text, text3);
            BindingAdapters.setHidden(this.choice3Text, choice3Hidden);
            TextViewBindingAdapter.setText(this.choice4Text, text4);
            BindingAdapters.setHidden(this.choice4Text, choice4Hidden);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // Source id n selects choice index n - 1. For example, a tap on choice3Text (id 3) calls
        // selectChoice(2). An id outside 1 to 4 does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                ListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Without a view model the click is dropped with no effect.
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
