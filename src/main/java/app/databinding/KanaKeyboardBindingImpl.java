/*
 * Connects the kana keyboard layout to a KanaViewModel. Setting variable id 1 and each change of
 * the live input set dirty bits. executeBindings() takes and clears those bits under the lock,
 * re-registers the observer on viewModel.input, copies its value into inputView, and attaches the
 * 28 ClickHandlers on a full invalidation. A click comes back through onClick with its source id,
 * which picks the letter for onKey, or calls submit or clear on the view model read at that
 * moment. The constructor creates every handler before invalidateAll() requests the first rebind.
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
import app.sheet.KanaViewModel;
import androidx.lifecycle.LiveData;

/**
 * Binding for the kana keyboard layout. It has 28 click handlers, one for each letter key plus
 * submit and clear, and they all route into onClick, which forwards to the view model. The text of
 * inputView follows viewModel.input.
 */
public final class KanaKeyboardBindingImpl extends KanaKeyboardBinding implements ClickListener {

    /**
     * Maps ids of views found by id rather than by tag to their slot in the bindings array. Slots
     * 30–41 follow the tagged slots 0–29 and must stay below the 42 passed to
     * ViewDataBinding.mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Of these slots, only 30, 31 and 32 are handed to the superclass, cast to
        // ConstraintLayout, ImageView and TextView. Slots 33–41 are located but not kept. A
        // changed layout must keep those three ids on views of those types, or the casts throw
        // ClassCastException.
        sViewsWithIds.put(R.id.input_container, 30);
        sViewsWithIds.put(R.id.audio_button, 31);
        sViewsWithIds.put(R.id.expected_input, 32);
        sViewsWithIds.put(R.id.row_1_flow, 33);
        sViewsWithIds.put(R.id.row_2_flow, 34);
        sViewsWithIds.put(R.id.row_2_padding_start, 35);
        sViewsWithIds.put(R.id.row_2_padding_end, 36);
        sViewsWithIds.put(R.id.row_3_flow, 37);
        sViewsWithIds.put(R.id.row_3_padding_start, 38);
        sViewsWithIds.put(R.id.row_3_key_empty_start, 39);
        sViewsWithIds.put(R.id.row_3_key_empty_end, 40);
        sViewsWithIds.put(R.id.row_3_padding_end, 41);
    }

    // listeners
    public final ClickHandler mCallback1;
    /**
     * Each field's number is the source id its ClickHandler carries. For example, mCallback12 is
     * built with id 12, is set on keyAButton, and its clicks reach case 12 in onClick. All are
     * final and assigned in the constructor.
     */
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback3;
    public final ClickHandler mCallback4;
    public final ClickHandler mCallback5;
    public final ClickHandler mCallback6;
    public final ClickHandler mCallback7;
    public final ClickHandler mCallback8;
    public final ClickHandler mCallback9;
    public final ClickHandler mCallback10;
    public final ClickHandler mCallback11;
    public final ClickHandler mCallback12;
    public final ClickHandler mCallback13;
    public final ClickHandler mCallback14;
    public final ClickHandler mCallback15;
    public final ClickHandler mCallback16;
    public final ClickHandler mCallback17;
    public final ClickHandler mCallback18;
    public final ClickHandler mCallback19;
    public final ClickHandler mCallback20;
    public final ClickHandler mCallback21;
    public final ClickHandler mCallback22;
    public final ClickHandler mCallback23;
    public final ClickHandler mCallback24;
    public final ClickHandler mCallback25;
    public final ClickHandler mCallback26;
    public final ClickHandler mCallback27;
    public final ClickHandler mCallback28;

    // Dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Finds the layout's views into a 42-slot array, with tagged views at 0–29 and id-found views
     * at 30–41, and passes the array to the private constructor.
     */
    public KanaKeyboardBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 42, null, sViewsWithIds));
    }

    private KanaKeyboardBindingImpl(View root, Object[] bindings) {
        // Arguments follow KanaKeyboardBinding's parameter order, not slot order, which is why
        // slot 31 comes first and slots 29 and 2 come last. Each index must match the slot the
        // layout gives that view.
        super(null, root
            , (ImageView) bindings[31]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[32]
            , (ConstraintLayout) bindings[30]
            , (TextView) bindings[13]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[25]
            , (TextView) bindings[4]
            , (TextView) bindings[23]
            , (TextView) bindings[8]
            , (TextView) bindings[22]
            , (ImageView) bindings[29]
            , (TextView) bindings[2]
        );
        // Thirty tags are cleared here, one for each tagged slot 0–29, after mapBindings has used
        // them to place the views.
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.keyAButton.setTag(null);
        this.keyBButton.setTag(null);
        this.keyCButton.setTag(null);
        this.keyDButton.setTag(null);
        this.keyEButton.setTag(null);
        this.keyFButton.setTag(null);
        this.keyGButton.setTag(null);
        this.keyHButton.setTag(null);
        this.keyIButton.setTag(null);
        this.keyJButton.setTag(null);
        this.keyKButton.setTag(null);
        this.keyLButton.setTag(null);
        this.keyMButton.setTag(null);
        this.keyNButton.setTag(null);
        this.keyOButton.setTag(null);
        this.keyPButton.setTag(null);
        this.keyQButton.setTag(null);
        this.keyRButton.setTag(null);
        this.keySButton.setTag(null);
        this.keyTButton.setTag(null);
        this.keyUButton.setTag(null);
        this.keyVButton.setTag(null);
        this.keyWButton.setTag(null);
        this.keyXButton.setTag(null);
        this.keyYButton.setTag(null);
        this.keyZButton.setTag(null);
        this.clearButton.setTag(null);
        this.inputView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback9 = new ClickHandler(9, 0, this);
        // Creation order has no effect. A handler is tied to its key by three things that must
        // change together: the id given here, the setOnClickListener call in executeBindings(),
        // and the matching case in onClick.
        mCallback3 = new ClickHandler(3, 0, this);
        mCallback21 = new ClickHandler(21, 0, this);
        mCallback15 = new ClickHandler(15, 0, this);
        mCallback27 = new ClickHandler(27, 0, this);
        mCallback11 = new ClickHandler(11, 0, this);
        mCallback5 = new ClickHandler(5, 0, this);
        mCallback17 = new ClickHandler(17, 0, this);
        mCallback23 = new ClickHandler(23, 0, this);
        mCallback7 = new ClickHandler(7, 0, this);
        mCallback13 = new ClickHandler(13, 0, this);
        mCallback19 = new ClickHandler(19, 0, this);
        mCallback25 = new ClickHandler(25, 0, this);
        mCallback1 = new ClickHandler(1, 0, this);
        mCallback6 = new ClickHandler(6, 0, this);
        mCallback12 = new ClickHandler(12, 0, this);
        mCallback18 = new ClickHandler(18, 0, this);
        mCallback24 = new ClickHandler(24, 0, this);
        mCallback2 = new ClickHandler(2, 0, this);
        mCallback8 = new ClickHandler(8, 0, this);
        mCallback14 = new ClickHandler(14, 0, this);
        mCallback20 = new ClickHandler(20, 0, this);
        mCallback26 = new ClickHandler(26, 0, this);
        mCallback10 = new ClickHandler(10, 0, this);
        mCallback4 = new ClickHandler(4, 0, this);
        mCallback16 = new ClickHandler(16, 0, this);
        mCallback22 = new ClickHandler(22, 0, this);
        mCallback28 = new ClickHandler(28, 0, this);
        // Called last, after every handler is assigned, so the rebind it requests never installs a
        // null listener. It also replaces the -1 set by the field initializer with bit 0x4 alone.
        invalidateAll();
    }

    /**
     * Resets the flags to bit 2 only ("all views") and then calls requestRebind(). The 0x7
     * checks in executeBindings() include bit 2, so this single bit reruns both the listener
     * setup and the text update.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops bits 0x1 and 0x2. Losing them costs nothing,
                // because 0x4 alone passes every 0x7 test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, i.e. until executeBindings() has taken them. Reads
     * under the same lock the writers use.
     */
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
     * Accepts only variable id 1, cast to KanaViewModel; an object of another type throws
     * ClassCastException. Any other id returns false and changes nothing. Null is accepted, and
     * both executeBindings() and onClick check for it.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is this layout's only variable, the same id reported through notifyPropertyChanged
        // below.
        if (1 == variableId) {
            this.mViewModel = (KanaViewModel) variable;
            synchronized(this) {
                // Bit 1 marks the view model itself as replaced, so executeBindings() re-reads
                // input from the new instance.
                mDirtyFlags |= 0x2L;
            }
            // Reports variable 1 as changed to callbacks registered on this binding, before the
            // rebind is requested.
            notifyPropertyChanged(1);
            // The rebind re-reads input from the new view model, or from null, and moves the
            // LiveData observation over through updateLiveDataRegistration.
            requestRebind();
        }
        else {
            // Unknown ids leave mViewModel and the flags untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            // Local field 0 is the viewModel.input LiveData registered in executeBindings(). No
            // other local field exists, so other ids return false.
            case 0 :
                return onChangeViewModelInput((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInput(LiveData ViewModelInput, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other field id leaves the flags alone and
        // reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the flag is set here; returning true is what lets ViewDataBinding
                    // request the rebind. Bit 0x1 falls under the 0x7 masks but not under 0x4, so
                    // that rebind refreshes the text and skips the listener block.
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
            // Copy and clear happen together under the lock, so a bit set while binding runs
            // survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputGetValue = null;
        // Read once into a local, so the whole pass uses one view model even if setVariable()
        // replaces it meanwhile.
        KanaViewModel viewModel = mViewModel;
        LiveData viewModelInput = null;

        // The mask 0x7 joins all three bits. A new input value (0x1), a new view model (0x2) or a
        // full invalidation (0x4) each causes the input to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.input
                    viewModelInput = viewModel.getInput();
                }
                // Called even when viewModelInput is null. Replacing the view model with null, or
                // with one whose input is null, therefore stops observing the old LiveData.
                updateLiveDataRegistration(0, viewModelInput);


                // With a null view model or null input, viewModelInputGetValue stays null and
                // inputView is set with null.
                if (viewModelInput != null) {
                    // read viewModel.input.getValue()
                    viewModelInputGetValue = (java.lang.String) viewModelInput.getValue();
                }
        }
        // Only bit 0x4, set by invalidateAll(), reattaches the listeners. A new view model does
        // not need this, because each handler reads mViewModel when clicked rather than capturing
        // it here.
        if ((dirtyFlags & 0x4L) != 0) {

            // Submit uses id 1 and clear, set below, uses id 28. These are the two ids outside the
            // letter range 2–27.
            this.submitButton.setOnClickListener(mCallback1);
            // Letter ids follow the keyboard rows. Keys q, w, e, r, t, y, u, i, o, p take 2–11;
            // keys a, s, d, f, g, h, j, k, l take 12–20; keys z, x, c, v, b, n, m take 21–27. So
            // keyA gets mCallback12 and keyZ gets mCallback21.
            this.keyAButton.setOnClickListener(mCallback12);
            this.keyBButton.setOnClickListener(mCallback25);
            this.keyCButton.setOnClickListener(mCallback23);
            this.keyDButton.setOnClickListener(mCallback14);
            this.keyEButton.setOnClickListener(mCallback4);
            this.keyFButton.setOnClickListener(mCallback15);
            this.keyGButton.setOnClickListener(mCallback16);
            this.keyHButton.setOnClickListener(mCallback17);
            this.keyIButton.setOnClickListener(mCallback9);
            this.keyJButton.setOnClickListener(mCallback18);
            this.keyKButton.setOnClickListener(mCallback19);
            this.keyLButton.setOnClickListener(mCallback20);
            this.keyMButton.setOnClickListener(mCallback27);
            this.keyNButton.setOnClickListener(mCallback26);
            this.keyOButton.setOnClickListener(mCallback10);
            this.keyPButton.setOnClickListener(mCallback11);
            this.keyQButton.setOnClickListener(mCallback2);
            this.keyRButton.setOnClickListener(mCallback5);
            this.keySButton.setOnClickListener(mCallback13);
            this.keyTButton.setOnClickListener(mCallback6);
            this.keyUButton.setOnClickListener(mCallback8);
            this.keyVButton.setOnClickListener(mCallback24);
            this.keyWButton.setOnClickListener(mCallback3);
            this.keyXButton.setOnClickListener(mCallback22);
            this.keyYButton.setOnClickListener(mCallback7);
            this.keyZButton.setOnClickListener(mCallback21);
            this.clearButton.setOnClickListener(mCallback28);
        }
        // Repeats the 0x7 test, so inputView is written on the same passes that read the input.
        // For example, flags of 0x2 from setVariable() give 0x2 & 0x7 = 0x2, so the text is set,
        // while 0x2 & 0x4 = 0 skips the listeners.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.inputView, viewModelInputGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // Reads mViewModel once per click, so a single click uses one instance even if
        // setVariable() swaps it meanwhile. Clicks while it is null do nothing, and ids without a
        // case are ignored.
        switch(sourceId) {
            // Key i, id 9, eighth on the top row. Every case repeats one pattern: read mViewModel
            // into a local, test it against null, call one method. A new key needs a new case in
            // this shape plus a matching handler and listener.
            case 9: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("i");
                }
                break;
            }
            // Key w, id 3, second on the top row, one after q.
            case 3: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("w");
                }
                break;
            }
            // Key z, id 21, the first key of the bottom row.
            case 21: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("z");
                }
                break;
            }
            // Key f, id 15, fourth on the middle row after a at 12.
            case 15: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("f");
                }
                break;
            }
            // Key m, id 27, the last bottom-row key and the highest letter id.
            case 27: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("m");
                }
                break;
            }
            // Key p, id 11, the last key of the top row.
            case 11: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("p");
                }
                break;
            }
            // Key r, id 5, fourth on the top row.
            case 5: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("r");
                }
                break;
            }
            // Key h, id 17, sixth on the middle row.
            case 17: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("h");
                }
                break;
            }
            // Key c, id 23, third on the bottom row.
            case 23: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("c");
                }
                break;
            }
            // Key y, id 7, sixth on the top row.
            case 7: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("y");
                }
                break;
            }
            // Key s, id 13, second on the middle row.
            case 13: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("s");
                }
                break;
            }
            // Key k, id 19, eighth on the middle row.
            case 19: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("k");
                }
                break;
            }
            // Key b, id 25, fifth on the bottom row.
            case 25: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("b");
                }
                break;
            }
            // Id 1 comes only from submitButton's handler. It calls submit() with no letter
            // argument.
            case 1: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.submit();
                }
                break;
            }
            // Key t, id 6, fifth on the top row.
            case 6: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("t");
                }
                break;
            }
            // Key a, id 12, the first key of the middle row; keyAButton carries mCallback12.
            case 12: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("a");
                }
                break;
            }
            // Key j, id 18, seventh on the middle row.
            case 18: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("j");
                }
                break;
            }
            // Key v, id 24, fourth on the bottom row.
            case 24: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("v");
                }
                break;
            }
            // Key q, id 2, the lowest letter id and the first key of the top row.
            case 2: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("q");
                }
                break;
            }
            // Key u, id 8, seventh on the top row.
            case 8: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("u");
                }
                break;
            }
            // Key d, id 14, third on the middle row.
            case 14: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("d");
                }
                break;
            }
            // Key l, id 20, the last key of the middle row.
            case 20: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("l");
                }
                break;
            }
            // Key n, id 26, sixth on the bottom row.
            case 26: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("n");
                }
                break;
            }
            // Key o, id 10, ninth on the top row.
            case 10: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("o");
                }
                break;
            }
            // Key e, id 4, third on the top row.
            case 4: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("e");
                }
                break;
            }
            // Key g, id 16, fifth on the middle row.
            case 16: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("g");
                }
                break;
            }
            // Key x, id 22, second on the bottom row.
            case 22: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onKey("x");
                }
                break;
            }
            // Id 28 comes only from clearButton's handler. It calls clear() instead of onKey.
            case 28: {
                // localize variables for thread safety
                // viewModel
                KanaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clear();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.input
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all views
    flag mapping end*/
}
