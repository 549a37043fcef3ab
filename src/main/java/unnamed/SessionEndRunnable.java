/*
 * Ends a session on demand. If the owner has a callback, it sends "ended" to it and then releases
 * it; with no callback, running does nothing.
 */
package unnamed;

public final class SessionEndRunnable implements Runnable {
    public final SessionHolder owner;

    public SessionEndRunnable(SessionHolder outerClass) {
        super();
        owner = outerClass;
    }

    @Override
    public final void run() {
        SessionCallback cb = owner.callback;
        if (cb != null) {
            SessionController controller = (SessionController) cb;
            controller.onEvent("ended");
            controller.release();
        }
    }
}
