/*
 * Pairs the permission names to request with one callback told whether they were granted.
 */
package co.solvaza.firestick.management

import androidx.annotation.Keep

@Keep
data class PermissionRequest(
    val permissionList: List<String>,
    val callback: (isGranted: Boolean) -> Unit,
)
