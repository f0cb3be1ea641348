/*
 * Renders user tags in a list through a delegate adapter. addDelegate registers one ListDelegate
 * with the base adapter's manager. That delegate claims an item through isForViewType when it is a
 * TagItem, then creates a ListViewHolder and binds it. Binding loads the tag's small icon through
 * GlideUtils and shows its title.
 */
package com.netease.nim.uikit.business.session.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltaza.base.custom.utils.GlideUtils
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.bean.UserTagResponse
import com.selmetix.base.adapter.BaseAdapterDelegate
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem

class MyTagsAdapter(activity: Activity) :
    BaseDelegateRecyclerAdapter(activity) {
    private var mListDelegate: ListDelegate? = null

    override fun addDelegate() {
        mListDelegate = ListDelegate(mActivity)
        manager.addDelegate(mListDelegate!!)
    }

    inner class ListDelegate(
        activity: Activity
    ) : BaseAdapterDelegate<ListViewHolder>(
        activity,
        R.layout.layout_usertag_item
    ) {

        override fun isForViewType(
            items: List<DisplayItem>,
            position: Int,
        ): Boolean {
            // Only TagItem entries match. This adapter registers no delegate for any other
            // DisplayItem.
            return items[position] is UserTagResponse.TagItem
        }

        override fun onCreateViewHolder(itemView: View): ListViewHolder {
            return ListViewHolder(itemView)
        }

        override fun onBindViewHolder(
            items: List<DisplayItem>,
            position: Int,
            vh: RecyclerView.ViewHolder,
            payloads: MutableList<Any>,
        ) {
            val item = items[position]
            // Entries of other types are ignored here, so the holder keeps whatever icon and title
            // it showed before.
            if (item is UserTagResponse.TagItem) {
                val holder = vh as ListViewHolder
                GlideUtils.loadImage(mActivity, item.small_icon, holder.iv_img)
                holder.tv_name.text = item.title
            }
        }
    }

    inner class ListViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_img: ImageView = itemView.findViewById(R.id.iv_img)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
    }
}
