// Stand-in for the Fling SDK's InstallDiscoveryController: from its own thread, it reports the
// install service of each TV that the standin.tv.hosts setting lists (see standin.StandInTv).
package com.amazon.whisperplay.install;

import android.content.Context;

import standin.StandInTv;

public class InstallDiscoveryController {
    public interface IInstallDiscoveryListener {
        void installServiceDiscovered(RemoteInstallService service);

        void installServiceLost(RemoteInstallService service);

        void discoveryFailure();
    }

    private volatile boolean running;

    public InstallDiscoveryController(Context context) {
    }

    public void start(final IInstallDiscoveryListener listener) {
        running = true;
        StandInTv.EXECUTOR.execute(() -> {
            for (String host : StandInTv.hosts()) {
                if (running) {
                    listener.installServiceDiscovered(new RemoteInstallService(host));
                }
            }
        });
    }

    public void stop() {
        running = false;
    }
}
