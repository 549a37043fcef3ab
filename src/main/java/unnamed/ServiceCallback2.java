/*
 * Binder interface that receives ready, exit, start and stop events plus an active-state toggle.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback2 extends IInterface {
    void onReady();

    void onExit();

    void onStart();

    void onStop();

    void setActive(boolean active);
}
