/*
 * Error-to-Unit mappers for onErrorReturn in disconnect, with one shared instance per stop step,
 * so a failed step still yields Unit and the zip can go on. Kinds 0 to 2 log a label and print the
 * trace; kind 3 only prints it.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

public final class ErrorLogger<T, R> implements Function {
	public static final ErrorLogger adbStop;
	public static final ErrorLogger mediaStop;
	public static final ErrorLogger installStop;
	public static final ErrorLogger printStop;
	public final int kind;

	static {
		adbStop = new ErrorLogger(0);
		mediaStop = new ErrorLogger(1);
		installStop = new ErrorLogger(2);
		printStop = new ErrorLogger(3);
	}

	@Override
	public final Object apply(Object obj) {
		int i = kind;
		if (i == 0) {
			Throwable th = (Throwable) obj;
			Log2.log("Stop ADB error", null, 1);
			th.printStackTrace();

		} else if (i == 1) {
		Throwable th = (Throwable) obj;
			Log2.log("Stop media discovery error", null, 1);
			th.printStackTrace();
		} else if (i == 2) {
		Throwable th = (Throwable) obj;
			Log2.log("Stop install discovery error", null, 1);
			th.printStackTrace();
		} else if (i == 3) {
		Throwable th = (Throwable) obj;
			th.printStackTrace();
		} else {
			// An unknown kind throws NullPointerException instead of returning Unit.
			throw null;
		}
		return Unit.INSTANCE;
	}

	public ErrorLogger(int i) {
		this.kind = i;
	}

}
