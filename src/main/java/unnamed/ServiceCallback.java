/*
 * Binder interface with a single callback that takes no arguments.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
  void onEventReceived();
}
