/*
 * Binds a list of user tags into RecyclerView rows, each showing the tag title and its small icon
 * loaded through Glide. A tap on a row is passed to the TagListListener together with that row's
 * position and tag.
 */
package com.selmetix.component.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selmetix.base.bean.UserInfo
import com.selmetix.component.home.R
import com.selmetix.component.home.listener.TagListListener

class TagFlowAdapter(
    private val context: Context,
    private val dataList: MutableList<UserInfo.Tag>,
    val listener: TagListListener
) : RecyclerView.Adapter<TagFlowAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_flow_tag, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = dataList[position]
        holder.textView.text = tag.title
        Glide.with(context)
            .load(tag.small_icon)
            .into(holder.iconImageView)

        // The lambda captures position and tag at bind time, so a tap reports the values from the
        // row's most recent bind.
        holder.itemView.setOnClickListener {
            listener.onClick(position, tag)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconImageView: ImageView = itemView.findViewById(R.id.iconImageView)
        val textView: TextView = itemView.findViewById(R.id.textView)
    }
}
