package app.binder;

import callbacks.HandlerCallback;

public class MessageHandler extends android.os.Handler {
    /**
     * The callback sees each message before handleMessage; returning true stops it there.
     */
    public MessageHandler(android.os.Looper looper, HandlerCallback callback) {
        super(looper, callback);
    }
}
