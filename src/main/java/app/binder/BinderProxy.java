/*
 * Wraps a remote IBinder together with its interface descriptor so typed calls can be made through
 * it. Callers get a request parcel from newRequestParcel, which already holds the interface token,
 * and write their arguments into it. They then pass it to transact with a call code. transact
 * always recycles the request parcel and returns the reply, which the caller then owns and must
 * recycle.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Sends the call synchronously (flags 0). If the remote side wrote an exception into the
     * reply, readException rethrows it here.
     */
    public final Parcel transact(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, data, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException | RemoteException e) {
                reply.recycle();
                throw e;
            }
        } catch (RemoteException e) {
            // A RemoteException leaves this method unchecked, so callers need no throws clause.
            // The result type lets the statement be written as a throw.
            throw BinderProxy.<RuntimeException>sneakyThrow(e);
        } finally {
            // Runs on every path, so the request parcel must not be used again after transact
            // returns or throws.
            data.recycle();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
