/*
 * Shared RxJava function that prints a Throwable's stack trace and maps it to false; any other
 * input type throws ClassCastException.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

public final class PrintStackTraceFunction<T, R> implements Function {
    public static final PrintStackTraceFunction INSTANCE = new PrintStackTraceFunction<>();

    @Override
    public Object apply(Object throwable) {
        ((Throwable) throwable).printStackTrace();
        return Boolean.FALSE;
    }
}
