/*
 * One-way binder proxy: startInstall packs its four arguments into a parcel and sends transaction
 * code 2 without waiting.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class SplitInstallServiceProxy extends RemoteServiceProxy implements SplitInstallRemote {

    public SplitInstallServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
    }

    @Override
    public final void startInstall(String str, List<Bundle> list, Bundle bundle, SplitInstallCallback callback) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeTypedList(list);
        // The 1 marks a present Bundle ahead of its fields; a null bundle throws here.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        // callback must itself be an IBinder, or the cast throws.
        parcel.writeStrongBinder((IBinder) callback);
        transact(2, parcel);
    }

}
