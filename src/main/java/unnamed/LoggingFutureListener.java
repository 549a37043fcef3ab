/*
 * Future callback that waits on get and logs "Done: " or "Error: " plus its message, depending on
 * whether the future completed normally.
 */
package unnamed;

import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;

import java.util.concurrent.Future;

public final class LoggingFutureListener<T> implements RemoteMediaPlayer.FutureListener<Void> {
    public final String msg;

    public LoggingFutureListener(String str) {
        this.msg = str;
    }

    @Override
    public final void futureIsNow(Future<Void> future) {
        try {
            // Any exception from get, including cancellation or interruption, takes the error
            // branch.
            future.get();
            Log2.log("Done: " + this.msg, null, 1);
        } catch (Exception e) {
            e.printStackTrace();
            Log2.log("Error: " + this.msg, null, 1);
        }
    }
}
