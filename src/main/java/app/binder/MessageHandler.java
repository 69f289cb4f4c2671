/*
 * Handler bound to a given Looper that passes messages to the supplied Callback.
 */
package app.binder;

import android.os.Handler.Callback;

public class MessageHandler extends android.os.Handler {
    public MessageHandler(android.os.Looper looper, Callback callback) {
        super(looper, callback);
    }
}
