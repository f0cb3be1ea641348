/*
 * Shows a list of tags, each row with a background icon and a title, and reports row taps to a
 * required OnCallback. The single inner delegate accepts every position, loads bg_icon through
 * GlideUtils, fills the title from MoreTagListResponse.ListItem data and sets the row tap
 * listener.
 */
package com.selmetix.component.trends.adapter

import android.app.Activity
import android.content.Context
import com.peltaza.base.custom.utils.GlideUtils
import com.selmetix.base.adapter.BaseAdapterBindingDelegate
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.component.trends.R
import com.selmetix.component.trends.databinding.ItemDynamicMoreTagListBinding
import com.selmetix.component.trends.response.MoreTagListResponse

class MoreTagListAdapter(
    val activity: Activity,
    val callback: OnCallback
) :
    BaseDelegateRecyclerAdapter(activity) {

    override fun addDelegate() {
        manager.addDelegate(InnerDelegate())
    }

    private inner class InnerDelegate :
        BaseAdapterBindingDelegate<ItemDynamicMoreTagListBinding>(R.layout.item_dynamic_more_tag_list) {

        override fun isForViewType(items: List<DisplayItem>, position: Int): Boolean {
            return true
        }

        override fun onBindViewHolder(
            context: Context,
            holder: BaseBindingAdapter.Holder<ItemDynamicMoreTagListBinding>,
            items: List<DisplayItem>,
            position: Int
        ) {
            val item = items[position]
            // Any other item type leaves itemData null: no view is bound, and a tap still reaches
            // the callback with a null item.
            var itemData: MoreTagListResponse.ListItem? = null
            if (item is MoreTagListResponse.ListItem) {
                itemData = item
            }
            itemData?.apply {
                GlideUtils.loadImage(activity, this.bg_icon, holder.binding.ivHeader)
                holder.binding.tvName.text = this.title ?: ""
            }
            holder.binding.root.setOnClickListener {
                // position is captured at bind time, so it is the adapter position from when this
                // row was last bound.
                callback.onItemClick(position, itemData)
            }
        }
    }

    /**
     * Implementers must handle a null item, which arrives when the bound entry was not a ListItem.
     */
    interface OnCallback {
        /**
         * 点击事件
         */
        fun onItemClick(position: Int, item: MoreTagListResponse.ListItem?)

    }
}
