/*
 * Wires emoji support into an EditText: the constructor attaches an EmojiTextWatcher and installs
 * one EmojiEditableFactory that all views share, while the overrides wrap the view's key listener
 * and input connection in emoji-aware versions. setSelectable switches the watcher on or off and
 * reprocesses the current text when switching on. The shared factory is created lazily under
 * double-checked locking, and once it is stored, later helpers reuse it.
 */
package app.emoji.input;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import androidx.emoji2.text.l_2;
import app.graphics.DrawableUtils;
import app.widget.EmojiDeleteHelper;

public final class EmojiEditTextHelper extends EmojiDeleteHelper {
    public final EditText editText;
    public final EmojiTextWatcher textWatcher;

    public EmojiEditTextHelper(EditText view) {
        super(16);
        this.editText = view;
        EmojiTextWatcher emojiTextWatcher = new EmojiTextWatcher(view);
        this.textWatcher = emojiTextWatcher;
        view.addTextChangedListener(emojiTextWatcher);
        // Double-checked creation: the unlocked test skips the lock once the factory exists, and
        // the second test under INSTANCE_LOCK stops two threads from each creating one.
        if (EmojiEditableFactory.sInstance == null) {
            synchronized (EmojiEditableFactory.INSTANCE_LOCK) {
                if (EmojiEditableFactory.sInstance == null) {
                    EmojiEditableFactory.sInstance = new EmojiEditableFactory();
                }
            }
        }
        view.setEditableFactory(EmojiEditableFactory.sInstance);
    }

    @Override // app.widget.EmojiDeleteHelper
    public final void setSelectable(boolean enabled) {
        EmojiTextWatcher emojiTextWatcher = this.textWatcher;
        if (emojiTextWatcher.enabled != enabled) {
            // A registered init callback is removed from compat.b while the write lock of compat.a
            // is held, and the finally block releases the lock even if remove throws.
            if (emojiTextWatcher.initCallback != null) {
                l_2 compat = l_2.a();
                EmojiInitCallback initCallback = emojiTextWatcher.initCallback;
                DrawableUtils.requireNonNull(initCallback, "initCallback cannot be null");
                ReentrantReadWriteLock reentrantReadWriteLock = compat.a;
                reentrantReadWriteLock.writeLock().lock();
                try {
                    compat.b.remove(initCallback);
                } finally {
                    reentrantReadWriteLock.writeLock().unlock();
                }
            }
            emojiTextWatcher.enabled = enabled;
            // Only switching on calls processText, passing the current result of l_2.a().b().
            // Switching off does nothing beyond clearing the flag.
            if (enabled) {
                EmojiTextWatcher.processText(emojiTextWatcher.editText, l_2.a().b());
            }
        }
    }

    @Override // app.widget.EmojiDeleteHelper
    public final KeyListener applyKeyListener(KeyListener keyListener) {
        // Order matters. An existing EmojiKeyListener is returned as is, so wrapping never nests.
        // Null stays null, and a NumberKeyListener is left unwrapped. Any other listener gets an
        // EmojiKeyListener around it.
        if (keyListener instanceof EmojiKeyListener) {
            return keyListener;
        }
        if (keyListener == null) {
            return null;
        }
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return new EmojiKeyListener(keyListener);
    }

    @Override // app.widget.EmojiDeleteHelper
    public final InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        // An already wrapped connection comes back unchanged, so repeated calls never stack a
        // second EmojiInputConnection.
        if (inputConnection instanceof EmojiInputConnection) {
            return inputConnection;
        }
        return new EmojiInputConnection(this.editText, inputConnection, editorInfo);
    }
}
