/*
 * Keeps a TextView's emoji handling in step with one enabled flag. When enabled, the filter list
 * holds this helper's own EmojiInputFilter and the transformation method is wrapped in
 * EmojiTransformationMethod. When disabled, every EmojiInputFilter and that wrapper are removed.
 * setSelectable sets the flag and applies both changes, while setActive only refreshes the
 * transformation method.
 */
package app.emoji.input;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import app.widget.EmojiDeleteHelper;

public final class EmojiTextViewHelper extends EmojiDeleteHelper {
    public final TextView textView;
    public boolean enabled;
    public final EmojiInputFilter inputFilter;

    public EmojiTextViewHelper(TextView textView) {
        super(19);
        this.textView = textView;
        this.enabled = true;
        this.inputFilter = new EmojiInputFilter(textView);
    }

    @Override // app.widget.EmojiDeleteHelper
    public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
        EmojiInputFilter emojiInputFilter;
        // Disabled: the positions of all EmojiInputFilter instances, not just this helper's, are
        // recorded in a SparseArray and skipped while copying. Example: [A, E, B] with E an
        // EmojiInputFilter records key 1, allocates length 2 and returns [A, B]. With no matches,
        // the original array is returned rather than a copy.
        if (!this.enabled) {
            SparseArray sparseArray = new SparseArray(1);
            for (int i = 0; i < inputFilterArr.length; i++) {
                if (inputFilterArr[i] instanceof EmojiInputFilter) {
                    sparseArray.put(i, inputFilterArr[i]);
                }
            }
            if (sparseArray.size() == 0) {
                return inputFilterArr;
            }
            int length = inputFilterArr.length;
            InputFilter[] inputFilterArr2 = new InputFilter[(inputFilterArr.length - sparseArray.size())];
            int i2 = 0;
            for (int i3 = 0; i3 < length; i3++) {
                if (sparseArray.indexOfKey(i3) < 0) {
                    inputFilterArr2[i2] = inputFilterArr[i3];
                    i2++;
                }
            }
            return inputFilterArr2;
        }
        // Enabled: the loop looks for this helper's exact filter instance by reference. If it is
        // found, the array is returned unchanged; otherwise a copy one slot longer gets it
        // appended last, so [A, B] becomes [A, B, F]. Another EmojiInputFilter instance does not
        // count as a match.
        int length2 = inputFilterArr.length;
        int i4 = 0;
        while (true) {
            emojiInputFilter = this.inputFilter;
            if (i4 >= length2) {
                InputFilter[] inputFilterArr3 = new InputFilter[(inputFilterArr.length + 1)];
                System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, length2);
                inputFilterArr3[inputFilterArr.length] = emojiInputFilter;
                return inputFilterArr3;
            } else if (inputFilterArr[i4] == emojiInputFilter) {
                return inputFilterArr;
            } else {
                i4++;
            }
        }
    }

    @Override // app.widget.EmojiDeleteHelper
    public final void setActive(boolean active) {
        if (active) {
            updateTransformationMethod();
        }
    }

    @Override // app.widget.EmojiDeleteHelper
    public final void setSelectable(boolean enabled) {
        this.enabled = enabled;
        updateTransformationMethod();
        TextView textView = this.textView;
        // setFilters is needed because applyFilters returns a new array whenever it adds or
        // removes a filter.
        textView.setFilters(applyFilters(textView.getFilters()));
    }

    public final void updateTransformationMethod() {
        TextView textView = this.textView;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        if (this.enabled) {
            // Password transformations are never wrapped, and an existing wrapper is kept so
            // wrapping does not nest.
            if (!(transformationMethod instanceof EmojiTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new EmojiTransformationMethod(transformationMethod);
            }
        } else if (transformationMethod instanceof EmojiTransformationMethod) {
            transformationMethod = ((EmojiTransformationMethod) transformationMethod).wrapped;
        }
        // Called even when nothing changed, which reapplies the current method.
        textView.setTransformationMethod(transformationMethod);
    }
}
