/*
 * Delegate that shows a fixed end-of-list row for NoMoreItem entries, using base_item_no_more
 * unless another layout is passed. Binding does nothing, because the row has no per-item content.
 */
package com.selmetix.base.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmetix.base.R
import com.selmetix.base.bean.NoMoreItem

class NoMoreDelegate(activity: Activity, layoutRes: Int = R.layout.base_item_no_more) :
    BaseAdapterDelegate<NoMoreDelegate.NoMoreViewHolder>(activity, layoutRes) {
    override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
        // Matches by runtime type only, so any NoMoreItem in the list gets this layout.
        return items[position] is NoMoreItem
    }


    override fun onCreateViewHolder(itemView: View): NoMoreViewHolder {
        return NoMoreViewHolder(itemView)
    }

    override fun onBindViewHolder(
        items: MutableList<DisplayItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {

    }

    /**
     * Holds only the inflated view.
     */
    class NoMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    }
}
