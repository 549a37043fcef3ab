/*
 * Client-side Binder proxy that marshals seven remote calls for the IAssetModuleService interface.
 * Each method takes a parcel from obtainParcel and writes the first string argument. It then
 * writes each standalone Bundle preceded by the marker 1, and finally the callback as a strong
 * binder. The parcel goes to transact with a method-specific integer code, and the receiving side
 * must read the fields in exactly this order for that code.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class AssetModuleServiceProxy extends RemoteServiceProxy implements AdRequestService {

    @Override
    public final void requestAd(String packageName, Bundle assetPackMap, Bundle additionalInfo, DownloadCallback downloadCallback) {
        Parcel parel = obtainParcel();
        parel.writeString(packageName);
        // The 1 is the non-null marker written before a parcelable. Because writeToParcel is
        // called directly, assetPackMap and additionalInfo must not be null.
        parel.writeInt(1);
        assetPackMap.writeToParcel(parel, 0);
        parel.writeInt(1);
        additionalInfo.writeToParcel(parel, 0);
        // The callback object must itself be an IBinder, or this cast throws ClassCastException
        // before anything is sent.
        parel.writeStrongBinder((IBinder) downloadCallback);
        transact(6, parel);
    }

    @Override
    public final void showAd(String packageName, Bundle metadata, Bundle callingActivity, DownloadCallback downloadCallback) {
        Parcel parel = obtainParcel();
        parel.writeString(packageName);
        parel.writeInt(1);
        metadata.writeToParcel(parel, 0);
        parel.writeInt(1);
        callingActivity.writeToParcel(parel, 0);
        parel.writeStrongBinder((IBinder) downloadCallback);
        transact(9, parel);
    }

    @Override
    public final void recordEvent(String packageName, Bundle eventData, DownloadCallback downloadCallback) {
        Parcel parel = obtainParcel();
        parel.writeString(packageName);
        parel.writeInt(1);
        eventData.writeToParcel(parel, 0);
        parel.writeStrongBinder((IBinder) downloadCallback);
        transact(5, parel);
    }

    @Override
    public final void sendSignals(String packageName, Bundle metadata, Bundle extraSignals, DownloadCallback downloadCallback) {
        Parcel parel = obtainParcel();
        parel.writeString(packageName);
        parel.writeInt(1);
        metadata.writeToParcel(parel, 0);
        parel.writeInt(1);
        extraSignals.writeToParcel(parel, 0);
        parel.writeStrongBinder((IBinder) downloadCallback);
        transact(7, parel);
    }

    @Override
    public final void batchLoad(String packageName, List<Bundle> templates, Bundle extraSignals, DownloadCallback callback) {
        Parcel parel = obtainParcel();
        parel.writeString(packageName);
        // writeTypedList records the list size and then each Bundle with its own presence flag, so
        // null entries are allowed here, unlike the standalone Bundle below.
        parel.writeTypedList(templates);
        parel.writeInt(1);
        extraSignals.writeToParcel(parel, 0);
        parel.writeStrongBinder((IBinder) callback);
        transact(14, parel);
    }

    @Override
    public final void reportError(String fetchAddTaskOperation, Bundle ubiOperation, DownloadCallback downloadCallback) {
        Parcel parel = obtainParcel();
        // The first argument is written as a plain string, in the same slot the other methods use
        // for the package name.
        parel.writeString(fetchAddTaskOperation);
        parel.writeInt(1);
        ubiOperation.writeToParcel(parel, 0);
        parel.writeStrongBinder((IBinder) downloadCallback);
        transact(10, parel);
    }

    @Override
    public final void fetchAd(String packageName, Bundle map, Bundle payload, DownloadCallback callback) {
        Parcel parel = obtainParcel();
        parel.writeString(packageName);
        parel.writeInt(1);
        map.writeToParcel(parel, 0);
        parel.writeInt(1);
        payload.writeToParcel(parel, 0);
        parel.writeStrongBinder((IBinder) callback);
        transact(11, parel);
    }

    public AssetModuleServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }

}
