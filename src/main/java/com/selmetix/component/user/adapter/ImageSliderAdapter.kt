/*
 * Shows a fixed list of drawable resource IDs as images, each loaded by Glide with rounded
 * corners.
 */
package com.selmetix.component.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.peltaza.base.custom.utils.DensityUtil
import com.selmetix.component.user.R

/**
 * Each Int is handed to Glide's load as a drawable resource ID, and the item count is the list
 * size.
 */
class ImageSliderAdapter(private val images: List<Int>) :
        RecyclerView.Adapter<ImageSliderAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_slider_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {

        // The 16dp goes through DensityUtil.dip2px, and RoundedCorners takes the result as a radius
        // in pixels.
        val roundedCorners = DensityUtil.dip2px(holder.imageView.context,16f)
        Glide.with(holder.imageView.context)
                .load(images[position])
                .transform(RoundedCorners(roundedCorners))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is looked up once per holder, so the item layout must contain the imageView ID.
         */
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }
}
