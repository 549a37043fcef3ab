/*
 * Binder stub for the paid-event listener interface. asInterface returns the in-process
 * implementation when one is registered and a proxy otherwise, and returns null for a null binder.
 * Transaction code 1 unpacks an ad value and delivers it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class PaidEventListenerStub extends RemoteStubBase implements PaidEventCallback {
  public static PaidEventCallback asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    if (queryLocalInterface instanceof PaidEventCallback) {
      return (PaidEventCallback) queryLocalInterface;
    }
    return new PaidEventCallbackProxy(iBinder);
  }

  public PaidEventListenerStub() {
    super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
  }

  @Override
  public final boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2, int flags) {
    // Any other code returns false, leaving the transaction unhandled.
    if (i != 1) {
      return false;
    }
    // The stub casts itself to PaidEventListenerImpl, so a subclass that is not one throws
    // ClassCastException here.
    AdValueParcel adValue = ParcelWriter.readTyped(parcel, AdValueParcel.CREATOR);
    ((PaidEventListenerImpl) this).onPaidEvent(adValue);
    parcel2.writeNoException();
    return true;
  }
}
