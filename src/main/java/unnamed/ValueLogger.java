package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Side effect only: logs each value that reaches the end of a chain.
 */
public final class ValueLogger<T> implements Consumer {
	public static final ValueLogger INSTANCE = new ValueLogger();

	@Override
	public void accept(Object obj) {
		Log2.log("Result: " + obj, null, 1);
	}

}
