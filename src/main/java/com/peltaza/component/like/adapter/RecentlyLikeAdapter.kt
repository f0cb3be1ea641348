/*
 * Binds liked-me users into list rows that pair an avatar with a "hi" badge. The first and last
 * positions get a 15dp outer margin, while other positions restore the margins the holder read
 * from its inflated layout. The badge appears only for viewers who are not heart VIPs, and only
 * when the user's created timestamp, in seconds, is under 24 hours old. Heart VIPs see the plain
 * avatar, other viewers a blurred one. Tapping a row posts a sticky LikeMeMatchClickEvent carrying
 * the user, the constant 1 and the position.
 */
package com.peltaza.component.like.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.peltaza.base.custom.utils.GlideUtils
import com.peltaza.component.like.R
import com.peltaza.component.like.bean.LikeMeListItem
import com.peltaza.component.like.event.LikeMeMatchClickEvent
import com.selmetix.base.BaseApplication
import com.selmetix.base.adapter.BaseRecyclerAdapter
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.base.utils.setMarginLeft
import com.selmetix.base.utils.setMarginRight
import com.selmetix.view.DisplayUtil

import org.greenrobot.eventbus.EventBus

class RecentlyLikeAdapter(activity: Activity, val isVip: Boolean) : BaseRecyclerAdapter<LikeMeListItem.User, RecentlyLikeAdapter.ViewHolder>(activity,R.layout.item_rencently_likeme) {

    /**
     * Converted from 15dp to pixels once per adapter and reused for every edge row.
     */
    private var margin: Int = DisplayUtil.dip2px(BaseApplication.getContext(), 15F)

    override fun onCreateViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both branches must set a margin because holders are recycled; a holder bound last could
        // otherwise keep the 15dp margin at a middle position. With three items, position 2 gets
        // the right margin and position 0 the left; a single item gets both.
        if (position == items.size - 1) {
            holder.itemView.setMarginRight(margin)
        } else {
            holder.itemView.setMarginRight(holder.baseMarginRight)
        }
        if (position == 0) {
            holder.itemView.setMarginLeft(margin)
        } else {
            holder.itemView.setMarginLeft(holder.baseMarginLeft)
        }

        val info: LikeMeListItem.User = items[position]
        val last_active_time = info.created
        val isHeartVip: Boolean = UserInfoUtil.isHeartVip(BaseApplication.getContext())
        //最近24小时内的用户加上标记
        if (isHeartVip) {
            holder.iv_like_hi.visibility = View.GONE
        } else if (TextUtils.isEmpty(last_active_time) || last_active_time == "0") {
            holder.iv_like_hi.visibility = View.GONE
        } else {
            try {
                // Both sides are in seconds. A user created 3599 s ago gives hour 0 and shows the
                // badge; one created 90000 s ago gives 25 and hides it. A future timestamp gives a
                // negative hour, which also shows it.
                val now = System.currentTimeMillis() / 1000.0
                val elapsedSeconds = (now - last_active_time.toLong()).toDouble()
                val hour = (elapsedSeconds / 3600).toInt()
                if (hour < 24) {
                    holder.iv_like_hi.visibility = View.VISIBLE
                } else {
                    holder.iv_like_hi.visibility = View.GONE
                }
            } catch (e: Exception) {
                holder.iv_like_hi.visibility = View.GONE
            }
        }

        info?.let {
            if (isHeartVip) {
                GlideUtils.loadImage(mActivity, it.avatar, holder.iv_header)
            } else {
                GlideUtils.loadBlurImage(mActivity, it.avatar, holder.iv_header, 60)
            }
        }
        // The position is captured at bind time. Posting sticky lets a subscriber that registers
        // after the click still receive the event.
        holder.itemView.setOnClickListener { EventBus.getDefault().postSticky(LikeMeMatchClickEvent(info, 1, position)) }
    }

   class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
       val iv_header: ImageView = itemView.findViewById(R.id.iv_header)
       val iv_like_hi: ImageView = itemView.findViewById(R.id.iv_like_hi)
       /**
        * Read once from the inflated layout params before any bind changes them; 0 when the params
        * carry no margins.
        */
       val baseMarginLeft: Int = (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
       val baseMarginRight: Int = (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
    }
}
