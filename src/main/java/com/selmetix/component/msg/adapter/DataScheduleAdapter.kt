/*
 * Fills RecyclerView rows inflated from msg_layout_data_schedule with DataTaskBean schedule items.
 * Each ViewHolder looks up its DataScheduleItemLayout once and hands it the item to render.
 */
package com.selmetix.component.msg.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmetix.base.adapter.BaseRecyclerAdapter
import com.selmetix.component.msg.R
import com.selmetix.component.msg.bean.DataTaskBean
import com.selmetix.component.msg.layout.DataScheduleItemLayout

/**
 * 日程列表适配器
 */
class DataScheduleAdapter(activity: Activity) :
    BaseRecyclerAdapter<DataTaskBean, DataScheduleAdapter.ViewHolder>(
        activity, R.layout.msg_layout_data_schedule
    ) {

    override fun onCreateViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! throws if getItem returns null for this position.
        val item = getItem(position)!!
        holder.bind(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The lookup runs once per holder, so rebinding a recycled row reuses the same view.
         */
        var mDataLayout: DataScheduleItemLayout = itemView.findViewById(R.id.layout_data)

        fun bind(task: DataTaskBean) {
            mDataLayout.bind(task)
        }
    }
}
