/*
 * Binder proxy that sends a callback listener and a string to a remote service in a single
 * transaction with code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CallbackProxy extends BaseBinderProxy implements CallbackService {
    @Override
    public final void sendCallback(CallbackListener listener, String value) {
        Parcel data = obtainData();
        // The listener is written before the string; the receiving side must read them in this
        // order.
        ParcelHelper.writeInterface(data, listener);
        data.writeString(value);
        sendTransaction(data, 1);
    }

    public CallbackProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
