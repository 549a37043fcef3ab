package unnamed;

import java.util.TimerTask;

import kotlin.jvm.functions.Function0;

/**
 * The remote's hold-to-repeat timer: each run is one repeat step.
 */
public final class RepeatTimerTask extends TimerTask {
    public final Function0<?> tick;

    public RepeatTimerTask(Function0<?> tick) {
        this.tick = tick;
    }

    @Override
    public void run() {
        tick.invoke();
    }
}
