/*
 * Backs the feedback photo grid with one tile per chosen URI, plus a trailing add tile while fewer
 * than six photos are held. Photo tiles load through the page config and get click and delete
 * listeners carrying their index. The add tile gets index -1. The URI list is the caller's own
 * object, so after changing it the caller has to notify the adapter for the grid to follow.
 */
package app.feedback2

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import androidx.recyclerview.widget.RecyclerView
import valtaria.weightloss.fastingtracker.yazio.R

class PhotoGridAdapter(
    val context: Context,
    val altIcon: Boolean,
    val compact: Boolean,
    val uris: ArrayList<Uri>,
    val feedbackPageConfigAdapter: FeedbackPageConfig,
    val listener: FeedbackActivity
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 最多可添加的图片数
    val maxCount = 6

    override fun getItemCount(): Int {
        // With 2 photos the count is 3, two photos plus the add tile. With 6 photos it is 6 and
        // the add tile disappears.
        return if (uris.size < maxCount) {
            uris.size + 1
        } else {
            uris.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PhotoViewHolder
        val contentSize = uris.size
        val itemView = viewHolder.itemView
        val photoIv = viewHolder.photoIv
        val deleteIv = viewHolder.deleteIv
        // Any position at or past the URI count is the add tile. It hides the delete button and
        // uses the alternate icon when altIcon is set.
        if (position >= contentSize) {
            deleteIv.visibility = View.GONE
            photoIv.setImageResource(
                if (altIcon) R.drawable.img_uplink_info_add_alt else R.drawable.img_uplink_info_add
            )
            itemView.setOnClickListener(PhotoClickListener(this, -1))
        } else {
            itemView.setOnClickListener(PhotoClickListener(this, position))
            feedbackPageConfigAdapter.loadPhoto(context, uris[position], photoIv)
            deleteIv.visibility = View.VISIBLE
            // The delete listener captures the position at bind time, so it stays correct only
            // while the grid is rebound after each change.
            deleteIv.setOnClickListener(LogWriter(this, position))
        }
    }

    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up on first access, then kept for the life of the holder.
         */
        val photoIv by lazy { itemView.findViewById<ImageView>(R.id.photo_iv) }
        val deleteIv by lazy { itemView.findViewById<ImageView>(R.id.delete_iv) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // compact selects item_feedback_photo_compat. Either layout must supply the photo_iv and
        // delete_iv ids the holder looks up.
        val view =
            if (compact) {
                LayoutInflater.from(context).inflate(R.layout.item_feedback_photo_compat, parent, false)
            } else {
                LayoutInflater.from(context).inflate(R.layout.item_feedback_photo, parent, false)
            }
        return PhotoViewHolder(view)
    }

}
