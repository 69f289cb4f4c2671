package app.clock;

public final class SystemClock2 implements Clock {
    /**
     * Wall-clock milliseconds since the epoch; can jump when system time changes.
     */
    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
