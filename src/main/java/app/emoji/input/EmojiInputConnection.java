/*
 * Wraps an editor's InputConnection so that text deletion around the cursor, as requested by an
 * input method, first goes through EmojiDeleteHelper.deleteEmojiAroundCursor on the view's
 * editable text. The wrapped connection is asked only when that call returns false. The
 * constructor may also pass the EditorInfo to compat.e.A after making sure its extras exist.
 */
package app.emoji.input;

import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.emoji2.text.l_2;
import app.widget.EmojiDeleteHelper;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final TextView textView;
    public final EmojiDeleteHelper deleteHelper;

    public EmojiInputConnection(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {
        // The false flag makes the wrapper immutable, so setTarget cannot swap out the wrapped
        // connection.
        super(inputConnection, false);
        EmojiDeleteHelper compatInternal = new EmojiDeleteHelper(17);
        this.textView = editText;
        this.deleteHelper = compatInternal;
        if (l_2.j != null) {
            l_2 compat = l_2.a();
            // Load state 1: emoji data is available
            if (compat.b() == 1 && editorInfo != null) {
                // A fresh EditorInfo can have null extras, so a Bundle is created first and extras
                // is non-null when compat.e.A runs.
                if (editorInfo.extras == null) {
                    editorInfo.extras = new Bundle();
                }
                compat.e.A(editorInfo);
            }
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable editableText = this.textView.getEditableText();
        // Short-circuit: if the helper returns true, the wrapped connection is never asked. The
        // final flag is false here and true in the code-point variant.
        return EmojiDeleteHelper.deleteEmojiAroundCursor(this, editableText, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable editableText = this.textView.getEditableText();
        // Same flow as deleteSurroundingText, with the flag set to true so the helper is told the
        // lengths are in code points.
        return EmojiDeleteHelper.deleteEmojiAroundCursor(this, editableText, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
