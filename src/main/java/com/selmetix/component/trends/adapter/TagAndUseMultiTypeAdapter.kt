/*
 * Backs a RecyclerView that mixes hot-tag grid rows with user rows and always ends with one extra
 * footer row. getItemViewType picks the row kind from the item's class, or from the position being
 * one past the list; onCreateViewHolder inflates the matching layout; onBindViewHolder fills it
 * and leaves the footer as inflated. User rows show an avatar, a title that may highlight the
 * shared-tag count, up to three tags and an action icon chosen by gender and flags. Icon taps go
 * out through OnCallback, while a row tap opens the user detail page through ARouter.
 */
package com.selmetix.component.trends.adapter

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.utils.GlideUtils
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.component.trends.R
import com.selmetix.component.trends.response.HotTagListResponse
import com.selmetix.component.trends.response.TagUserListResponse
import java.util.regex.Pattern

/**
 * Description: 各种栏目综合列表适配器
 */

class TagAndUseMultiTypeAdapter(
    val context: Activity,
    private val list: MutableList<DisplayItem>,
    val callBack: OnCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType; TYPE_BANNER marks HotTagListResponse.ListItem
     * entries and TYPE_FOOTER marks the extra slot after the list.
     */
    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_BANNER = 1
        const val TYPE_FOOTER = 2
    }

    /**
     * Events the host handles; onChatClick always gets a non-null userId because the adapter skips
     * the call when the uid is null, while the other user callbacks may receive null ids.
     */
    interface OnCallback {
        fun onLikeClick(position: Int, userId: String?, avater: String?)
        fun onSendLoveClick(position: Int, userId: String?, avater: String?)
        fun onChatClick(position: Int, userId: String)
        fun onItemClick(position: Int, userId: String?)
        fun onMoreClick()
    }

    /**
     * The position equal to list.size is the footer slot added by getItemCount, so it is checked
     * first, since indexing list there would throw. Every other item that is not a ListItem
     * becomes a user row and is later cast to TagUserListResponse.User.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == list.size -> TYPE_FOOTER
            list[position] is HotTagListResponse.ListItem -> TYPE_BANNER
            else -> TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BANNER -> {
                TagViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.layout_tags_item, parent, false)
                )
            }

            // The footer reuses UserViewHolder, so its empty layout must also contain iv_header,
            // tv_title, tv_des and iv_sign, or assigning the missing view to a non-null property
            // throws while the holder is built.
            TYPE_FOOTER -> {
                UserViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_tag_and_user_list_empty, parent, false)
                )
            }

            TYPE_ITEM -> {
                UserViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_tag_and_user_list, parent, false)
                )
            }

            else -> throw IllegalArgumentException("Unsupported view type")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        // Skips the footer position, so that row shows only what its layout contains.
        if (position < list.size) {
            when (holder.itemViewType) {
                TYPE_ITEM -> {
                    holder as UserViewHolder
                    // A ClassCastException is thrown here if an item that is not a ListItem is
                    // also not a User.
                    val user = list[position] as TagUserListResponse.User
                    val uid = user.uid
                    val avatar = user.avatar
                    GlideUtils.loadImage(context, user.avatar, holder.ivHeader)
                    // A null or "0" shared-tag count shows the user's name; any other string
                    // replaces the name with the shared-count sentence.
                    when (val sameTagsNum = user.ext?.same_tags_num) {
                        null -> {
                            holder.tvTitle.text = user.name ?: ""
                        }

                        "0" -> {
                            holder.tvTitle.text = user.name ?: ""
                        }

                        else -> {
                            val text = "和你有 $sameTagsNum 个相同的标签"
                            val spannableString = SpannableString(text)
                            // Colours every digit run in the sentence; for same_tags_num "5" only
                            // the "5" turns red, because the fixed wording has no digits of its
                            // own, and a non-numeric value gets no span but is still shown.
                            val pattern = Pattern.compile("\\d+") // 匹配任意数字
                            val matcher = pattern.matcher(spannableString)
                            while (matcher.find()) {
                                spannableString.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#FF4D65")),
                                    matcher.start(),
                                    matcher.end(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            holder.tvTitle.text = spannableString
                        }
                    }
                    // first_data is treated as an array-like string: brackets and double quotes
                    // are stripped, then it is split on commas. For example ["a","b","c","d"]
                    // becomes a,b,c,d and is shown as a·b·c. Each null or empty stage clears tvDes
                    // so a recycled row does not keep the previous user's tags.
                    user.ext?.first_data?.let { data ->
                        data.replace("[", "")
                            .replace("]", "")
                            .replace("\"", "").takeIf { it.isNotEmpty() }?.let { source ->
                                source.split(",").toMutableList().takeIf { it.isNotEmpty() }?.let {
                                    var top3 = it
                                    if (it.size > 3) {
                                        top3 = it.subList(0, 3)
                                    }

                                    val sb = StringBuilder("")
                                    // The dot separator is appended after every element except the
                                    // last, so two tags give "a·b" and one tag gives just "a".
                                    for ((index, item) in top3.withIndex()) {
                                        if (index == top3.size - 1) {
                                            sb.append(item)
                                        } else {
                                            sb.append(item).append("·")
                                        }
                                    }
                                    holder.tvDes.text = sb.toString()
                                } ?: run {
                                    holder.tvDes.text = ""
                                }
                            } ?: run {
                            holder.tvDes.text = ""
                        }
                    } ?: run {
                        holder.tvDes.text = ""
                    }

                    // Image and listener are cleared first because holders are recycled; a gender
                    // other than the two handled, or an if_flowers value other than null, "0" or
                    // "1", leaves the icon blank and unclickable.
                    holder.ivSign.setImageDrawable(null)
                    holder.ivSign.setOnClickListener(null)
                    when (user.gender) {
                        "男" -> {
                            // For "男", is_like true shows the chat icon and routes taps to
                            // onChatClick; false or null shows the like icon and routes taps to
                            // onLikeClick.
                            if (user.`is_like` == true) {
                                holder.ivSign.setImageResource(R.drawable.ic_tag_list_chat)
                                setSendLoveClickListener(
                                    true,
                                    true,
                                    holder.ivSign,
                                    uid,
                                    avatar,
                                    position
                                )
                            } else {
                                holder.ivSign.setImageResource(R.drawable.ic_tag_list_like)
                                setSendLoveClickListener(
                                    false,
                                    true,
                                    holder.ivSign,
                                    uid,
                                    avatar,
                                    position
                                )
                            }
                        }

                        "女" -> {
                            // For "女", a null or "0" if_flowers shows the love icon and routes
                            // taps to onSendLoveClick, while "1" shows the chat icon and routes to
                            // onChatClick.
                            when (user.ext?.if_flowers) {
                                null -> {
                                    holder.ivSign.setImageResource(R.drawable.ic_love_chat)
                                    setSendLoveClickListener(
                                        false,
                                        false,
                                        holder.ivSign,
                                        uid,
                                        avatar,
                                        position
                                    )
                                }

                                "0" -> {
                                    holder.ivSign.setImageResource(R.drawable.ic_love_chat)
                                    setSendLoveClickListener(
                                        false,
                                        false,
                                        holder.ivSign,
                                        uid,
                                        avatar,
                                        position
                                    )
                                }

                                "1" -> {
                                    holder.ivSign.setImageResource(R.drawable.ic_tag_list_chat)
                                    setSendLoveClickListener(
                                        true,
                                        true,
                                        holder.ivSign,
                                        uid,
                                        avatar,
                                        position
                                    )
                                }
                            }
                        }
                    }
                    // The row opens the detail page only when gender is set; otherwise the
                    // listener is cleared so a recycled row does not keep an older user's tap.
                    // Rapid repeat taps are dropped by FastClickUtil.
                    if (user.gender != null) {
                        holder.itemView.setOnClickListener {
                            if (FastClickUtil.isFastClick()) return@setOnClickListener
                            goHomePage(user.uid)
                        }
                    } else {
                        holder.itemView.setOnClickListener(null)
                    }
                }

                TYPE_BANNER -> {
                    holder as TagViewHolder
                    val item = list[position] as HotTagListResponse.ListItem
                    // A fresh DynamicTagListAdapter and a three-column GridLayoutManager are
                    // created on every bind; when item.tag is null the new adapter is left empty,
                    // so no old tags carry over.
                    val adapter = DynamicTagListAdapter(context)
                    holder.rv.overScrollMode = View.OVER_SCROLL_NEVER
                    holder.rv.layoutManager =
                        GridLayoutManager(context, 3)
                    holder.rv.adapter = adapter
                    item.tag?.toList()?.let {
                        adapter.replace(it)
                    }
                    holder.tvTagMore.setOnClickListener { callBack.onMoreClick() }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // One more than the data size for the footer, so an empty list still shows a single footer
        // row.
        return list.size + 1
    }

    /**
     * A null userId does nothing; otherwise the uid is wrapped by AppJsonHelper.getUidJson and
     * passed as the extra_key_json string.
     */
    private fun goHomePage(userId: String?) {
        userId?.let {
            ARouter.getInstance().build("/home/user_detail_activity")
                .withString("extra_key_json", AppJsonHelper.getUidJson(it))
                .navigation()
        }
    }

    // 设置按钮点击事件
    private fun setSendLoveClickListener(
        isChat: Boolean = false,
        isMan: Boolean,
        root: View,
        userId: String?,
        avatar: String?,
        position: Int
    ) {
        // isChat wins over isMan, which wins over the send-love case; a chat tap with a null
        // userId does nothing. The position reported is the one captured at bind time.
        root.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            if (isChat) {
                userId?.let { callBack.onChatClick(position, it) }
            } else if (isMan) {
                callBack.onLikeClick(position, userId, avatar)
            } else {
                callBack.onSendLoveClick(position, userId, avatar)
            }
        }
    }

    // Banner ViewHolder（三列 RecyclerView）
    class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rv: RecyclerView = itemView.findViewById(R.id.rv_top)
        val tvTagMore: TextView = itemView.findViewById(R.id.tv_tag_more)
    }

    class UserViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val ivHeader: ImageView = itemView.findViewById(R.id.iv_header)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvDes: TextView = itemView.findViewById(R.id.tv_des)
        val ivSign: ImageView = itemView.findViewById(R.id.iv_sign)
    }
}
