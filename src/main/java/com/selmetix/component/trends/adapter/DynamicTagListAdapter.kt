/*
 * Renders hot tag items as a recycler list through one delegate that accepts every position. Each
 * row shows the tag's background icon and title. A tap posts a sticky TagClickEvent on the default
 * EventBus, so a subscriber that registers later still gets the last tap.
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
import com.selmetix.component.trends.databinding.ItemDynamicTagListBinding
import com.selmetix.component.trends.event.TagClickEvent
import com.selmetix.component.trends.response.HotTagListResponse
import org.greenrobot.eventbus.EventBus

class DynamicTagListAdapter(val activity: Activity):
    BaseDelegateRecyclerAdapter(activity){

    override fun addDelegate() {
        manager.addDelegate(InnerDelegate())
    }

    private inner class InnerDelegate : BaseAdapterBindingDelegate<ItemDynamicTagListBinding>(R.layout.item_dynamic_tag_list) {
        /**
         * Always true, so this delegate binds every row.
         */
        override fun isForViewType(items: List<DisplayItem>, position: Int): Boolean {
            return true
        }

        override fun onBindViewHolder(
            context: Context,
            holder: BaseBindingAdapter.Holder<ItemDynamicTagListBinding>,
            list: List<DisplayItem>,
            position: Int
        ) {
            // A row that is not a TagItem keeps its previous image and title, but still gets a
            // click listener, which then posts the event with a null item.
            val item = list[position] as? HotTagListResponse.TagItem
            val binding = holder.binding
            if(item!=null){

                GlideUtils.loadImage(activity,item.bg_icon,binding.ivHeader)
                binding.tvName.text = item.title ?: ""
            }
            binding.root.setOnClickListener {

                EventBus.getDefault().postSticky(TagClickEvent(position,item))

            }
        }
    }

}
