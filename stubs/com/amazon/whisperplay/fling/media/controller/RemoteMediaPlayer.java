// Stand-in for the Fling SDK's RemoteMediaPlayer, the TV's player (named and identified by the TV's
// Device): setMediaSource really fetches the URL over HTTP (the bytes are recorded in
// standin.StandInTv); play, pause, seek and stop change its state and tell the status listeners,
// with the position.
package com.amazon.whisperplay.fling.media.controller;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperplay.fling.media.service.CustomMediaPlayer;
import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus;
import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus.MediaState;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

import standin.StandInTv;
import standin.TvFuture;

public class RemoteMediaPlayer {
    public interface AsyncFuture<T> extends Future<T> {
        void getAsync(FutureListener<T> listener);
    }

    public interface FutureListener<T> {
        void futureIsNow(Future<T> future);
    }

    private final Device device;
    private final List<CustomMediaPlayer.StatusListener> listeners = new CopyOnWriteArrayList<>();
    private MediaState state;
    private long position;

    public RemoteMediaPlayer(Device device) {
        this.device = device;
    }

    public String getUniqueIdentifier() {
        return device.uuid;
    }

    public String getName() {
        return device.friendlyName;
    }

    /**
     * Here the test process fetches the URL itself over HTTP and records the bytes, whereas the
     * SDK's player hands the URL to the TV, which loads it there.
     */
    public AsyncFuture<Void> setMediaSource(String url, String metadata, boolean autoPlay, boolean playInBackground) {
        return new TvFuture<>(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            } catch (Exception e) {
                change(MediaState.Error, 0);
                throw e;
            } finally {
                connection.disconnect();
            }
            StandInTv.fetched(new StandInTv.Fetched(url, connection.getContentType(), bytes.toByteArray()));
            change(autoPlay ? MediaState.Playing : MediaState.Paused, 0);
            return null;
        });
    }

    public AsyncFuture<Void> play() {
        return new TvFuture<>(() -> change(MediaState.Playing, position));
    }

    public AsyncFuture<Void> pause() {
        return new TvFuture<>(() -> change(MediaState.Paused, position));
    }

    public AsyncFuture<Void> stop() {
        return new TvFuture<>(() -> change(MediaState.Finished, 0));
    }

    public AsyncFuture<Void> seek(CustomMediaPlayer.PlayerSeekMode mode, long position) {
        return new TvFuture<>(() -> change(state, mode == CustomMediaPlayer.PlayerSeekMode.Absolute ? position : this.position + position));
    }

    public AsyncFuture<Void> addStatusListener(CustomMediaPlayer.StatusListener listener) {
        return new TvFuture<>(() -> {
            listeners.add(listener);
            return null;
        });
    }

    public AsyncFuture<Void> removeStatusListener(CustomMediaPlayer.StatusListener listener) {
        return new TvFuture<>(() -> {
            listeners.remove(listener);
            return null;
        });
    }

    /** Status is told on each change here, so the interval is not used. */
    public AsyncFuture<Void> setPositionUpdateInterval(long intervalMillis) {
        return new TvFuture<>(() -> null);
    }

    private synchronized Void change(MediaState newState, long newPosition) {
        state = newState;
        position = newPosition;
        for (CustomMediaPlayer.StatusListener listener : listeners) {
            listener.onStatusChange(new MediaPlayerStatus(state), position);
        }
        return null;
    }
}
