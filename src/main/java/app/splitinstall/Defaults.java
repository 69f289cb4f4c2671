/*
 * Holds one StaticFactory built from null, created when the class initialises.
 */
package app.splitinstall;

import factories.StaticFactory;

public final class Defaults
{
    public static final StaticFactory options;

    static
    {
        options = new StaticFactory(null);
    }
}
