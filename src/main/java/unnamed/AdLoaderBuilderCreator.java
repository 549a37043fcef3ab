/*
 * Binder-facing interface whose single method takes a remote context, a name, a request and flags,
 * and returns an IBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface AdLoaderBuilderCreator extends IInterface {
    IBinder openBinder(RemoteContext context, String name, ParcelableRequest request, int flags);
}
