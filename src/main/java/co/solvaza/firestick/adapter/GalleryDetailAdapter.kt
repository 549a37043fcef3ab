/*
 * Lists MediaItem entries as detail rows with a thumbnail, a name and, for videos, a duration, and
 * highlights the row whose position equals selectedPosition. The highlight is applied only in
 * onBindView, so text color, typeface and background are set in both branches to undo styling left
 * on a reused holder. Taps on a row's RippleView send the bound position and item to onItemClick.
 */
package co.solvaza.firestick.adapter

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.firestick.R
import co.solvaza.firestick.base.BaseRecycleAdapter
import co.solvaza.firestick.base.BaseRecycleViewHolder
import co.solvaza.firestick.objects.MediaItem
import com.andexert.library.RippleView
import com.bumptech.glide.Glide
import glimpse.glide.GlimpseTransformation

class GalleryDetailAdapter(private val listPhoto: List<MediaItem>) :
    BaseRecycleAdapter<MediaItem, GalleryDetailAdapter.GalleryDetailRecycleViewHolder>(listPhoto) {


    /**
     * False because clicks are wired to the ripple view in onBindView instead.
     */
    override var handleOnItemClick: Boolean = false

    override val layoutResourceId: Int
        get() = R.layout.item_gallery_detail

    class GalleryDetailRecycleViewHolder(view: View) : BaseRecycleViewHolder(view) {
        val image = view.findViewById<AppCompatImageView>(R.id.image)
        val durationTextView = view.findViewById<AppCompatTextView>(R.id.durationTextView)
        val text = view.findViewById<AppCompatTextView>(R.id.text)
        val rippleView = view.findViewById<RippleView>(R.id.rippleView)

    }

    override fun onCreateViewHolder(view: View): GalleryDetailRecycleViewHolder {
        return GalleryDetailRecycleViewHolder(view)
    }

    /**
     * Position of the highlighted row; -1 matches no position, so nothing is highlighted at first.
     * Nothing in this class changes it, so whoever sets it must have the old and new rows rebound
     * for the highlight to move.
     */
    var selectedPosition = -1

    override fun onBindView(holder: GalleryDetailRecycleViewHolder, position: Int, item: MediaItem) {

        item.let {
            Glide.with(holder.itemView)
                .load(it.path)
                .fitCenter()
                .centerCrop()
                .transform(GlimpseTransformation())
                .placeholder(R.drawable.ic_launcher)
                .into(holder.image)

            holder.text.text = it.name

            // Manage display of the duration for videos
            if (it.isImage) {
                holder.durationTextView.visibility = View.GONE
            } else {
                holder.durationTextView.visibility = View.VISIBLE
                // This uses the same split as the gallery grid but puts a space after the colon,
                // so 130000 gives "2: 10" and 65000 gives "1: 05".
                val videoDuration = it.videoDuration / 1000
                val minutes = videoDuration / 60
                val seconds = videoDuration % 60
                holder.durationTextView.text = String.format("%d: %02d", minutes, seconds)
            }
            val res = holder.image.context.resources
            // With selectedPosition 2, only the row bound at position 2 gets the primary color,
            // bold italic text and the dark background.
            if (selectedPosition == position) {
                holder.text.setTextColor(res.getColor(R.color.colorPrimary))
                holder.text.setTypeface(null, Typeface.BOLD_ITALIC)
                holder.itemView.setBackgroundResource(R.color.black_blur)

            } else {
                holder.text.setTextColor(res.getColor(R.color.black))
                holder.text.setTypeface(null, Typeface.NORMAL)
                holder.itemView.setBackgroundResource(R.color.main_color_white)
            }
            // This listener forwards taps without an isDisabled check, so they are reported
            // whether or not the list is disabled.
            holder.rippleView.setOnRippleCompleteListener { rippleView ->
                onItemClick?.invoke(position, item)
            }
        }
    }
}
