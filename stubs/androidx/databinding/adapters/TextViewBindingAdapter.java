// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (androidx.databinding's
// adapters library, not served by any registry here): only the member this app calls.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless it is already shown (null and empty count as the same). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.length() == oldText.length()
                && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
