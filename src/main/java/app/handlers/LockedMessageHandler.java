/*
 * For what 0, passes message.obj and then, under the state's lock, state.value to
 * ResultUtils.handleFailure; any other what returns false and goes on to the Handler's own
 * handleMessage.
 */
package app.handlers;

import android.os.Handler;
import android.os.Message;

import app.state.MessageState;
import app.util.ResultUtils;

public final class LockedMessageHandler implements Handler.Callback {

    public final MessageState state;

    public LockedMessageHandler(final MessageState state) {
        super();
        this.state = state;
    }

    @Override
    public boolean handleMessage(final Message message) {
        switch (message.what) {
            default: {
                return false;
            }
            case 0: {
                final MessageState state = this.state;
                ResultUtils.handleFailure(message.obj);
                final Object lock = state.lock;
                // state.value is read only while lock is held, so the read is ordered against any
                // other block synchronized on the same object.
                synchronized (lock) {
                    ResultUtils.handleFailure(state.value);
                    throw null;
                }
            }
        }
    }
}
