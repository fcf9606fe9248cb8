/*
 * Decorates another KeyListener. Delete and forward-delete key-downs are first offered to s_2.a
 * with a boolean that tells the two apart, and every other call is forwarded to the wrapped
 * listener unchanged. When s_2.a reports a key as handled, the meta state is adjusted and the
 * wrapped listener never sees that key-down.
 */
package app.emoji.input;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.l_2;
import androidx.emoji2.text.s_2;
import app.widget.EmojiDeleteHelper;

public final class EmojiKeyListener implements KeyListener {
    public final KeyListener keyListener;
    public final EmojiDeleteHelper deleteHelper;

    public EmojiKeyListener(KeyListener keyListener) {
        EmojiDeleteHelper compatInternal = new EmojiDeleteHelper(18);
        this.keyListener = keyListener;
        this.deleteHelper = compatInternal;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.keyListener.clearMetaKeyState(view, editable, i);
    }

    @Override
    public final int getInputType() {
        return this.keyListener.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        Object obj = l_2.i;
        boolean handled = false;
        // 67: delete, 112: forward delete
        switch (keyCode) {
            case 67:
                handled = s_2.a(editable, keyEvent, false);
                break;
            case 112:
                handled = s_2.a(editable, keyEvent, true);
                break;
        }
        // adjustMetaAfterKeypress resets one-shot meta states such as a released shift, just as a
        // normal keypress would. Without it, those states would stay active after a handled
        // delete.
        if (handled) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        }
        // Keys other than 67 and 112, and deletes that s_2.a does not handle, fall through to the
        // wrapped listener.
        return handled || this.keyListener.onKeyDown(view, editable, keyCode, keyEvent);
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.keyListener.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.keyListener.onKeyUp(view, editable, i, keyEvent);
    }
}
