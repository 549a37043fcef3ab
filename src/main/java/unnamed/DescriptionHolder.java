/*
 * Fetches the description from the Describable once, at construction, and caches it for toString.
 * A RemoteException is logged and leaves the description, and so toString, null.
 */
package unnamed;

import android.os.RemoteException;

public final class DescriptionHolder {
    public final String description;
    public Describable descriptor;

    public DescriptionHolder(Describable descriptor) {
        this.descriptor = descriptor;
        String s;
        try {
            s = this.descriptor.getDescription();
        } catch (RemoteException e) {
            Log2.logException(e);
            s = null;
        }
        this.description = s;
    }

    @Override
    public final String toString() {
        return description;
    }
}
