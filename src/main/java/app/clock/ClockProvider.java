/*
 * Factory whose get builds a new SystemClock2 on every call. Holder keeps one factory instance,
 * created when Holder is first initialised.
 */
package app.clock;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class ClockProvider implements Factory
{
    public static final class Holder {
        public static final ClockProvider instance = new ClockProvider();
    }

    @Override
    public final Object get() {
        return new SystemClock2();
    }
}
