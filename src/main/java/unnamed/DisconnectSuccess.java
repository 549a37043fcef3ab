/*
 * Success handler for disconnect that logs, then reports true to the callback, which may be null.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class DisconnectSuccess<T> implements Consumer {
	public final Function1 callback;

	@Override
	public void accept(Object obj) {
		Log2.log("Disconnected", null, 1);
		if (callback != null) {
			callback.invoke(Boolean.TRUE);
		}
	}

	public DisconnectSuccess(Function1 function1) {
		this.callback = function1;
	}

}
