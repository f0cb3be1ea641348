/*
 * Shows a detail list of DynamicsInfo entries, with a footer row after them that is bound by
 * EmptyDelegate. Event handlers find entries by dId or uid, then update or remove them and redraw
 * their rows. When an event hits the first entry, the activity is finished instead.
 */
package com.selmetix.component.trends.adapter.detail

import android.app.Activity
import android.content.Context
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.selmetix.base.adapter.BaseAdapterBindingDelegate
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.bean.DynamicsInfo
import com.selmetix.component.trends.R
import com.selmetix.component.trends.databinding.DynamicItemDetailDynamicBottomBinding
import com.selmetix.component.trends.event.DynamicsCommentFreshEvent
import com.selmetix.component.trends.event.ResultDynamicDeleteEvent
import com.selmetix.component.trends.event.ResultDynamicPingBiEvent
import com.selmetix.component.trends.event.ResultDynamicPraiseEvent

class DynamicDetailAdapter : BaseDelegateRecyclerAdapter(null) {
    override fun addDelegate() {
        manager.addDelegate(DynamicDetailDelegate())
        manager.addDelegate(EmptyDelegate())
    }

    /**
     * With 3 entries the count is 4, and position 3 equals items.size, so EmptyDelegate takes that
     * row as the footer. An empty list gives 0, so no lone footer is shown.
     */
    override fun getItemCount(): Int =if (super.getItemCount() <= 0) 0 else super.getItemCount() + 1//避免出现一个空白item

    private class EmptyDelegate: BaseAdapterBindingDelegate<DynamicItemDetailDynamicBottomBinding>(R.layout.dynamic_item_detail_dynamic_bottom){
        override fun isForViewType(items: List<DisplayItem>, position: Int): Boolean {
            return position == items.size
        }

        override fun onBindViewHolder(context: Context, holder: BaseBindingAdapter.Holder<DynamicItemDetailDynamicBottomBinding>, items: List<DisplayItem>, position: Int) {
        }
    }

    /**
     * Every entry is cast to DynamicsInfo. Only the first entry whose dId matches gets the new
     * praise state and count, and then the loop stops.
     */
    fun checkPraiseEvent(event: ResultDynamicPraiseEvent) {
        for(i in items.indices) {
            val item = items[i] as DynamicsInfo
            if (item.dynamics.dId == event.dId) {
                item.isPraised = event.isPraised
                item.dynamics.praiseNum = event.count
                notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * The matching entry's comment count and comment list are both replaced, so its redrawn row
     * shows the refreshed comments.
     */
    fun checkReplyEvent(event: DynamicsCommentFreshEvent) {
        for(i in items.indices) {
            val item = items[i] as DynamicsInfo
            if (item.dynamics.dId == event.did) {
                item.dynamics.commentNum = event.commentNum
                item.comments = event.commentAlls
                notifyItemChanged(i)
                break
            }
        }
    }

    fun checkDelete(activity: Activity, event: ResultDynamicDeleteEvent) {
        for(i in items.indices) {
            val item = items[i] as DynamicsInfo
            if (item.dynamics.dId == event.dId) {
                // Deleting the first entry closes the activity. Any later match is removed from
                // the list instead.
                if (i == 0) activity.finish()
                else remove(item)
                break
            }
        }
    }

    fun checkPingBi(activity: Activity, event: ResultDynamicPingBiEvent) {
        // If the event's uid owns the first entry, the activity is finished and nothing is
        // removed.
        if ((items[0] as DynamicsInfo).dynamics.uid == event.uid) {
            activity.finish()
            return
        }
        // The loop walks from the end down to index 1, so each removal leaves the indices still to
        // be visited unchanged. Every matching entry is removed, not just the first.
        for(i in items.size - 1 downTo 1) {
            val item = items[i] as DynamicsInfo
            if (item.dynamics.uid == event.uid) remove(item)
        }
    }
}
