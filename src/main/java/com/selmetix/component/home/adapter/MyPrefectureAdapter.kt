package com.selmetix.component.home.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selmetix.base.adapter.BaseRecyclerAdapter
import com.selmetix.base.utils.ARouterUtils
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.widget.MuBadgeView
import com.selmetix.component.home.R
import com.selmetix.component.home.bean.SimplePrefecture

/**
 * 我的专区适配器
 *
 */
class MyPrefectureAdapter(activity: Activity) : BaseRecyclerAdapter<SimplePrefecture, MyPrefectureAdapter.ViewHolder>(activity,R.layout.home_item_my_prefecture) {

    override fun onCreateViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val prefecture = items[position]
        holder.tv.text = prefecture.title
        holder.itemView.setOnClickListener {
            val params =  AppJsonHelper.getSingleKeyJson("id", prefecture.prefecture_id)
            ARouterUtils.aroute("/home/activity_prefecture_chat_list",params)
            if (prefecture.num > 0) {
                prefecture.num = 0
                notifyItemChanged(position)
            }
        }
        holder.badge.setBadge(prefecture.num)
        holder.badge.visibility = if (prefecture.num > 0) View.VISIBLE else View.GONE
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv = itemView.findViewById<TextView>(R.id.tv_name)
        val badge = itemView.findViewById<MuBadgeView>(R.id.badge)
    }
}
