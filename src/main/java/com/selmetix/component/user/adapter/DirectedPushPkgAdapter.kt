/*
 * Lists VipPkgBean packages as single-choice rows. Each row shows operation_times, a fixed title,
 * the price with a suffix, and a saving badge when a coupon has a positive id. Tapping a row
 * clears isSelected on every item and marks the tapped one. It then posts a SelectChangedEvent on
 * RxBus and redraws all rows. getSelectedIndex reads the selection back.
 */
package com.selmetix.component.user.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmetix.base.adapter.BaseRecyclerAdapter
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.base.utils.RxBus
import com.selmetix.component.user.R
import com.selmetix.component.user.event.SelectChangedEvent

class DirectedPushPkgAdapter(
    activity: Activity,
    layoutID: Int
) : BaseRecyclerAdapter<VipPkgBean, DirectedPushPkgAdapter.ViewHolder>(activity, layoutID) {
    public class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tv_pkg_title: TextView = itemView.findViewById(R.id.tv_pkg_title)
        var tv_pkg_price: TextView = itemView.findViewById(R.id.tv_pkg_price)
        var tv_saving: TextView = itemView.findViewById(R.id.tv_saving)

        var tv_nums: TextView = itemView.findViewById(R.id.tv_nums)
    }

    override fun onCreateViewHolder(view: View?): ViewHolder {
        // Throws if the base adapter passes a null view.
        return ViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let {
            holder.tv_nums.text = it.operation_times
            holder.tv_pkg_title.text = "推送人数"
            holder.tv_pkg_price.text = it.price.toString() + "U币"
            // A coupon with id 0 or less counts as no coupon, so the badge stays hidden.
            if (it.coupon != null && it.coupon!!.id > 0) {
                holder.tv_saving.visibility = View.VISIBLE
            } else {
                holder.tv_saving.visibility = View.GONE
            }

            // The activated state carries the selected look, so the layout's state-based drawables
            // must react to it.
            holder.itemView.isActivated = it.isSelected
            holder.itemView.setOnClickListener { v ->
                items.forEach { item ->
                    item.isSelected = false
                }
                it.isSelected = true
                // The event carries the position from bind time and is posted before the redraw.
                RxBus.getInstance().post(SelectChangedEvent(position))
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns the index of the last selected item, or -1 when nothing is selected or the list is
     * empty.
     */
    fun getSelectedIndex(): Int {
        var index = -1
        items.forEachIndexed { i, item ->
            if (item.isSelected) {
                index = i
            }
        }
        return index
    }
}
