/*
 * Consumer whose kind decides what target is. Kind 0 takes a RemoteDeviceManager and writes each
 * Boolean to the selected device's deviceState. Kind 1 takes an optional Function1 and passes the
 * Boolean to it. connectAdb uses kind 0 after the port check and kind 1 for the final result.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StatusConsumer<T> implements Consumer {
	public final int kind;

	public final Object target;

	@Override
	public final void accept(Object obj) {
		int i = kind;
		if (i == 0) {
			Boolean bool = (Boolean) obj;
			Log2.log("ADB status: " + bool, null, 1);
			FireTvDevice fireTvDevice = ((RemoteDeviceManager) target).selectedDevice;
			if (fireTvDevice != null) {
				MutableLiveData<Boolean> mutableLiveData = fireTvDevice.deviceState;
				if (mutableLiveData != null) {
					mutableLiveData.setValue(bool);
				}
			}
		} else if (i == 1) {
			Boolean bool = (Boolean) obj;
			Function1 function1 = (Function1) target;
			if (function1 != null) {
				Intrinsics.checkNotNullExpressionValue(bool, "it");
				function1.invoke(bool);
			}
		} else {
			// Other kinds throw NullPointerException.
			throw null;
		}
	}

	public StatusConsumer(int i, Object obj) {
		this.kind = i;
		this.target = obj;
	}

}
