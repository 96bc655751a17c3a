/*
 * A binder proxy whose sendCommand sends freshly obtained data as transaction 1 through the base
 * class.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BaseBinderProxy implements RemoteService {

    @Override
    public final void sendCommand() {
        sendTransaction(obtainData(), 1);
    }

    public ServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

}
