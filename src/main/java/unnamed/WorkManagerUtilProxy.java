/*
 * Client-side Binder proxy for the work manager utility interface; it writes a remote context and
 * strings into parcels and sends them by transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class WorkManagerUtilProxy extends RemoteProxyBase implements WorkManagerUtilService {
    public WorkManagerUtilProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final void scheduleWork(RemoteContext remoteContext) {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, remoteContext);
        // Code 2 is sent one-way, so the call returns without waiting for a reply.
        transactOneWay(2, data);
    }

    @Override
    public final boolean isWorkScheduled(RemoteContext remoteContext, String str, String str2) {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, remoteContext);
        data.writeString(str);
        data.writeString(str2);
        Parcel reply = transactAndRead(1, data);
        // Any nonzero reply int counts as true, and the reply parcel is recycled after it is read.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }
}
