package app.util.concurrent;

import le.v_2$a;

/**
 * Static holder for a shared instance.
 */
public abstract class ExecutorHolder {

    /**
     * Public, static and never assigned here, so it is null until set elsewhere.
     */
    public static v_2$a executor;
}
