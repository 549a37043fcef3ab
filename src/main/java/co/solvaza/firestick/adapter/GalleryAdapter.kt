/*
 * Fills a gallery grid with photos and videos from a list of MediaItem, loading each path with
 * Glide through GlimpseTransformation and adding a duration label for videos. Taps are reported
 * from each cell's RippleView after its animation ends, and only while the adapter is not
 * disabled.
 */
package co.solvaza.firestick.adapter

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

class GalleryAdapter(private val listPhonePhoto: List<MediaItem>) :
    BaseRecycleAdapter<MediaItem, GalleryAdapter.GalleryRecycleViewHolder>(listPhonePhoto) {
    class GalleryRecycleViewHolder(view: View) : BaseRecycleViewHolder(view) {
        val image = view.findViewById<AppCompatImageView>(R.id.ivImage)

        val duration = view.findViewById<AppCompatTextView>(R.id.durationTextView)
        val rippleView: RippleView = view.findViewById(R.id.rippleView)
    }

    /**
     * Turns off handleOnItemClick so that clicks come only from the ripple listener set in
     * onBindView.
     */
    init {
        handleOnItemClick = false
    }

    override val layoutResourceId: Int
        get() = R.layout.item_gallery

    /**
     * Returns the constructor list itself.
     */
    val list: List<MediaItem>
        get() = listPhonePhoto

    override fun onCreateViewHolder(view: View): GalleryRecycleViewHolder {
        return GalleryRecycleViewHolder(view)
    }

    override fun onBindView(holder: GalleryRecycleViewHolder, position: Int, item: MediaItem) {

        Glide.with(holder.itemView)
            .load(item.path)
            .fitCenter()
            .centerCrop()
            .transform(GlimpseTransformation())
            .placeholder(R.drawable.ic_launcher)
            .into(holder.image)

        // Manage display of the duration for videos
        if (item.isImage) {
            holder.duration.visibility = View.GONE
        } else {
            holder.duration.visibility = View.VISIBLE
            // videoDuration is treated as milliseconds and truncated to whole seconds, so 125400
            // becomes 125 and shows as 2:05, and 59999 shows as 0:59.
            val videoDuration = item.videoDuration / 1000
            val minutes = videoDuration / 60
            val seconds = videoDuration % 60
            holder.duration.text = String.format("%d:%02d", minutes, seconds)
        }

        holder.rippleView.setOnRippleCompleteListener { rippleView ->

            if (!isDisabled)
                onItemClick?.invoke(position, item)
        }
    }
}
