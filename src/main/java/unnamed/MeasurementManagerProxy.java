/*
 * Client-side binder proxy that sends a registerSource call over IPC as transaction code 2,
 * writing the context and then the source request as interface arguments, in that order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class MeasurementManagerProxy extends RemoteProxy implements MeasurementService {
    public MeasurementManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.measurement.IMeasurementManager");
    }

    @Override
    public final void registerSource(RemoteContext remoteContext, SourceRequest sourceRequest) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeInterface(parcel, remoteContext);
        ParcelWriter.writeInterface(parcel, sourceRequest);
        sendTransaction(2, parcel);
    }
}
