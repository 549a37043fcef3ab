/*
 * Binder proxy that packs a context, a string, a request and a fixed int into a parcel, sends it
 * as transaction 1 and returns the strong binder from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdLoaderBuilderCreatorProxy extends RemoteProxy implements AdLoaderBuilderCreator {
    public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

    @Override
    public final IBinder openBinder(RemoteContext remoteContext, String string, ParcelableRequest request, int n) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeInterface(parcel, remoteContext);
        parcel.writeString(string);
        ParcelWriter.writeInterface(parcel, request);
        parcel.writeInt(204204000);
        parcel = transactAndReply(1, parcel);
        IBinder iBinder = parcel.readStrongBinder();
        // Recycled only after the binder has been read out of the reply.
        parcel.recycle();
        return iBinder;
    }

}
