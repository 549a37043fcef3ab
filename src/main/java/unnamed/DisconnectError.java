/*
 * Error handler for disconnect that prints and logs the failure, then reports false to an optional
 * callback.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class DisconnectError<T> implements Consumer {
	public final Function1 callback;
	@Override
	public void accept(Object obj) {

		Throwable th = (Throwable) obj;
		th.printStackTrace();
		Log2.log("Failed to disconnect", null, 1);
		// A null callback only skips the report.
		if (callback != null) {
			callback.invoke(Boolean.FALSE);
		}
	}

	public DisconnectError(Function1 function1) {
		this.callback = function1;
	}

}
