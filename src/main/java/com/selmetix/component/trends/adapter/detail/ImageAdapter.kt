/*
 * Binds each image URL into its own row, loading it through ILProxy with a default placeholder.
 * Taps are reported through callback with the whole list, the tapped position and the tapped image
 * view.
 */
package com.selmetix.component.trends.adapter.detail

import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.component.trends.R
import com.selmetix.component.trends.databinding.DynamicItemDetailDynamicImageBinding

class ImageAdapter : BaseBindingAdapter<String, DynamicItemDetailDynamicImageBinding>(R.layout.dynamic_item_detail_dynamic_image) {
    var callback: ((images: List<String>, position: Int, one_image: View) -> Unit)? = null

    var isVideo = false

    override fun onBindViewHolder(holder: Holder<DynamicItemDetailDynamicImageBinding>, position: Int) {
        val imageUrl = data!![position]
        holder.binding.apply {
            // When isVideo is set, the whole frame is fitted inside the view; plain images are
            // cropped to fill it.
            mOneImage.scaleType = if (isVideo) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
            ILProxy.with(root.context).placeholder(R.drawable.base_bg_image_default_big).show(imageUrl, mOneImage)
            // The URL serves as both the transition name and the tag, so the view can be matched
            // by its URL.
            ViewCompat.setTransitionName(mOneImage, imageUrl)
            mOneImage.tag = imageUrl
            mOneImage.setOnClickListener {
                // position is captured when the row is bound, but data is read when the click
                // happens.
                callback?.invoke(data!!, position, mOneImage)
            }
        }
    }
}
