/*
 * Single-selection list of packages. Each row is drawn by ViewHolder.bind, and tapping a row marks
 * it selected, clears every other item, reports it to the listener and redraws the list.
 */
package com.selmetix.base.adapter

import android.app.Activity
import android.view.View
import com.selmetix.base.R
import com.selmetix.base.bean.VipPkgBean

class YuePkgAdapter(activity: Activity) :
    BaseRecyclerAdapter<VipPkgBean, ViewHolder>(activity, R.layout.base_item_buy_yue_pkg) {

    override fun onCreateViewHolder(v: View?): ViewHolder {
        return ViewHolder(v!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // position is captured at bind time. The listener is replaced on every bind, so it matches
        // the current position.
        holder.itemView.setOnClickListener {
            val itemCount = itemCount
            // For example, tapping row 2 of 4 sets isSelected for index 2 only and calls the
            // listener once.
            for (i in 0 until itemCount){
                val bean = getItem(i)
                if (i == position){
                    bean.isSelected = true
                    mListener?.invoke(bean)
                } else bean.isSelected = false
            }
            notifyDataSetChanged()
        }

    }

    /**
     * Optional: with none set, taps still change the selection.
     */
    private var mListener: ((VipPkgBean) -> Unit)? = null

    fun setOnSelectedChangeListener(listener: ((VipPkgBean) -> Unit)) {
        mListener = listener
    }


}
