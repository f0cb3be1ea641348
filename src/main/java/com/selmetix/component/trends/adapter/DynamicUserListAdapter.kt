/*
 * Shows a list of users, each row with an avatar, a title line, a short description and one action
 * icon. One inner delegate binds every row from a TagUserListResponse.User. The title is either
 * the name or a sentence with the shared tag count highlighted, and the description is up to three
 * entries taken from a bracketed list string. The icon and its tap action depend on gender and on
 * like or flower state, and setSendLoveClickListener sends those taps to the optional OnCallback.
 * A tap elsewhere on the row opens the user's detail page through ARouter.
 */
package com.selmetix.component.trends.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.utils.GlideUtils
import com.selmetix.base.adapter.BaseAdapterBindingDelegate
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.component.trends.R
import com.selmetix.component.trends.databinding.ItemDynamicUserListBinding
import com.selmetix.component.trends.response.TagUserListResponse
import java.util.regex.Pattern

/**
 * callback may be null or set later; while it is null, icon taps do nothing, because every
 * callback call is a safe call.
 */
class DynamicUserListAdapter(
    val activity: Activity,
    var callback: OnCallback? = null
) :
    BaseDelegateRecyclerAdapter(activity) {

    override fun addDelegate() {
        // Only one delegate is registered and it claims every position, so all rows use the same
        // layout.
        manager.addDelegate(InnerDelegate())
    }

    /**
     * 进入个人主页
     */
    private fun goHomePage(userId: String?) {
        // A null id does nothing; otherwise AppJsonHelper.getUidJson wraps the id, and the result
        // goes to the detail route under extra_key_json.
        userId?.let {
            ARouter.getInstance().build("/home/user_detail_activity")
                .withString("extra_key_json", AppJsonHelper.getUidJson(it)).navigation()
        }
    }

    private inner class InnerDelegate :
        BaseAdapterBindingDelegate<ItemDynamicUserListBinding>(R.layout.item_dynamic_user_list) {

        override fun isForViewType(items: List<DisplayItem>, position: Int): Boolean {
            return true
        }

        override fun onBindViewHolder(
            context: Context,
            holder: BaseBindingAdapter.Holder<ItemDynamicUserListBinding>,
            items: List<DisplayItem>,
            position: Int
        ) {
            val item = items[position]
            // Items of any other type leave itemData null: nothing is bound, and the row tap below
            // passes a null id, which goHomePage ignores.
            var itemData: TagUserListResponse.User? = null
            if (item is TagUserListResponse.User) {
                itemData = item
            }
            itemData?.apply {
                val uid = this.uid
                val avatar = this.avatar
                GlideUtils.loadImage(activity, this.avatar, holder.binding.ivHeader)
                val same_tags_num = this.ext?.same_tags_num
                // A null count or the string "0" falls back to the plain name; any other value is
                // shown inside a sentence with its digits highlighted.
                if (same_tags_num != null) {
                    if ("0" == same_tags_num) {
                        holder.binding.tvTitle.text = this.name ?: ""
                    } else {
                        val newsContent = "和你有 $same_tags_num " + "个相同的标签"
                        val builder = SpannableString(newsContent)
                        // The regex colours each run of digits, and the fixed text has none, so
                        // only digits from same_tags_num are coloured. For "12" the text is "和你有
                        // 12 个相同的标签" and the span covers indices 4 to 6, end exclusive. A value
                        // with no digits is shown uncoloured.
                        val mPattern = Pattern.compile("\\d+")
                        val mMatcher = mPattern.matcher(newsContent)
                        while (mMatcher.find()) {
                            builder.setSpan(
                                ForegroundColorSpan(Color.parseColor("#FF4D65")),
                                mMatcher.start(),
                                mMatcher.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        holder.binding.tvTitle.setText(builder)
                    }
                } else {
                    holder.binding.tvTitle.text = this.name ?: ""
                }
                val first_data = this.ext?.first_data
                if (first_data != null) {
                    // first_data is treated as a list literal: brackets and double quotes are
                    // stripped and the rest is split on commas, so ["a","b","c","d"] becomes the
                    // entries a, b, c, d.
                    val extra =
                        first_data.replace("[", "").replace("]", "").replace("\"", "")
                    if (extra.isNotEmpty()) {
                        var extraList = extra.split(",")
                        if (extraList.isNotEmpty()) {
                            // Only the first three entries are kept, giving "a·b·c" for the
                            // example above.
                            if (extraList.size > 3) {
                                extraList = extraList.subList(0, 3)// 包前不包后
                            }
                            val sb = StringBuilder("")
                            // The separator is appended after every entry except the last, so no
                            // trailing dot appears; a single entry is shown alone.
                            extraList.forEachIndexed { index, s ->
                                if (index == extraList.size - 1) {
                                    sb.append(s)
                                } else {
                                    sb.append(s).append("·")
                                }
                            }
                            holder.binding.tvDes.text = sb.toString()
                        } else {
                            holder.binding.tvDes.text = ""
                        }
                    } else {
                        // An empty list string or a missing first_data clears the description, so
                        // a recycled row shows no earlier text.
                        holder.binding.tvDes.text = ""

                    }
                } else {
                    holder.binding.tvDes.text = ""
                }
                // An action icon is set only for the two gender values compared below, each branch
                // pairing an icon with a matching setSendLoveClickListener call.
                this.gender?.let {
                    if (it == "男") {
                        // For the first gender value, a null or false is_like shows the like icon
                        // and sends taps to onLikeClick; true shows the chat icon and sends taps
                        // to onChatClick.
                        val isLike = this.`is_like`
                        if (null == isLike) {
                            holder.binding.ivSign.setImageResource(R.drawable.ic_tag_list_like)
                            setSendLoveClickListener(
                                false,
                                true,
                                holder.binding.ivSign,
                                uid,
                                avatar,
                                position
                            )
                        } else if (!isLike) {
                            holder.binding.ivSign.setImageResource(R.drawable.ic_tag_list_like)
                            setSendLoveClickListener(
                                false,
                                true,
                                holder.binding.ivSign,
                                uid,
                                avatar,
                                position
                            )
                        } else {
                            holder.binding.ivSign.setImageResource(R.drawable.ic_tag_list_chat)
                            setSendLoveClickListener(
                                true,
                                true,
                                holder.binding.ivSign,
                                uid,
                                avatar,
                                position
                            )
                        }
                    } else if (it == "女") {
                        // For the second gender value, if_flowers null or "0" shows the love icon
                        // and sends taps to onSendLoveClick; "1" shows the chat icon and sends
                        // taps to onChatClick.
                        val if_flowers = this.ext?.if_flowers
                        if (null == if_flowers) {
                            holder.binding.ivSign.setImageResource(R.drawable.ic_love_chat)
                            setSendLoveClickListener(
                                false,
                                false,
                                holder.binding.ivSign,
                                uid,
                                avatar,
                                position
                            )
                        } else if (if_flowers == "0") {
                            holder.binding.ivSign.setImageResource(R.drawable.ic_love_chat)
                            setSendLoveClickListener(
                                false,
                                false,
                                holder.binding.ivSign,
                                uid,
                                avatar,
                                position
                            )
                        } else if (if_flowers == "1") {
                            holder.binding.ivSign.setImageResource(R.drawable.ic_tag_list_chat)
                            setSendLoveClickListener(
                                true,
                                true,
                                holder.binding.ivSign,
                                uid,
                                avatar,
                                position
                            )
                        }
                    }
                }
            }
            // The listener is replaced on every bind, and taps that FastClickUtil.isFastClick
            // reports as too quick are dropped.
            holder.binding.root.setOnClickListener {
                if (FastClickUtil.isFastClick()) {
                    return@setOnClickListener
                }
                goHomePage(itemData?.uid)
            }
        }
    }

    /**
     * Replaces root's click listener with one that routes by flags: isChat wins and calls
     * onChatClick only when userId is non-null. Otherwise isMan picks onLikeClick over
     * onSendLoveClick, and both may receive a null userId or avatar. position is the adapter
     * position at bind time.
     */
    private fun setSendLoveClickListener(
        isChat: Boolean = false,
        isMan: Boolean,
        root: View,
        userId: String?,
        avatar: String?,
        position: Int
    ) {
        root.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            if (isChat) {
                userId?.let { userId -> callback?.onChatClick(position, userId) }
            } else {
                if (isMan) {
                    callback?.onLikeClick(position, userId, avatar)
                } else {
                    callback?.onSendLoveClick(position, userId, avatar)
                }
            }

        }
    }

    /**
     * Receives row actions with the bind-time position; only onChatClick is given a user id that
     * cannot be null.
     */
    interface OnCallback {
        /**
         * 点击事件
         */
        fun onItemClick(position: Int, userId: String?)

        /**
         * 私聊事件
         */
        fun onChatClick(position: Int, userId: String)

        /**
         * 送TA心动
         */
        fun onLikeClick(position: Int, userId: String?, avater: String?)

        /**
         * 送TA心动
         */
        fun onSendLoveClick(position: Int, userId: String?, avater: String?)
    }
}
