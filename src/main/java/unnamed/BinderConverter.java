/*
 * Turns an IBinder into the interface that RemoteServiceStub.asInterface returns; the two static
 * instances differ only in kind, 0 or 1, depending on which constructor made them.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConverter implements BinderMapper {
    public final int kind;
    public static final BinderMapper alternateConverter = new BinderConverter(null);
    public static final BinderMapper defaultConverter = new BinderConverter();

    public BinderConverter() {
        kind = 0;
    }

    @Override
    public final Object fromBinder(IBinder iBinder) {
        switch (kind) {
            default: {
                return RemoteServiceStub.asInterface(iBinder);
            }
        }
    }

    public BinderConverter(byte[] marker) {
        kind = 1;
    }
}
