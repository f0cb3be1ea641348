/*
 * Renders a sign-in calendar in a RecyclerView. Each cell is sized from the screen width, and the
 * first position is kept blank. Every other position shows the day number, a claim-status label
 * with its color, and a marker image chosen from the item's isReceive and isSign flags. All state
 * comes from the list passed in, and the adapter never changes it.
 */
package com.selmetix.component.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selmetix.base.utils.DisplayUtil
import com.selmetix.component.home.R
import com.selmetix.component.home.bean.CalendarItem

class SignInAdapter(val mContext: Context, private val days: List<CalendarItem>) :
    RecyclerView.Adapter<SignInAdapter.SignInViewHolder>() {
    /**
     * Holds the four views of one cell, looked up once when the cell is inflated so binding does
     * no view lookups.
     */
    class SignInViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textViewDay: TextView = view.findViewById(R.id.tv_num)
        val llRoot: LinearLayout = view.findViewById(R.id.ll_root)
        val ivToday: ImageView = view.findViewById(R.id.iv_today)
        val tvReceive: TextView = view.findViewById(R.id.tv_receive)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignInViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_calendar_sign_in, parent, false)
        return SignInViewHolder(view)
    }

    override fun onBindViewHolder(holder: SignInViewHolder, position: Int) {
        val layoutParams = holder.llRoot.layoutParams
        // seven cells across the screen width minus a 12dp margin on each side, 50:73 aspect
        var w = (DisplayUtil.screenWidth() - (DisplayUtil.dip2px(mContext, 12f) * 2)) / 7
        // Height follows the 50:73 ratio using integer math. For example, on a 1080px screen where
        // 12dp is 36px, w = (1080 - 72) / 7 = 144 and h = 144 * 73 / 50 = 210.
        val h = w * 73 / 50
        layoutParams.width = w
        layoutParams.height = h

        holder.llRoot.layoutParams = layoutParams
        val item = days[position]
        if (position == 0) {
            // INVISIBLE, unlike GONE, keeps the cell's space, so position 0 leaves an empty slot
            // and the remaining days start one cell later.
            holder.llRoot.visibility = View.INVISIBLE
        } else {
            holder.llRoot.visibility = View.VISIBLE
            // isToday comes from the isSign flag and only matters once isReceive is 1.
            val isToday = item.isSign == 1
            val isReceive = item.isReceive == 1
            holder.tvReceive.text = if (isReceive) "已领取" else "待领取"
            holder.tvReceive.setTextColor(Color.parseColor(if (isReceive) "#C2C3C8" else "#FF8383"))
            if (isReceive) {
                holder.ivToday.visibility = View.VISIBLE
                holder.ivToday.setImageResource(R.drawable.home_recevie)
                if (isToday) {
                    holder.ivToday.visibility = View.VISIBLE
                    holder.ivToday.setImageResource(R.drawable.home_today)
                } else {
                    holder.ivToday.visibility = View.GONE
                }
            } else {
                holder.ivToday.visibility = View.GONE
            }
            holder.textViewDay.text = item.day.toString()
        }
    }

    override fun getItemCount() = days.size
}
