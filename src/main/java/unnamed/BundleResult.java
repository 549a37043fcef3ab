/*
 * Result for a request that completes with the response's "data" bundle, or Bundle.EMPTY when that
 * entry is absent, so complete never receives null.
 */
package unnamed;

import android.os.Bundle;

public final class BundleResult extends BaseResult<Bundle> {
    @Override
    public final boolean isOneWay() {
        return false;
    }

    public BundleResult(int id, Bundle bundle) {
        super(id, 1, bundle);
    }

    @Override
    public final void onResponse(Bundle bundle) {
        Bundle bundle2;
        Bundle bundle4 = bundle.getBundle("data");
        if (bundle4 == null) {
            bundle2 = Bundle.EMPTY;
        } else {
            bundle2 = bundle4;
        }
        complete(bundle2);
    }
}
