/*
 * Guards an EmojiTextViewHelper behind a check that l_2.j is non-null. Filter and activation calls
 * reach the helper only in that case; otherwise filters come back untouched and activation is
 * ignored. setSelectable still records the flag either way.
 */
package app.emoji.input;

import android.text.InputFilter;
import android.widget.TextView;

import androidx.emoji2.text.l_2;
import app.widget.EmojiDeleteHelper;

public final class EmojiTextViewDelegate extends EmojiDeleteHelper {
    public final EmojiTextViewHelper helper;

    public EmojiTextViewDelegate(TextView textView) {
        super(19);
        this.helper = new EmojiTextViewHelper(textView);
    }

    @Override // app.widget.EmojiDeleteHelper
    public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
        if (l_2.j != null) {
            return this.helper.applyFilters(inputFilterArr);
        }
        return inputFilterArr;
    }

    @Override // app.widget.EmojiDeleteHelper
    public final void setActive(boolean active) {
        if (l_2.j != null) {
            this.helper.setActive(active);
        }
    }

    @Override // app.widget.EmojiDeleteHelper
    public final void setSelectable(boolean enabled) {
        // With l_2.j present, the full helper path runs, updating both the transformation method
        // and the view's filters.
        if (l_2.j != null) {
            this.helper.setSelectable(enabled);
            return;
        }
        // Without an emoji instance only the flag is remembered
        EmojiTextViewHelper emojiTextViewHelper = this.helper;
        emojiTextViewHelper.enabled = enabled;
    }
}
