/*
 * Stand-in for the remote service behind the binder proxies: a Binder that checks each call's
 * interface token, answers codes 2 (text) and 3 (list) from the values it is given, and keeps what
 * a call sent (its code, the listener's binder and the string). A failure while it handles a call
 * is written into the reply, as a remote service's would be.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class RemoteServiceStub extends Binder {
    private final String descriptor;
    private final String text;
    private final List list;
    public int lastCode;
    public IBinder listener;
    public String value;

    public RemoteServiceStub(String descriptor, String text, List list) {
        this.descriptor = descriptor;
        this.text = text;
        this.list = list;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        try {
            data.enforceInterface(descriptor);
            lastCode = code;
            if (data.dataAvail() > 0) {
                listener = data.readStrongBinder();
                value = data.readString();
            }
            reply.writeNoException();
            if (code == 2) {
                reply.writeString(text);
            } else if (code == 3) {
                reply.writeList(list);
            }
        } catch (RuntimeException e) {
            reply.writeException(e);
        }
        return true;
    }
}
