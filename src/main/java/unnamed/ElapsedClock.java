/*
 * Time source giving milliseconds since boot, deep sleep included, from
 * SystemClock.elapsedRealtime.
 */
package unnamed;

import android.os.SystemClock;

public class ElapsedClock implements TimeSource {
    @Override // unnamed.TimeSource
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
