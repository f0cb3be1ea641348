/*
 * Lists a prefecture's users with three delegates, each chosen by item type:
 * PrefectureDetailHeaderItem, BaseUser and PrefectureDetailFooterItem. The header binds a
 * horizontal strip of chatting users and opens the chat list through ARouter. Each user row fills
 * its texts and posts an RxBus event for each tap, so the adapter keeps no state and leaves the
 * handling to subscribers. The footer is a blank spacer row.
 */
package com.selmetix.component.home.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.adapter.BaseAdapterDelegate
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.bean.BaseUser
import com.selmetix.base.utils.ARouterUtils
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.AvatarUtil
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.home.R
import com.selmetix.component.home.bean.PrefectureDetailFooterItem
import com.selmetix.component.home.bean.PrefectureDetailHeaderItem
import com.selmetix.component.home.databinding.HomeItemPrefectureDetailHeaderBinding
import com.selmetix.component.home.databinding.HomeItemPrefectureDetailUserBinding
import com.selmetix.component.home.event.ExchangeWechatEvent
import com.selmetix.component.home.event.PrefectureHiEvent
import com.selmetix.component.home.event.PrefectureUserEvent

/**
 * The users of one prefecture: an optional header with the users who chat there, one row per
 * user, and for non-gold members a footer that keeps the last row clear of the VIP bar. A row's
 * actions go out on RxBus to PrefectureDetailFragment.
 */
class PrefectureDetailAdapter(activity: Activity) : BaseDelegateRecyclerAdapter(activity) {

    /**
     * Each delegate accepts only its own item type, so every item in the list must be one of these
     * three types.
     */
    override fun addDelegate() {
        manager.addDelegate(HeaderDelegate(mActivity))
            .addDelegate(UserDelegate(mActivity))
            .addDelegate(FooterDelegate(mActivity))
    }

    class HeaderDelegate(activity: Activity) :
        BaseAdapterDelegate<HeaderViewHolder>(activity, R.layout.home_item_prefecture_detail_header) {

        override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
            return items[position] is PrefectureDetailHeaderItem
        }

        override fun onCreateViewHolder(itemView: View): HeaderViewHolder {
            return HeaderViewHolder(itemView)
        }

        override fun onBindViewHolder(items: MutableList<DisplayItem>, position: Int, vh: RecyclerView.ViewHolder, payloads: MutableList<Any?>) {
            val prefecture = (items[position] as PrefectureDetailHeaderItem).prefecture
            val binding = (vh as HeaderViewHolder).binding
            binding.tvHotChat.text = prefecture.hot_chat_content
            // If the inner prefecture is missing, pid is 0, and 0 still goes into the route and
            // the user strip.
            val pid = prefecture.prefecture?.pid ?: 0
            // The header and its fourth ("more") slot open the prefecture's chat.
            val openChat = {
                ARouterUtils.aroute("/home/activity_prefecture_chat_list", AppJsonHelper.getSingleKeyJson("id", pid))
            }
            // The same lambda goes to the strip, so tapping the header and tapping the strip's
            // slot both open the chat list for this pid.
            vh.itemView.setOnClickListener { openChat() }
            // A new strip adapter is built on every bind, so a recycled header never keeps the
            // previous prefecture's users.
            val adapter = PrefectureUserAdapter(mActivity, pid, openChat)
            binding.rvUsers.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            binding.rvUsers.adapter = adapter
            // take(4) caps the strip at four users. A null list shows none.
            adapter.replace(prefecture.hot_chat_list?.take(4) ?: emptyList())
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are bound once when the holder is created, not again on each bind.
         */
        val binding: HomeItemPrefectureDetailHeaderBinding = HomeItemPrefectureDetailHeaderBinding.bind(itemView)
    }

    class UserDelegate(activity: Activity) :
        BaseAdapterDelegate<UserViewHolder>(activity, R.layout.home_item_prefecture_detail_user) {

        override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
            // Any BaseUser item takes this row, whatever its subclass.
            return items[position] is BaseUser
        }

        override fun onCreateViewHolder(itemView: View): UserViewHolder {
            return UserViewHolder(itemView)
        }

        /**
         * The adapter position at bind time is passed to bind and ends up in each
         * PrefectureHiEvent.
         */
        override fun onBindViewHolder(items: MutableList<DisplayItem>, position: Int, vh: RecyclerView.ViewHolder, payloads: MutableList<Any?>) {
            (vh as UserViewHolder).bind(items[position] as BaseUser, position)
        }
    }

    class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: HomeItemPrefectureDetailUserBinding = HomeItemPrefectureDetailUserBinding.bind(itemView)

        fun bind(user: BaseUser, position: Int) {
            // Every event carries the uid as a string.
            val uid = user.uid.toString()
            // A null avatar becomes "" for the events only. The image call below still gets
            // user.avatar unchanged, with a placeholder chosen by gender.
            val avatar = user.avatar ?: ""
            ILProxy.with(itemView.context).placeholder(AvatarUtil.getAvatarPlaceholder(user.gender))
                .show(user.avatar, binding.ivAvatar)
            binding.tvName.text = user.name
            // Joins the short abode and the age with a middle dot, followed by 岁 (years old).
            binding.tvInfo.text = "${UserInfoUtil.getShortAbode(user.abode)} · ${user.age}岁"
            // The button labels are set in code: 送爱心 send love, 喜欢 like, 聊天 chat and 换微信 swap
            // WeChat.
            binding.tvLove.text = "送爱心"
            binding.tvLike.text = "喜欢"
            binding.tvChat.text = "聊天"
            binding.tvWechat.text = "换微信"
            // The listeners are set again on every bind so they capture this row's uid and
            // position rather than a recycled row's.
            itemView.setOnClickListener { RxBus.getInstance().post(PrefectureUserEvent(uid)) }
            // The second argument marks which button was tapped: 1 for love, 2 for like, 3 for
            // chat.
            binding.tvLove.setOnClickListener { RxBus.getInstance().post(PrefectureHiEvent(uid, 1, position, avatar)) }
            binding.tvLike.setOnClickListener { RxBus.getInstance().post(PrefectureHiEvent(uid, 2, position, avatar)) }
            binding.tvChat.setOnClickListener { RxBus.getInstance().post(PrefectureHiEvent(uid, 3, position, avatar)) }
            binding.tvWechat.setOnClickListener { RxBus.getInstance().post(ExchangeWechatEvent(uid)) }
        }
    }

    /**
     * An empty row as tall as the VIP bar that covers the list's bottom.
     */
    class FooterDelegate(activity: Activity) : BaseAdapterDelegate<RecyclerView.ViewHolder>(activity, 0) {

        override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
            return items[position] is PrefectureDetailFooterItem
        }

        /**
         * Builds a plain View in code instead of inflating a layout. Its height comes from the
         * qb_px_120 dimension, and it fills the width.
         */
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = View(mActivity)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                mActivity.resources.getDimensionPixelSize(R.dimen.qb_px_120)
            )
            // Hands off to the View overload below, so both creation paths give the same kind of
            // holder.
            return onCreateViewHolder(view)
        }

        override fun onCreateViewHolder(itemView: View): RecyclerView.ViewHolder {
            // An anonymous holder is enough because the spacer has nothing to find or bind.
            return object : RecyclerView.ViewHolder(itemView) {}
        }

        /**
         * Left empty because the spacer has no content.
         */
        override fun onBindViewHolder(items: MutableList<DisplayItem>, position: Int, vh: RecyclerView.ViewHolder, payloads: MutableList<Any?>) {
        }
    }
}
