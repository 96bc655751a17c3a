package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends RemoteProxyBase implements RemoteService {

    @Override
    public final void sendCommand() {
        sendRequest(obtainRequest(), 1);
    }

    public ServiceProxy(IBinder binder, String s, int i) {
        super(binder, s, i);
    }

}
