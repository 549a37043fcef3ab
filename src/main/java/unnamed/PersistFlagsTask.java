/*
 * Runnable that passes the value of flagManager.i.a() to n31.T1 with the label persistFlags.
 */
package unnamed;

public final class PersistFlagsTask implements Runnable {
    public final mv2 flagManager;

    public PersistFlagsTask(mv2 flagManager) {
        this.flagManager = flagManager;
    }

    @Override
    public final void run() {
        n31.T1(this.flagManager.i.a(), "persistFlags");
    }
}
