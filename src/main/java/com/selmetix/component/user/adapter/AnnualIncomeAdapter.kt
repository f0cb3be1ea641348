/*
 * Multi-select list of StatefulString options where item 0 is exclusive: tapping item 0 clears
 * every other selection, tapping any other item clears item 0, and the tapped item toggles. For
 * example, with B and C selected, tapping item 0 clears B and C and selects item 0; then tapping C
 * clears item 0 and selects C. Each tap redraws the whole list, and getSelectedItems and
 * getSelectedIndices read the state back in list order.
 */
package com.selmetix.component.user.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmetix.base.adapter.BaseRecyclerAdapter
import com.selmetix.component.user.bean.StatefulString

class AnnualIncomeAdapter(activity: Activity, layoutResId: Int) :
    BaseRecyclerAdapter<StatefulString, AnnualIncomeAdapter.ViewHolder>(activity, layoutResId) {

    override fun onCreateViewHolder(v: View?): ViewHolder {
        // The view is asserted non-null here and then cast to TextView in ViewHolder.
        return ViewHolder(v!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position)
        holder.tv.text = item.content
        // isActivated lets state-based drawables in the layout follow the selection, alongside the
        // explicit text colour.
        holder.tv.isActivated = item.isSelected

        if (item.isSelected) {
            holder.tv.setTextColor(Color.parseColor("#1a1a1a"))
        } else {
            holder.tv.setTextColor(Color.parseColor("#999999"))
        }

        holder.tv.setOnClickListener {
            // position is the one captured at bind time; the full refresh below rebinds every row,
            // so each listener is set again with its current position.
            if (position == 0) {
                for (idx in items.indices) {
                    if (idx != 0) {
                        items[idx].isSelected = false
                    }
                }
                item.isSelected = !item.isSelected
            } else {
                items[0].isSelected = false
                item.isSelected = !item.isSelected
            }
            // A full refresh is needed because a tap can change rows other than the one tapped.
            notifyDataSetChanged()
        }
    }

    fun getSelectedItems(): List<StatefulString> {
        val list = arrayListOf<StatefulString>()
        items.forEach {
            if (it.isSelected) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Returns the same selections as getSelectedItems but as indices; both are empty when nothing
     * is selected.
     */
    fun getSelectedIndices(): List<Int> {
        val list = arrayListOf<Int>()
        items.forEachIndexed { index, s ->
            if (s.isSelected) {
                list.add(index)
            }
        }
        return list
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item layout's root view must itself be a TextView, or this cast throws.
         */
        var tv: TextView = itemView as TextView
    }
}
