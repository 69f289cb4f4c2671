/*
 * Provider that asks its delegate for a DailyTaskAdapter on each get and wraps it. Kind 0 builds a
 * StorageCleanup and any other kind a StorageVerifier. Each call returns a new object.
 */
package app.splitinstall;

import core.Provider;

public final class TransformingProvider implements Provider
{
    public final int kind;
    public final Provider delegate;

    public TransformingProvider(Provider delegate, int kind)
    {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object get()
    {
        switch (kind)
        {
            default:
            {
                // The delegate is queried on every call, so any caching depends on what the
                // delegate returns.
                DailyTaskAdapter storage = (DailyTaskAdapter) delegate.get();
                return new StorageVerifier(storage);
            }
            case 0:
            {
                DailyTaskAdapter storage = (DailyTaskAdapter) delegate.get();
                return new StorageCleanup(storage);
            }
        }
    }
}
