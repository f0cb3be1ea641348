/*
 * Shows a prefecture chat list as one delegate-driven RecyclerView, made of header rows and
 * ordinary chat rows. Each delegate claims a position by checking the runtime type of the
 * DisplayItem there, then creates and binds its own view holder. The header delegate restyles a
 * PrefectureChatItemLayout on every bind before giving it the header's wrapped item. The item
 * delegate passes its PrefectureChatItem to the row's root view. A DisplayItem of any other type
 * matches neither delegate registered here.
 */
package com.selmetix.component.home.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmetix.base.adapter.BaseAdapterDelegate
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.component.home.R
import com.selmetix.component.home.bean.PrefectureChatHeaderItem
import com.selmetix.component.home.bean.PrefectureChatItem
import com.selmetix.component.home.layout.PrefectureChatItemLayout

class PrefectureChatListAdapter(activity: Activity) : BaseDelegateRecyclerAdapter(activity) {

    /**
     * The manager's addDelegate returns the manager, which allows the chaining; both delegates are
     * registered once, when the adapter sets itself up.
     */
    override fun addDelegate() {
        manager.addDelegate(PrefectureChatHeaderDelegate(mActivity))
            .addDelegate(PrefectureChatItemDelegate(mActivity))
    }

    class PrefectureChatHeaderDelegate(activity: Activity) :
        BaseAdapterDelegate<PrefectureChatHeaderViewHolder>(
            activity,
            R.layout.home_item_prefecture_chat_list_header
        ) {

        /**
         * Claims only PrefectureChatHeaderItem positions, so the unchecked casts in
         * onBindViewHolder below hold for every row this delegate binds.
         */
        override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
            return items[position] is PrefectureChatHeaderItem
        }

        override fun onCreateViewHolder(itemView: View): PrefectureChatHeaderViewHolder {
            return PrefectureChatHeaderViewHolder(itemView)
        }

        override fun onBindViewHolder(
            items: MutableList<DisplayItem>,
            position: Int,
            vh: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) {
            val holder = vh as PrefectureChatHeaderViewHolder
            val item = items[position] as PrefectureChatHeaderItem
            // All style setters run on every bind, before inflate receives item.item, so a
            // recycled header never keeps settings from an earlier bind.
            holder.layout_top_item
                .avatarSize(mActivity.resources.getDimensionPixelSize(R.dimen.qb_px_30))
                .nameColor(Color.parseColor("#BB645E"))
                .infoColor(Color.parseColor("#E8A39E"))
                .contentColor(Color.parseColor("#BB645E"))
                .expandColor(Color.parseColor("#FF4D65"))
                .top(true)
                .divideLine(false)
                .inflate(item.item)
        }
    }

    class PrefectureChatHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so binds reuse the view reference instead of searching the
         * hierarchy again.
         */
        val layout_top_item = itemView.findViewById<PrefectureChatItemLayout>(R.id.layout_top_item)
    }

    class PrefectureChatItemDelegate(activity: Activity) :
        BaseAdapterDelegate<PrefectureChatItemViewHolder>(
            activity,
            R.layout.home_item_prefecture_chat_list_item
        ) {
        /**
         * Mirrors the header check: only PrefectureChatItem positions reach this delegate's bind,
         * which keeps its cast valid.
         */
        override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
            return items[position] is PrefectureChatItem
        }

        override fun onCreateViewHolder(itemView: View): PrefectureChatItemViewHolder {
            return PrefectureChatItemViewHolder(itemView)
        }

        /**
         * Every bind is a full rebind; the payloads list is not read.
         */
        override fun onBindViewHolder(
            items: MutableList<DisplayItem>,
            position: Int,
            vh: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) {
            (vh as PrefectureChatItemViewHolder).bind(
                items[position] as PrefectureChatItem,
                position,
            )
        }
    }

    class PrefectureChatItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: PrefectureChatItem, position: Int) {
            // The row layout's root view must itself be a PrefectureChatItemLayout; with any other
            // root view, bind leaves the row unchanged.
            if (itemView is PrefectureChatItemLayout) {
                (itemView as PrefectureChatItemLayout).inflate(item)
            }
        }
    }
}
