/*
 * Lists discovered Fire TV devices, showing each media player's name and its device IP address. A
 * tap is reported through the base adapter's onItemClick only after the row's ripple animation
 * completes.
 */
package co.solvaza.firestick.view.discoveryView

import android.view.View
import co.solvaza.firestick.R
import co.solvaza.firestick.base.BaseRecycleAdapter
import co.solvaza.library.extension.getIpAddress
import unnamed.FireTvDevice as FireTVDevice

class DeviceListRecycleAdapter(list: List<FireTVDevice>) :
    BaseRecycleAdapter<FireTVDevice, DeviceListRecycleViewHolder>(list) {

    init {
        // Clicks come from the ripple listener in onBindView, not from the base class's own
        // item-click handling.
        handleOnItemClick = false
    }


    override fun onCreateViewHolder(view: View): DeviceListRecycleViewHolder {
        return DeviceListRecycleViewHolder(view)
    }

    override fun onBindView(
        holder: DeviceListRecycleViewHolder,
        position: Int,
        item: FireTVDevice
    ) {
        holder.tvName.text = item.remoteMediaPlayer.name
        // The "Amazon" prefix is fixed text and does not come from the device.
        holder.deviceInfoTextView.text = "Amazon - ${item.device.getIpAddress()}"
        holder.rippleView.setOnRippleCompleteListener {
            // Uses the position captured at bind time; if onItemClick is unset, the tap is
            // ignored.
            onItemClick?.invoke(position, item)
        }
    }

    override val layoutResourceId: Int get() {
        return R.layout.item_device_list
    }
}
