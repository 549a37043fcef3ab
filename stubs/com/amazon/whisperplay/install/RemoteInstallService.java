// Stand-in for the Fling SDK's RemoteInstallService: answers which version of a package the TV has,
// from the stand-in TV's package list (standin.StandInTv.PACKAGES), or PACKAGE_NOT_INSTALLED.
package com.amazon.whisperplay.install;

import java.util.concurrent.Future;

import standin.StandInTv;
import standin.TvFuture;

public class RemoteInstallService {
    public interface AsyncFuture<T> extends Future<T> {
        void getAsync(FutureListener<T> listener);
    }

    public interface FutureListener<T> {
        void futureIsNow(Future<T> future);
    }

    private final String host;

    public RemoteInstallService(String host) {
        this.host = host;
    }

    public String getUniqueIdentifier() {
        return StandInTv.uuid(host);
    }

    public AsyncFuture<String> getInstalledPackageVersion(String packageName) {
        return new TvFuture<>(() -> StandInTv.PACKAGES.getOrDefault(packageName, "PACKAGE_NOT_INSTALLED"));
    }
}
