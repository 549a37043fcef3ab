/*
 * Holds the three views of one device row, looked up once when the holder is created.
 */
package co.solvaza.firestick.view.discoveryView

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.firestick.R
import co.solvaza.firestick.base.BaseRecycleViewHolder
import com.andexert.library.RippleView

class DeviceListRecycleViewHolder(view: View) : BaseRecycleViewHolder(view) {
    val tvName: AppCompatTextView = view.findViewById(R.id.deviceNameTextView)
    val deviceInfoTextView: AppCompatTextView = view.findViewById(R.id.deviceInfoTextView)
    /**
     * The adapter hangs its click callback on this view's ripple-complete event.
     */
    val rippleView: RippleView = view.findViewById(R.id.rippleView)

}
