/*
 * SessionState that also records an index and a long offset; the id and string go to the
 * superclass.
 */
package app.splitinstall;

public final class TimedSessionState extends SessionState
{
    public final int index;
    public final long offset;

    public TimedSessionState(int id, final int index, final long offset, final String s)
    {
        super(id, s);
        this.index = index;
        this.offset = offset;
    }
}
