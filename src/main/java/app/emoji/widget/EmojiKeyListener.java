package app.emoji.widget;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * KeyListener that forwards everything to a delegate. Delete and forward-delete are first offered
 * to EmojiCompat.handleOnKeyDown.
 */
public final class EmojiKeyListener implements KeyListener {

    public final KeyListener delegate;

    public final Lock lock = new Lock();

    public static final class Lock {
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int states) {
        this.delegate.clearMetaKeyState(view, editable, states);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    public EmojiKeyListener(KeyListener keyListener) {
        this.delegate = keyListener;
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        boolean handled;
        // 67 is KEYCODE_DEL, 112 is KEYCODE_FORWARD_DEL
        if (keyCode != 67) {
            handled = keyCode != 112 ? false : EmojiCompat.handleOnKeyDown(editable, keyCode, keyEvent);
        } else {
            handled = EmojiCompat.handleOnKeyDown(editable, keyCode, keyEvent);
        }
        // When that call handles the key, one-shot meta state is still cleared and the delegate never
        // sees the key.
        if (handled) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        // Other keys, and deletes that call did not handle, go to the delegate.
        KeyListener keyListener = this.delegate;
        if (!keyListener.onKeyDown(view, editable, keyCode, keyEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, keyCode, keyEvent);
    }
}
