package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Sends the held key once more, on the UI thread.
 */
public final class RepeatCommandRunnable implements Runnable {
    public final Function0<?> command;

    public RepeatCommandRunnable(Function0<?> command) {
        this.command = command;
    }

    @Override
    public void run() {
        command.invoke();
    }
}
