/*
 * Holds typed references to the views of the keyboard answer panel and a slot for its view model.
 * Because the class is abstract, a subclass supplies the views to the constructor, which stores
 * each one once in a final field. Nothing here reads or writes the views, and nothing reads
 * mViewModel. Putting the view model's values into the views, and turning key presses into input,
 * is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.sheet.KanaViewModel;

/**
 * Base for the keyboard answer panel: the 26 letter keys, submit and backspace, the typed answer
 * (inputView), the expected answer shown after a wrong one (transliterationView) and the audio button.
 */
public abstract class KanaKeyboardBinding extends ViewDataBinding {
    public final ImageView audioButton;
    public final ImageView submitButton;
    public final ConstraintLayout rootLayout;
    public final TextView transliterationView;
    public final ConstraintLayout inputContainer;
    /**
     * One TextView per letter from A to Z. They come after inputContainer in the constructor and
     * are passed in alphabetical order.
     */
    public final TextView keyAButton, keyBButton, keyCButton, keyDButton, keyEButton, keyFButton, keyGButton, keyHButton, keyIButton,
            keyJButton, keyKButton, keyLButton, keyMButton, keyNButton, keyOButton, keyPButton, keyQButton, keyRButton, keySButton,
            keyTButton, keyUButton, keyVButton, keyWButton, keyXButton, keyYButton, keyZButton;
    public final ImageView clearButton;
    public final TextView inputView;
    /**
     * Not assigned by this class, so it stays null until set from outside. Any code that reads it
     * must handle null.
     */
    public KanaViewModel mViewModel;

    /**
     * Arguments are taken by position, in the same order as the fields are declared. Many
     * arguments share a type, so a swapped pair, such as two letter keys, would still compile but
     * wire the wrong view to the field.
     */
    public KanaKeyboardBinding(Object bindingComponent, View root, ImageView audioButton, ImageView submitButton, ConstraintLayout rootLayout,
            TextView transliterationView, ConstraintLayout inputContainer, TextView keyAButton, TextView keyBButton, TextView keyCButton,
            TextView keyDButton, TextView keyEButton, TextView keyFButton, TextView keyGButton, TextView keyHButton, TextView keyIButton,
            TextView keyJButton, TextView keyKButton, TextView keyLButton, TextView keyMButton, TextView keyNButton, TextView keyOButton,
            TextView keyPButton, TextView keyQButton, TextView keyRButton, TextView keySButton, TextView keyTButton, TextView keyUButton,
            TextView keyVButton, TextView keyWButton, TextView keyXButton, TextView keyYButton, TextView keyZButton, ImageView clearButton,
            TextView inputView) {
        // One observed local field: the view model's input.
        super(bindingComponent, root, 1);
        // Each assignment only stores the reference it is given. No view is checked for null here.
        this.audioButton = audioButton;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.transliterationView = transliterationView;
        this.inputContainer = inputContainer;
        this.keyAButton = keyAButton;
        this.keyBButton = keyBButton;
        this.keyCButton = keyCButton;
        this.keyDButton = keyDButton;
        this.keyEButton = keyEButton;
        this.keyFButton = keyFButton;
        this.keyGButton = keyGButton;
        this.keyHButton = keyHButton;
        this.keyIButton = keyIButton;
        this.keyJButton = keyJButton;
        this.keyKButton = keyKButton;
        this.keyLButton = keyLButton;
        this.keyMButton = keyMButton;
        this.keyNButton = keyNButton;
        this.keyOButton = keyOButton;
        this.keyPButton = keyPButton;
        this.keyQButton = keyQButton;
        this.keyRButton = keyRButton;
        this.keySButton = keySButton;
        this.keyTButton = keyTButton;
        this.keyUButton = keyUButton;
        this.keyVButton = keyVButton;
        this.keyWButton = keyWButton;
        this.keyXButton = keyXButton;
        this.keyYButton = keyYButton;
        this.keyZButton = keyZButton;
        this.clearButton = clearButton;
        this.inputView = inputView;
    }
}
