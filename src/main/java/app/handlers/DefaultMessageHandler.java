/*
 * Passes message.obj for what 0 or 1 to ResultUtils.handleFailure; any other what returns false,
 * so the Handler's own handleMessage takes it.
 */
package app.handlers;

import android.os.Handler;
import android.os.Message;

import app.util.ResultUtils;

public final class DefaultMessageHandler implements Handler.Callback {

    @Override
    public boolean handleMessage(final Message message) {
        switch (message.what) {
            default: {
                return false;
            }
            case 0: {
                ResultUtils.handleFailure(message.obj);
                // If handleFailure returns, throw null raises NullPointerException, so these cases
                // never return normally.
                throw null;
            }
            case 1: {
                ResultUtils.handleFailure(message.obj);
                throw null;
            }
        }
    }
}
