/*
 * Abstract pack description exposing a name, a path and an integer type, with a default version of
 * 0.
 */
package app.splitinstall;

public abstract class PackInfo {

    public static final int DEFAULT_VERSION = 0;

    public abstract String name();

    public abstract String path();

    public abstract int type();

    static {
        // Loading the class constructs a FragmentDailyTaskListBinding(1, null, null) and does not
        // keep it.
        new FragmentDailyTaskListBinding(1, null, null);
    }

}
