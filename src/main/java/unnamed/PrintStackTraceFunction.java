package unnamed;

public final class PrintStackTraceFunction<T, R> implements q57 {
    public static final PrintStackTraceFunction INSTANCE = new PrintStackTraceFunction<>();

    @Override
    public Object a(Object throwable) {
        ((Throwable) throwable).printStackTrace();
        return Boolean.FALSE;
    }
}
