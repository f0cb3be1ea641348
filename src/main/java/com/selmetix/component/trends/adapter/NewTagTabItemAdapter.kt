/*
 * Shows a row of tag tabs and keeps one tab selected. Selection lives in each
 * HotTagListResponse.ListItem's is_selected flag, which the bind step turns into bold dark text or
 * normal grey text. preIndex remembers the selected position, so a tap can clear the old flag, set
 * the new one and rebind just those two rows before notifying the listener.
 */
package com.selmetix.component.trends.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.selmetix.base.adapter.BaseAdapterBindingDelegate
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.component.trends.R
import com.selmetix.component.trends.databinding.TagListTabItemBinding
import com.selmetix.component.trends.response.HotTagListResponse

class NewTagTabItemAdapter(
    activity: Activity,
    val listener: onTabClickListener,
) :
    BaseDelegateRecyclerAdapter(activity) {

    /**
     * Position of the tab whose is_selected is true; it starts at 0, so the list is expected to
     * arrive with the first tab selected.
     */
    private var preIndex = 0

    override fun addDelegate() {
        manager.addDelegate(InnerDelegate())
    }

    private inner class InnerDelegate :
        BaseAdapterBindingDelegate<TagListTabItemBinding>(R.layout.tag_list_tab_item) {
        override fun isForViewType(items: List<DisplayItem>, position: Int): Boolean {
            return true
        }

        override fun onBindViewHolder(
            context: Context,
            holder: BaseBindingAdapter.Holder<TagListTabItemBinding>,
            items: List<DisplayItem>,
            position: Int
        ) {
            // Every item must be a HotTagListResponse.ListItem; any other type throws
            // ClassCastException here and in the click handler.
            val item = items[position] as HotTagListResponse.ListItem
            holder.binding.tvTitle.text = item.title ?: ""

            if (item.`is_selected`) {
                holder.binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.color_333333
                    )
                )
                holder.binding.tvTitle.setTypeface(null, Typeface.BOLD)
            } else {
                holder.binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.color90939A
                    )
                )
                holder.binding.tvTitle.setTypeface(null, Typeface.NORMAL)
            }

            holder.binding.tvTitle.setOnClickListener {
                // Tapping the current tab does nothing and does not notify the listener. Example:
                // with tab 0 selected, tapping tab 2 clears tab 0, rebinds it, sets tab 2, rebinds
                // it, then calls onTabSelected(2).
                if (preIndex == position) return@setOnClickListener

                (items[preIndex] as HotTagListResponse.ListItem).`is_selected` = false
                notifyItemChanged(preIndex)
                preIndex = position
                (items[preIndex] as HotTagListResponse.ListItem).`is_selected` = true
                notifyItemChanged(preIndex)

                listener.onTabSelected(position)
            }

        }

    }

    interface onTabClickListener {
        fun onTabSelected(position: Int)
    }

}
