/*
 * Adapter for a dialog's string notes. Every row shows its string in the first note view, and when
 * firstTex is set, the first row also shows that text in a second note area.
 */
package com.selmetix.base.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmetix.base.R

class WxDrainageDialogAdapter(activity: Activity) :
    BaseRecyclerAdapter<String, WxDrainageDialogAdapter.ViewHolder>(
        activity,
        R.layout.item_dialog_wx_drainage
    ) {

    /**
     * Null or empty turns the second note off. Set it before rows are bound, since changing it
     * does not refresh the list.
     */
    var firstTex: String? = null
    override fun onCreateViewHolder(v: View?): ViewHolder {
        // Assumes the base adapter always passes the inflated view.
        return ViewHolder(v!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val title = getItem(position)
        // Both branches set visibility, so a recycled row never keeps the second note from
        // position 0.
        if (!TextUtils.isEmpty(firstTex) && position == 0) {
            holder.rl_note_two.visibility = View.VISIBLE
            holder.tv_note_one.text = title
            holder.tv_note_two.text = firstTex
        } else {
            holder.rl_note_two.visibility = View.GONE
            holder.tv_note_one.text = title
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up once, when the holder is created.
         */
        var rl_note_two: RelativeLayout = itemView.findViewById(R.id.rl_note_two)
        var tv_note_two: TextView = itemView.findViewById(R.id.tv_note_two)
        var tv_note_one: TextView = itemView.findViewById(R.id.tv_note_one)
    }
}
