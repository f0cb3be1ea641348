/*
 * Renders PrefectureTotal entries as tappable text chips and highlights the selected one.
 * Selection is stored on each item's isSelect flag, not in the adapter. A tap moves the flag to
 * the tapped entry and redraws the list. It then opens the prefecture detail screen with the
 * entry's pid passed under the "id" key and records an analytics event.
 */
package com.selmetix.component.home.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmetix.base.adapter.BaseRecyclerAdapter
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.utils.ARouterUtils
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.component.home.R
import com.selmetix.component.home.bean.PrefectureTotal

class MyPrefectureTotalAdapter(activity: Activity) :
    BaseRecyclerAdapter<PrefectureTotal, MyPrefectureTotalAdapter.ViewHolder>(
        activity,
        R.layout.home_item_my_prefecture_total
    ) {
    override fun onCreateViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val total = items[position]
        holder.tv.text = total.title
        // Both branches set the colour and the background because holders are recycled; styling
        // only the selected case would leave stale highlighting on reused rows.
        if (total.isSelect) {
            holder.tv.setTextColor(Color.parseColor("#FF4D65"))
            holder.tv.setBackgroundResource(R.drawable.bg_prefecture_select_text)
        } else {
            holder.tv.setTextColor(Color.parseColor("#1C212E"))
            holder.tv.setBackgroundResource(R.drawable.bg_prefecture_text)
        }
        // The listener is replaced on every bind, so it always refers to the entry currently shown
        // in this holder.
        holder.itemView.setOnClickListener {
            // Clearing every flag before setting the tapped one leaves exactly one entry selected
            // after any tap.
            for (item in items) {
                item.isSelect = false
            }
            total.isSelect = true
            // A full refresh is needed because the previously highlighted row, wherever it is,
            // must rebind in its unselected style.
            notifyDataSetChanged()
            val pid = total.pid
            val params = AppJsonHelper.getSingleKeyJson("id",pid)
            ARouterUtils.aroute("/home/activity_prefecture_detail",params)
            MEvent.onEvent(mActivity,"bp_128")
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv = itemView.findViewById<TextView>(R.id.tv_name)
    }
}
