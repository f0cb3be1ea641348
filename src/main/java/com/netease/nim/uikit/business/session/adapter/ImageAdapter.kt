/*
 * Shows a list of image URLs in a RecyclerView, loading each one into its cell with Glide,
 * center-cropped and with rounded corners. The adapter only reads the list it is given. Callers
 * register an OnItemClickListener through setOnItemClickListener, and a tap on a cell's image
 * reports that view and the position it was bound at.
 */
package com.netease.nim.uikit.business.session.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.netease.nim.uikit.R
import com.selmetix.base.utils.DisplayUtil

class ImageAdapter(
    private val context: Context,
    private val images: List<String>
) : RecyclerView.Adapter<ImageAdapter.ListViewHolder>() {

    /**
     * Nullable: while no listener is set, taps on images do nothing.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.msg_list_item_image, null, false)
        return ListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val url = images[position]
        // Center crop runs before rounding, so the corners are rounded on the cropped result;
        // DisplayUtil turns the 10dp radius into pixels.
        val options = RequestOptions()
            .transforms(
                CenterCrop(),
                RoundedCorners(DisplayUtil.dip2px(context, 10f))
            )
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(holder.image)
        // The listener field is read at tap time, so a listener set after binding still receives
        // clicks.
        holder.image.setOnClickListener {
            listener?.onItemClick(holder.image, position)
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }

    inner class ListViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
    }
}
