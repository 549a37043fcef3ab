/*
 * Runnable that acts only when the session has a callback: it updates the controller's state on
 * the running thread, then posts a refresh runnable to the UI handler.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {

    public final SessionHolder session;

    public DispatchRunnable(SessionHolder session) {
        this.session = session;
    }

    @Override
    public final void run() {
        SessionCallback callback = this.session.callback;
        if (callback != null) {
            // A callback that is not a SessionController throws ClassCastException here.
            SessionController controller = (SessionController) callback;
            controller.state.update();
            UiThread.handler.post(new SessionUpdateRunnable(controller));
        }
    }
}
