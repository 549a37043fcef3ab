/*
 * Base for a client of a remote ad request service. A failed connection is only logged, a
 * disconnect completes the response holder with an internal-error AdLoadException, and
 * releaseService marks the client released and disconnects under the lock.
 */
package unnamed;

import android.os.Binder;

import java.io.InputStream;

public abstract class RemoteAdRequestClient implements n11.a, n11.b {

    public final ResultHolder<InputStream> responseQueue = new ResultHolder<>();
    public final Object lock = new Object();
    public boolean connected = false;
    public boolean released = false;
    public AdRequestServiceClient service;
    public AdRequestParcel request;

    @Override
    public void a(int cause) {
        SdkUtils.logInfo("Cannot connect to remote service, fallback to local instance.");
    }

    @Override
    public void b(m01 result) {
        SdkUtils.logInfo("Disconnected from remote ad request service.");
        responseQueue.setError(new AdLoadException(AdErrorCode.INTERNAL_ERROR));
    }

    public final void releaseService() {
        synchronized (lock) {
            released = true;
            // d() runs only when n() or o() returns true; released is set in either case.
            if (service.n() || service.o()) {
                service.d();
            }
            // Binder.flushPendingCommands pushes any binder commands queued on this thread to the
            // driver.
            Binder.flushPendingCommands();
        }
    }

}
