/*
 * Local Binder endpoint that registers itself under a descriptor and routes incoming transactions.
 * onTransact sends framework-reserved codes to Binder's default handling. Any other code first has
 * its interface token checked, then goes to dispatchLegacy. The kind field picks the behaviour of
 * dispatchLegacy; kind 0 answers false, so such calls count as unhandled.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;

public class BinderStub extends Binder implements android.os.IInterface {
    public final int kind;

    public BinderStub(String descriptor, int kind) {
        this.kind = kind;
        // Registers this object as the local interface, so an in-process queryLocalInterface with
        // descriptor returns it directly.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchLegacy(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        switch (this.kind) {
            case 0:
                return false;
            default:
                throw new NullPointerException();
        }
    }

    @Override
    public final boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
        switch (this.kind) {
            case 0:
                // Codes above LAST_CALL_TRANSACTION are reserved for the framework, for example
                // interface queries, and Binder's own onTransact answers them. If it returns
                // false, the call still reaches dispatchLegacy without a token check.
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // Reads the token written by the client and throws SecurityException on a
                    // mismatch. It also moves the parcel past the header, so the arguments are
                    // read from the right position.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchLegacy(code, data, reply, flags);
            default:
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchLegacy(code, data, reply, flags);
        }
    }
}
