// Part of the stand-in TV (see StandInTv): the Fling SDK's asynchronous answers. The work runs on the
// TV's own threads, and each listener hears of it once it is done.
package standin;

import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.amazon.whisperplay.install.RemoteInstallService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class TvFuture<T> extends FutureTask<T> implements RemoteMediaPlayer.AsyncFuture<T>, RemoteInstallService.AsyncFuture<T> {
    private final List<Runnable> waiting = new ArrayList<>();

    public TvFuture(Callable<T> work) {
        super(work);
        StandInTv.EXECUTOR.execute(this);
    }

    @Override
    public void getAsync(RemoteMediaPlayer.FutureListener<T> listener) {
        whenDone(() -> listener.futureIsNow(this));
    }

    @Override
    public void getAsync(RemoteInstallService.FutureListener<T> listener) {
        whenDone(() -> listener.futureIsNow(this));
    }

    private void whenDone(Runnable listener) {
        synchronized (waiting) {
            if (!isDone()) {
                waiting.add(listener);
                return;
            }
        }
        listener.run();
    }

    @Override
    protected void done() {
        List<Runnable> listeners;
        synchronized (waiting) {
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
