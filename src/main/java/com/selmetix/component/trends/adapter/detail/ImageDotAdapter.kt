/*
 * Draws a horizontal row of dots: length sets how many dots exist, and currentPosition sets which
 * one uses the selected drawable. Constructing the adapter attaches it to the given RecyclerView
 * with a horizontal LinearLayoutManager.
 */
package com.selmetix.component.trends.adapter.detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.component.trends.R
import com.selmetix.component.trends.databinding.DynamicItemDetailDynamicImageDotBinding

class ImageDotAdapter(recyclerView: RecyclerView) : BaseBindingAdapter<Any, DynamicItemDetailDynamicImageDotBinding>(R.layout.dynamic_item_detail_dynamic_image_dot) {
    init {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = this
    }

    var currentPosition = 0
        set(value){
            field = value
            // Each change rebinds every dot, so the previously selected dot goes back to the
            // normal drawable.
            notifyDataSetChanged()
        }

    var length = 0
        set(value){
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: Holder<DynamicItemDetailDynamicImageDotBinding>, position: Int) {
        holder.binding.apply {
            // With currentPosition 2, the third dot gets the selected background and all the
            // others get the normal one.
            mOneImageDot.setBackgroundResource(if (currentPosition == position) R.drawable.long_circle_carousel_dot_selected else R.drawable.long_circle_carousel_dot_normal)
        }
    }

    /**
     * The count comes from length alone, so with length 5 there are five dots whatever the
     * inherited data holds.
     */
    override fun getItemCount(): Int = length
}
