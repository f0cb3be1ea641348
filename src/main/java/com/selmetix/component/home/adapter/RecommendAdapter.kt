/*
 * Shows user avatars as blurred images, one row per entry in imageResources, each drawn through
 * GlideUtils.loadBlurImage into the iv_header view of item_recommend_image.
 */
package com.selmetix.component.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltaza.base.custom.utils.GlideUtils
import com.selmetix.component.home.R
import com.selmetix.component.home.response.User
import com.selmetix.view.EaseImageView

class RecommendAdapter(private val context: Context, private val imageResources: List<User>) : RecyclerView.Adapter<RecommendAdapter.ImageViewHolder>() {


    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: EaseImageView = view.findViewById(R.id.iv_header)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recommend_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Loads with the context passed to the constructor rather than the holder's view context,
        // using the avatar of the user at this position.
        GlideUtils.loadBlurImage(context, imageResources[position].avatar,holder.imageView,20)
    }
    override fun getItemCount(): Int = imageResources.size
}
