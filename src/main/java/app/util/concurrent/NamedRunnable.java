package app.util.concurrent;

import okhttp3.internal.Util;

/**
 * Runnable that runs {@link #execute()} with the current thread renamed to the formatted name,
 * restoring the previous name afterwards.
 */
public abstract class NamedRunnable implements Runnable {

    public final String threadName;

    public NamedRunnable(String format, Object... args) {
        threadName = Util.format(format, args);
    }

    public abstract void execute();

    @Override
    public final void run() {

        String oldThreadName = Thread.currentThread().getName();
        // The name is restored in finally, so a pooled thread does not keep this task's name when
        // execute throws.
        Thread.currentThread().setName(this.threadName);

        try {
            execute();
        } finally {
            Thread.currentThread().setName(oldThreadName);
        }
    }
}
