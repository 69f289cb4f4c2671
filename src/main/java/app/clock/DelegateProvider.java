/*
 * Factory returning a new Delegate on every get. Holder keeps the single factory instance.
 */
package app.clock;

import inject.Factory;

public final class DelegateProvider implements Factory
{
    public static final class Holder {
        public static final DelegateProvider instance = new DelegateProvider();
    }

    @Override
    public final Object get() {
        return new Delegate();
    }
}
