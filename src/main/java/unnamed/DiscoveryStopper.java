/*
 * Observable source that stops one kind of discovery on a RemoteDeviceManager, clears the matching
 * field and emits a single Unit before completing. disconnect wraps kind 0 for media discovery and
 * kind 1 for install discovery, so zip receives one value from each.
 */
package unnamed;

import com.amazon.whisperplay.fling.media.controller.DiscoveryController;
import com.amazon.whisperplay.install.InstallDiscoveryController;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.Unit;

public final class DiscoveryStopper<T> implements ObservableOnSubscribe<Unit> {
	public final int kind;

	public final Object target;

	@Override
	public final void subscribe(ObservableEmitter<Unit> emitter) {
		int i = kind;
		// Kind 0 also stops the selected device's status listener before stopping media discovery.
		if (i == 0) {
			FireTvDevice fireTvDevice = ((RemoteDeviceManager) target).selectedDevice;
			if (fireTvDevice != null) {
				fireTvDevice.stopStatusListener();
			}
			// The controller is stopped and the field then set to null, so the next startDiscovery
			// call creates a fresh controller.
			DiscoveryController discoveryController = ((RemoteDeviceManager) target).mediaDiscovery;
			if (discoveryController != null) {
				discoveryController.stop();
			}
			((RemoteDeviceManager) target).mediaDiscovery = null;
			Log2.log("Stopped media discovery", null, 1);
			Unit unit = Unit.INSTANCE;
			// Completing right after the single Unit lets the zip in disconnect finish.
			emitter.onNext(unit);
			emitter.onComplete();
		} else if (i == 1) {
		InstallDiscoveryController installDiscoveryController = ((RemoteDeviceManager) target).installDiscovery;
			if (installDiscoveryController != null) {
				installDiscoveryController.stop();
			}
			((RemoteDeviceManager) target).installDiscovery = null;
			Log2.log("Stopped install discovery", null, 1);
			Unit unit = Unit.INSTANCE;
			emitter.onNext(unit);
			emitter.onComplete();
		} else {
			// Kinds other than 0 and 1 throw NullPointerException.
			throw null;

		}
	}

	public DiscoveryStopper(int i, Object obj) {
		this.kind = i;
		this.target = obj;
	}

}
