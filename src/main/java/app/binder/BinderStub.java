package app.binder;

import android.os.Binder;
import android.os.IBinder;

public class BinderStub extends Binder implements android.os.IInterface {
    public final int kind;

    public BinderStub(String str, int kind) {
        this.kind = kind;
        // Registers this object as the local interface, so an in-process queryLocalInterface with
        // str returns it directly.
        attachInterface(this, str);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Kind 0 leaves every code unhandled; other kinds throw.
     */
    public boolean dispatchLegacy(int i, android.os.Parcel parcel, android.os.Parcel parcel2, int i2) {
        switch (this.kind) {
            case 0:
                return false;
            default:
                throw new NullPointerException();
        }
    }

    @Override
    public final boolean onTransact(int i, android.os.Parcel parcel, android.os.Parcel parcel2, int i2) throws android.os.RemoteException {
        switch (this.kind) {
            case 0:
                // Codes above LAST_CALL_TRANSACTION (0xFFFFFF) are system transactions and go to
                // Binder first; user codes must carry a matching interface token.
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchLegacy(i, parcel, parcel2, i2);
            default:
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchLegacy(i, parcel, parcel2, i2);
        }
    }
}
