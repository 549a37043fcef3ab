/*
 * Logs each Boolean ADB connection status passed to it, through one shared instance.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

public final class AdbStatusLogger<T> implements Consumer {
public static final AdbStatusLogger INSTANCE = new AdbStatusLogger();

	@Override
	public void accept(Object obj) {
	Boolean bool = (Boolean) obj;
		Log2.log("Adb connection status: " + bool, null, 1);
	}

}
