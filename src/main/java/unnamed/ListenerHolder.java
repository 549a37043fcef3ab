package unnamed;

/**
 * An owner of RxBus subscriptions: they are kept under its listener id.
 */
public interface ListenerHolder {
    int getListenerId();
}
