/*
 * Lists users who share tags, binding each SameTagUserListResponse.User to a row with an avatar, a
 * shared-tag count badge and a short description. addDelegate registers a single delegate, which
 * only claims positions that hold that user type. Tapping a row, unless FastClickUtil.isFastClick
 * flags it, calls OnCallback.onItemClick with the bind-time position and uid. The click handler
 * opens no screen itself, so navigation is left to the host.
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
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.component.home.R
import com.selmetix.component.home.response.SameTagUserListResponse

/**
 * With no callback set, row taps do nothing.
 */
class SameTagUsersForDialogAdapter @JvmOverloads constructor(activity: Activity,var callback: OnCallback? = null) : BaseDelegateRecyclerAdapter(activity) {
    override fun addDelegate() {
        manager.addDelegate(ItemDelegate(mActivity))
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    private fun goHomePage(userId: String?) {
        if (userId != null) {
            ARouter.getInstance().build("/home/user_detail_activity").withString(
                "extra_key_json",
                AppJsonHelper.getUidJson(
                    userId
                )
            ).navigation()
        }
    }

    /**
     * position and userId are captured when the row is bound, not when it is tapped.
     */
    private fun setClickListener(root: View,userId:String? , position: Int) {
        root.setOnClickListener {
            if(FastClickUtil.isFastClick()) return@setOnClickListener
            callback?.onItemClick(position,userId)
        }
    }

    inner class ItemDelegate(activity: Activity) : BaseAdapterDelegate<ItemHolder?>(activity, R.layout.item_common_same_tag_list){
        override fun isForViewType(items: List<DisplayItem>, position: Int): Boolean { //判断当前item需要用哪个Delegate处理
            val item = items[position]
            return  item is SameTagUserListResponse.User
        }

        override fun onCreateViewHolder(itemView: View): ItemHolder {
            return ItemHolder(itemView)
        }

        override fun onBindViewHolder(
            items: List<DisplayItem?>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: List<Any?>
        ) {

            if (holder !is ItemHolder) return
            val item = items[position]
            if(item is SameTagUserListResponse.User){
                item.let { it ->
                    val uid = it.uid
                    val avtar = it.avatar
                    val name = it.name
                    val gender = it.gender
                    val age = it.age
                    // A null, empty or non-numeric age shows as 0.
                    val ageNum =  age?.toIntOrNull() ?: 0
                    // The badge is hidden when ext is missing, when same_tags_num is null or when
                    // it equals "0"; any other value, even a non-numeric one, is shown as the
                    // count followed by the label, so 3 gives 3 个共同标签.
                    it.ext?.apply {
                        holder.mTag.run {
                            when {
                                same_tags_num == null -> {
                                    visibility = View.GONE
                                }
                                "0" == same_tags_num -> {
                                    visibility = View.GONE
                                }
                                else -> {
                                    visibility = View.VISIBLE
                                    text = "$same_tags_num 个共同标签"
                                }
                            }
                        }
                    } ?: run {
                        holder.mTag.visibility = View.GONE
                    }

                    setClickListener(holder.itemView, uid, position)
                    GlideUtils.loadImageWithReact(mActivity,avtar, holder.mHeadView)

                    // When first_data exists it replaces the age entirely. It is stripped of
                    // brackets and quotes, split on commas, and its first two entries are joined
                    // by " · ", so ["music","travel","food"] shows music · travel. The elvis
                    // branch below runs only when ext or first_data is null, because this let
                    // block ends in an assignment and so yields Unit, never null.
                    it.ext?.first_data?.let { it ->
                        val contentEntries = it
                            .replace("[","")
                            .replace("]","")
                            .replace("\"","")
                            .split(",")

                        val list = if(contentEntries.size>2) {
                            contentEntries.subList(0,2)
                        }else{
                            contentEntries
                        }
                        val contentSbr = StringBuilder()
                        list.forEachIndexed { index, s ->
                            if(index == list.size-1){
                                contentSbr.append(s)
                            }else{
                                contentSbr.append(s)
                                contentSbr.append(" · ")
                            }
                        }
                        holder.mContentView.text = contentSbr.toString()
                    }?:run {
                        val contentSbr = StringBuilder("${ageNum}岁")
                        holder.mContentView.text = contentSbr.toString()
                    }

                }
            }

        }

    }

    /**
     * The layout's tv_des view is held as mContentView.
     */
    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTag = itemView.findViewById<TextView>(R.id.mTag)
        val mHeadView = itemView.findViewById<ImageView>(R.id.mHeadView)
        val mContentView = itemView.findViewById<TextView>(R.id.tv_des)
    }

    /**
     * Called for each tap that is not flagged as fast; userId may be null when the user has no
     * uid.
     */
    interface OnCallback{
        fun onItemClick(position:Int,userId: String?)
    }

}
