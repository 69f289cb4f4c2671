/*
 * Clock reporting wall-clock time as milliseconds since the epoch.
 */
package app.clock;

import com.google.android.datatransport.runtime.time.Clock;

public final class SystemClock2 implements Clock {
    @Override
    public final long getTime() {
        return System.currentTimeMillis();
    }
}
