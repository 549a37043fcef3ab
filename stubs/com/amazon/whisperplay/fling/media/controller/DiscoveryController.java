// Stand-in for the Fling SDK's DiscoveryController: from its own thread, it reports each TV that the
// standin.tv.hosts setting lists (see standin.StandInTv) as a media player with its Device; with no
// network to search (the setting empty) it reports discoveryFailure() instead.
package com.amazon.whisperplay.fling.media.controller;

import android.content.Context;

import com.amazon.whisperlink.service.Device;

import standin.StandInTv;

public class DiscoveryController {
    public interface IDiscoveryListener {
        void playerDiscovered(RemoteMediaPlayer player, Device device);

        void playerLost(RemoteMediaPlayer player);

        void discoveryFailure();
    }

    private volatile boolean running;

    public DiscoveryController(Context context) {
    }

    public void start(final IDiscoveryListener listener) {
        running = true;
        StandInTv.EXECUTOR.execute(() -> {
            if (StandInTv.hosts().isEmpty()) {
                listener.discoveryFailure();
            }
            for (String host : StandInTv.hosts()) {
                if (running) {
                    listener.playerDiscovered(new RemoteMediaPlayer(StandInTv.device(host)), StandInTv.device(host));
                }
            }
        });
    }

    public void stop() {
        running = false;
    }
}
