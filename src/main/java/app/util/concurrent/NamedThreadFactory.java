/*
 * Thread factory that gives every thread it creates the same fixed name and the same daemon flag,
 * both set at construction.
 */
package app.util.concurrent;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, threadName);
        // Daemon threads do not keep the JVM running once all non-daemon threads have ended.
        thread.setDaemon(daemon);
        return thread;
    }
}
