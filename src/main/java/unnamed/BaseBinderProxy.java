/*
 * Base for client-side binder proxies: obtainData starts a Parcel headed by the interface
 * descriptor, transactAndReadReply sends it under a code and returns the reply once it is checked
 * for a remote exception, and sendTransaction does the same but recycles the reply itself. A
 * RemoteException comes back wrapped in a RuntimeException.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseBinderProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public BaseBinderProxy(IBinder binder, String descriptor, int flags) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data under code, recycles it and returns the reply, which the caller recycles. */
    public final Parcel transactAndReadReply(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply, such as a
            // SecurityException.
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
        return reply;
    }

    public final void sendTransaction(Parcel data, int code) {
        transactAndReadReply(data, code).recycle();
    }
}
