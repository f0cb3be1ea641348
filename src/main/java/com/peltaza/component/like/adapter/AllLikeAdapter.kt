/*
 * Binds LikeMeListItem.User rows into "liked me" cards whose content depends on VIP status read at
 * bind time. VIP users see avatar, name and age; others see a blurred avatar with name and age
 * hidden. Fixed row positions also show a randomly chosen tip phrase, and up to two tags are
 * parsed from ext.first_data. Taps on the heart or the card are posted as sticky EventBus events
 * carrying the user, a click type and the row position.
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
import com.peltaza.component.like.bean.LikeMeListItem
import com.peltaza.component.like.event.LikeMeMatchClickEvent
import com.selmetix.base.BaseApplication
import com.selmetix.base.adapter.BaseRecyclerAdapter
import com.selmetix.base.utils.UserInfoUtil
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus

class AllLikeAdapter(
    activity: Activity,
    var isVip: Boolean,
) : BaseRecyclerAdapter<LikeMeListItem.User, AllLikeAdapter.ViewHolder>(activity, R.layout.item_all_likeme) {

    override fun onCreateViewHolder(view: View) = ViewHolder(view)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = items[position]
        // Overwrites the constructor value on every bind, so the stored status always wins.
        isVip = UserInfoUtil.isHeartVip(BaseApplication.getContext())
        user?.run {
            //VIP：显示头像/姓名/年龄
            if (isVip) {
                GlideUtils.loadImage(mActivity, avatar, holder.iv_header)
                // An empty name is shown as "0".
                holder.tv_name.text = if (TextUtils.isEmpty(name)) 0.toString() else name
                holder.tv_name.visibility = View.VISIBLE
                holder.tv_age.text = (if (TextUtils.isEmpty(age)) 0 else age).toString()
                holder.tv_age.visibility = View.VISIBLE
            } else {
                //非VIP：显示模糊背景
                GlideUtils.loadBlurImage(mActivity, avatar, holder.iv_header, 30)
                holder.tv_name.visibility = View.GONE
                holder.tv_age.visibility = View.GONE
            }
            //满足规则显示喜欢提示
            if (isShowTips(position + 1)) {
                // des picks a new random phrase on each read, so the tip can change when a row
                // rebinds.
                holder.tv_like_tips.text = des
                holder.tv_like_tips.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the tip's space so card layouts stay aligned.
                holder.tv_like_tips.visibility = View.INVISIBLE
            }
            //标签，最多显示两个
            holder.tv_des.text = ""
            val data = ext.first_data
            data?.let { str ->
                var list = str.replace("[", "").replace("]", "").replace("\"", "").split(",")
                if (list.size > 2) list = list.subList(0, 2)
                val buffer = StringBuilder("")
                list.forEachIndexed { index, s ->
                    buffer.append(s)
                    if (index != list.size - 1)
                        buffer.append(" · ")
                }
                holder.tv_des.text = buffer.toString()
            }

            //爱心按钮
            if (!TextUtils.isEmpty(is_like) && isVip)
                holder.iv_like.setImageResource(R.drawable.home_icon_five_chat)
            else
                holder.iv_like.setImageResource(R.drawable.like_uncheck)
            holder.iv_like.setOnClickListener {
                // Sticky delivery lets subscribers that register later still receive the last
                // click; type 0 means the heart and 1 the card.
                EventBus.getDefault().postSticky(LikeMeMatchClickEvent(this, 0, position))
            }
            holder.itemView.setOnClickListener {
                EventBus.getDefault().postSticky(LikeMeMatchClickEvent(this, 1, position))
            }
        }
    }

    companion object {
        val desList = listOf(
            "觉得你很特别", "很认真地看了你的资料", "毫不犹豫地喜欢了你",
            "对你一见钟情，秒送喜欢", "一看到你，立刻点了喜欢"
        )
        val des: String
            get() {
                // The upper bound is exclusive, so indices 0 to 4 are chosen.
                return desList[Random.nextInt(0, desList.size)]
            }

        fun isShowTips(position: Int): Boolean {
            // Positions above 20 never show a tip.
            return arrayListOf(2, 3, 6, 7, 9, 12, 14, 15, 17, 19, 20).contains(position)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_header = itemView.findViewById<ImageView>(R.id.iv_header)
        val iv_like = itemView.findViewById<ImageView>(R.id.iv_like)!!
        val tv_like_tips = itemView.findViewById<TextView>(R.id.tv_like_tips)!!
        val tv_name = itemView.findViewById<TextView>(R.id.tv_name)!!
        val tv_des = itemView.findViewById<TextView>(R.id.tv_des)!!
        val tv_age = itemView.findViewById<TextView>(R.id.tv_age)!!
    }
}
