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
        // Any failure from get(), including the remote call's own error, is logged as "Error:"
        // with the message and never rethrown.
        try {
            future.get();
            StringBuilder sb = new StringBuilder();
            sb.append("Done: ");
            sb.append(this.msg);
            Log2.log(sb.toString(), null, 1);
        } catch (Exception e) {
            e.printStackTrace();
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Error: ");
            sb2.append(this.msg);
            Log2.log(sb2.toString(), null, 1);
        }
    }
}
