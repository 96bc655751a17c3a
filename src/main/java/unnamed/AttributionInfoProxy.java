/*
 * Binder proxy that reads attribution data from a remote interface; each getter sends an empty
 * request under its own transaction code and unmarshals a single value from the reply, which it
 * then recycles.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;

public final class AttributionInfoProxy extends BaseBinderProxy implements AttributionInfoSource {
    public AttributionInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo", 4);
    }

    @Override
    public final String getAttributionText() {
        Parcel reply = transactAndReadReply(obtainData(), 2);
        String text = reply.readString();
        reply.recycle();
        return text;
    }

    @Override
    public final ArrayList getAttributionList() {
        Parcel reply = transactAndReadReply(obtainData(), 3);
        // List elements are unmarshalled with ParcelHelper.classLoader.
        ArrayList list = reply.readArrayList(ParcelHelper.classLoader);
        reply.recycle();
        return list;
    }
}
