/*
 * Runnable that, for each split id, passes the result of splitCompat.a.b(id) to jt5.e and logs any
 * exception under the SplitCompat tag.
 */
package unnamed;

import android.util.Log;

import java.util.Set;

public final class SplitUninstallTask implements Runnable {
    public final gt5 splitCompat;
    public final Set splitIds;

    public SplitUninstallTask(gt5 splitCompat, Set splitIds) {
        this.splitCompat = splitCompat;
        this.splitIds = splitIds;
    }

    @Override
    public final void run() {
        // One try covers the whole loop, so the first failure skips the remaining ids.
        try {
            for (String splitId : (Set<String>) this.splitIds) {
                jt5.e(this.splitCompat.a.b(splitId));
            }
        } catch (Exception e) {
            Log.e("SplitCompat", "Failed to remove from splitcompat storage split that is already installed", e);
        }
    }
}
