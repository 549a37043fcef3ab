/*
 * Reports mobile data as enabled only when the app holds ACCESS_NETWORK_STATE and the
 * TelephonyManager says data is on; in every other case it reports false.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

public class TelephonyDataChecker extends BaseChecker {
    @Override
    public final CheckResult checkDataConnection(Context context, TelephonyManager telephonyManager) {
        CheckResult checkResult = CheckResult.ENUM_FALSE;
        PermissionHelper permissionHelper = AdsServiceRegistry.INSTANCE.permissionHelper;
        return (!PermissionHelper.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE") || !telephonyManager.isDataEnabled()) ? checkResult : CheckResult.ENUM_TRUE;
    }
}
