/*
 * Shared error consumer that prints each received throwable's stack trace.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorPrinter<T> implements Consumer {
public static final ErrorPrinter INSTANCE = new ErrorPrinter();

	@Override
	public void accept(Object obj) {
		((Throwable) obj).printStackTrace();
	}

}
