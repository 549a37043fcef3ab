/*
 * Binder interface exposing a name and a description; only the description call declares
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface Describable extends IInterface {
    String getName();
    String getDescription() throws RemoteException;
}
