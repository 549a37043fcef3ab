package unnamed;

/**
 * Posted on RxBus when a remote config load has finished.
 */
public final class RemoteConfigEvent {
    public final boolean isFirstTime;
    public final boolean isSuccess;

    public RemoteConfigEvent(boolean isFirstTime, boolean isSuccess) {
        this.isFirstTime = isFirstTime;
        this.isSuccess = isSuccess;
    }
}
