/*
 * Shows user tags as a RecyclerView list. addDelegate registers a single ItemDelegate with the
 * inherited manager, which claims every UserInfo.Tag position. ItemDelegate wraps the inflated
 * item_common_user_tag_list view in an ItemHolder, which looks up the text and image views once.
 * On bind it writes the tag's title and loads its small icon.
 */
package com.selmetix.component.home.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.utils.GlideUtils
import com.selmetix.base.adapter.BaseAdapterDelegate
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.component.home.R

class UserTagForDialogAdapter : BaseDelegateRecyclerAdapter {

    constructor(activity: Activity) : super(activity) {}

    override fun addDelegate() {
        manager.addDelegate(ItemDelegate(mActivity))
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    inner class ItemDelegate(activity: Activity) :
        BaseAdapterDelegate<ItemHolder>(activity, R.layout.item_common_user_tag_list) {

        override fun isForViewType(items: List<DisplayItem>, position: Int): Boolean {
            // Only positions holding a UserInfo.Tag are claimed.
            return items.get(position) is UserInfo.Tag
        }

        override fun onCreateViewHolder(itemView: View): ItemHolder {
            return ItemHolder(itemView)
        }

        override fun onBindViewHolder(
            items: List<DisplayItem>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: List<Any>
        ) {
            // Holders made by other delegates are left untouched.
            if (holder !is ItemHolder) {
                return
            }
            val item = items[position]
            if (item is UserInfo.Tag) {
                // A null title is shown as an empty string, so a recycled row does not keep the
                // previous text.
                holder.mTag.text = item.title ?: ""
                // Loads small_icon into mHeadView, using the activity as context.
                GlideUtils.loadImageWithReact(mActivity, item.small_icon, holder.mHeadView)
            }
        }
    }


    inner class ItemHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val mTag: TextView = itemView.findViewById(R.id.mTag)
        val mHeadView: ImageView = itemView.findViewById(R.id.mHeadView)
    }

    private fun goHomePage(userId: String?) {
        // When userId is null, nothing happens; otherwise it opens the user-detail route with the
        // uid JSON as an extra.
        if (userId != null) ARouter.getInstance().build("/home/user_detail_activity")
            .withString("extra_key_json", AppJsonHelper.getUidJson(userId))
            .navigation()
    }
}
