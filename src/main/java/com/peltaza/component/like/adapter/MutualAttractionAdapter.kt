/*
 * Binds VisitedListItem rows into the item_all_likeme cell layout, showing avatar, name, age and a
 * short description built from the user's ext.first_data. This adapter always hides the layout's
 * like tip and like icon. Tapping a bound cell calls onItemClick with that row's item.
 */
package com.peltaza.component.like.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltaza.base.custom.utils.GlideUtils
import com.peltaza.component.like.R
import com.peltaza.component.like.bean.VisitedListItem
import com.selmetix.base.adapter.BaseRecyclerAdapter

class MutualAttractionAdapter(activity: Activity) : BaseRecyclerAdapter<VisitedListItem, MutualAttractionAdapter.ViewHolder>(activity, R.layout.item_all_likeme) {

    override fun onCreateViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    /**
     * The callback is read at tap time, so assigning it after cells are bound still takes effect
     * for them.
     */
    var onItemClick: ((VisitedListItem) -> Unit) ?= null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding stops early for other item types, and the views are left as they were. A missing
        // user clears the cell before binding stops.
        val item = items[position] as? VisitedListItem ?:return
        val user = item.user ?: run {
            holder.ivHeader.setImageDrawable(null)
            holder.tvName.text = ""
            holder.tvAge.text = ""
            holder.tvDes.text = ""
            holder.itemView.setOnClickListener(null)
            return
        }
        GlideUtils.loadImage(mActivity, user.avatar, holder.ivHeader)
        holder.tvName.text = user.name ?: ""
        holder.tvName.visibility = View.VISIBLE
        // A null age is shown as an empty string rather than the text "null".
        holder.tvAge.text = "${user.age ?: ""}"
        holder.tvAge.visibility = View.VISIBLE

        // first_data is handled as a bracketed, quoted, comma-separated list. For example,
        // ["a","b","c"] loses its brackets and quotes, splits into a, b and c, keeps only the
        // first two, and becomes "a · b". A value with no comma yields one piece and no separator.
        val ext = user.ext
        if (ext != null && !TextUtils.isEmpty(ext.first_data)) {
            val first_data = ext.first_data
            val singleData = first_data.replace("[", "")
                .replace("]", "")
                .replace("\"", "")
                .split(",")
            val splitData = if(singleData.size > 2) {
                singleData.subList(0,2)
            }else {
                singleData
            }
            val sb = StringBuilder()
            splitData.forEachIndexed { index, s ->
                sb.append(s)
                if (index != splitData.size - 1) {
                    sb.append(" · ")
                }
            }
            holder.tvDes.text = sb.toString()
        }else {
            // Set explicitly because a recycled holder may still show a previous user's
            // description.
            holder.tvDes.text = ""
        }
        holder.tvLikeTips.visibility = View.GONE
        holder.ivLike.visibility = View.GONE
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivHeader: ImageView = itemView.findViewById(R.id.iv_header)
        val ivLike: ImageView = itemView.findViewById(R.id.iv_like)
        val tvLikeTips: TextView = itemView.findViewById(R.id.tv_like_tips)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvDes: TextView = itemView.findViewById(R.id.tv_des)
        val tvAge: TextView = itemView.findViewById(R.id.tv_age)
    }
}
