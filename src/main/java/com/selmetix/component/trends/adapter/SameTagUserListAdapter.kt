/*
 * Feeds a RecyclerView a mixed list of tag header entries and user entries, choosing the row
 * layout from each item's runtime type. getItemViewType maps an item to a view type,
 * onCreateViewHolder inflates the matching layout into HeaderViewHolder or CommonViewHolder, and
 * onBindViewHolder fills that holder from the item at the same position. User rows report taps to
 * the optional OnCallback. The whole row reports an item click. The action icon reports a chat,
 * like or send-love click, chosen from the gender and from the like or flower flags.
 */
package com.selmetix.component.trends.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltaza.base.custom.utils.GlideUtils
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.component.trends.R
import com.selmetix.component.trends.response.SameTagUserListResponse

/**
 * The items list is read on every count, type and bind call. Contents are never copied, so changes
 * to it must be followed by the usual RecyclerView notify calls. A null callback makes every tap a
 * no-op.
 */
class SameTagUserListAdapter(
    private val mContext: Context,
    private var items: ArrayList<DisplayItem>,
    val callback: OnCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only Tag and User items get a real type. Any other DisplayItem yields -1, which
     * onCreateViewHolder rejects with an exception.
     */
    override fun getItemViewType(position: Int): Int {
        val displayItem = items[position]
        return when (displayItem) {
            is SameTagUserListResponse.Tag -> {
                TYPE_HEADER
            }
            is SameTagUserListResponse.User -> {
                TYPE_COMMON
            }
            else -> -1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view types returned here must match the constants used in getItemViewType. An
        // unknown type fails fast instead of producing an empty row.
        return when (viewType) {
            TYPE_HEADER -> {
                val itemView: View =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_header_same_tag_list,
                        parent,
                        false
                    )
                HeaderViewHolder(itemView)
            }
            TYPE_COMMON -> {
                val itemView: View =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_common_same_tag_list_dialog,
                        parent,
                        false
                    )
                CommonViewHolder(itemView)
            }
            else -> throw java.lang.IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item: DisplayItem = items[position]

        // A header holder returns here even when the item is not a Tag, so its views keep whatever
        // they showed before.
        if (holder is HeaderViewHolder) {
            if (item is SameTagUserListResponse.Tag) {
                val tag = item
                GlideUtils.loadImageWithReact(mContext, tag.bg_icon, holder.ivHeader)
                holder.tvTitle.text = tag.title ?: ""
                val subTitle = tag.sub_title
                // A null subtitle and a blank one (for example "   ", which trims to empty) both
                // fall back to the same fixed text.
                if (subTitle == null) {
                    holder.tvSubtitle.text = "添加标签被更多人看到"
                } else {
                    if (subTitle.trim().isEmpty()) {
                        holder.tvSubtitle.text = "添加标签被更多人看到"
                    } else {
                        holder.tvSubtitle.text = subTitle
                    }
                }
                holder.tvDes.text = "类型·${tag.category_title}"
            }
            return
        }

        if (holder is CommonViewHolder && item is SameTagUserListResponse.User) {
            val user = item
            val uid = user.uid
            val avatar = user.avatar
            val name = user.name
            val gender = user.gender
            // The parsed age is not used.
            val age = user.age?.toInt()
            val ext = user.ext
            val same_tags_num = ext?.same_tags_num
            // The shared-tag badge is hidden when the count is absent or exactly the string "0". A
            // value such as "3" shows the badge with the count followed by a fixed suffix.
            if (same_tags_num == null) {
                holder.mTag.visibility = View.GONE
            } else {
                if ("0" == same_tags_num) {
                    holder.mTag.visibility = View.GONE
                } else {
                    holder.mTag.visibility = View.VISIBLE
                    holder.mTag.text = "$same_tags_num 个共同标签"
                }
            }

            // The listener captures the position and uid at bind time, and onItemClick receives
            // those values.
            setClickListener(holder.itemView, uid, position)

            GlideUtils.loadImageWithReact(mContext, avatar, holder.mHeadView)
            val parserArray = JsonParser.parserArray(user.ext?.first_data, String::class.java)
            // Each parsed entry is followed by a separator, then the marry-time phrase is
            // appended. For ["a","b"] the text is a·b· followed by that phrase. An empty array
            // leaves only the phrase.
            val stringBuffer = StringBuffer()
            for (s in parserArray) {
                stringBuffer.append(s)
                stringBuffer.append("·")
            }
            stringBuffer.append("想要${user.plan_marry_time}结婚")
            holder.mContentView.text = stringBuffer.toString()
            // Rows are recycled, so the icon and listener are cleared first. A gender or flag
            // value with no matching branch below then leaves the icon empty and untappable,
            // instead of showing the previous user's state.
            holder.mSendLove.setImageDrawable(null)
            holder.mSendLove.setOnClickListener(null)
            // Chat mode is the first branch when is_like is true, and the second branch when
            // if_flowers is "1". Otherwise the first branch sets up a like click and the second a
            // send-love click. Only the first branch passes isMan as true.
            when {
                gender == "男" -> {
                    if (user.is_like == true) {
                        holder.mSendLove.setImageResource(R.drawable.home_icon_five_chat)
                        setSendLoveClickListener(
                            true,
                            true,
                            holder.mSendLove,
                            uid,
                            avatar,
                            position
                        )
                    } else {
                        holder.mSendLove.setImageResource(R.drawable.like_uncheck)
                        setSendLoveClickListener(
                            false,
                            true,
                            holder.mSendLove,
                            uid,
                            avatar,
                            position
                        )
                    }
                }
                gender == "女" -> {
                    val if_flowers = user.ext?.if_flowers
                    // Any if_flowers value other than null, "0" or "1" matches neither case, so
                    // the cleared icon stays empty.
                    if (if_flowers == null || if_flowers == "0") {
                        holder.mSendLove.setImageResource(R.drawable.ic_home_show_love)
                        setSendLoveClickListener(
                            false,
                            false,
                            holder.mSendLove,
                            uid,
                            avatar,
                            position
                        )
                    } else if (if_flowers == "1") {
                        holder.mSendLove.setImageResource(R.drawable.home_icon_five_chat)
                        setSendLoveClickListener(
                            true,
                            true,
                            holder.mSendLove,
                            uid,
                            avatar,
                            position
                        )
                    }
                }
            }

            holder.mNameView.text = name
        }
    }

    /**
     * Repeated taps are dropped whenever FastClickUtil reports a fast click.
     */
    private fun setClickListener(root: View, userId: String?, position: Int) {
        root.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            callback?.onItemClick(position, userId)
        }
    }

    private fun setSendLoveClickListener(
        isChat: Boolean = false,
        isMan: Boolean,
        root: View,
        userId: String?,
        avatar: String?,
        position: Int
    ) {
        root.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            // In chat mode a null userId does nothing at all. It does not fall through to the like
            // or send-love path.
            if (isChat) {
                if (userId != null) {
                    callback?.onChatClick(position, userId)
                }
            } else {
                // isMan is only consulted when isChat is false, and it picks between the like and
                // send-love callbacks.
                if (isMan) {
                    callback?.onLikeClick(position, userId, avatar)
                } else {
                    callback?.onSendLoveClick(position, userId, avatar)
                }
            }
        }
    }

    /**
     * Views are looked up once per holder, when it is created, and are reused on every later bind.
     */
    class HeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val ivHeader = itemView.findViewById<ImageView>(R.id.iv_header)
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        val tvSubtitle = itemView.findViewById<TextView>(R.id.tv_subtitle)
        val tvDes = itemView.findViewById<TextView>(R.id.tv_des)
    }

    /**
     * mContentView uses the id tv_des inside the user row layout, which is a different layout from
     * the header's tv_des.
     */
    class CommonViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val mTag: TextView = itemView.findViewById(R.id.mTag)
        val mHeadView = itemView.findViewById<ImageView>(R.id.mHeadView)
        val mNameView = itemView.findViewById<TextView>(R.id.tvName)
        val mContentView = itemView.findViewById<TextView>(R.id.tv_des)
        val mSendLove = itemView.findViewById<ImageView>(R.id.iv_send_love)
    }

    /**
     * Every method receives the adapter position that was captured when the row was bound. The
     * avatar is passed only for like and send-love clicks.
     */
    interface OnCallback {
        fun onItemClick(position: Int, userId: String?)
        fun onSendLoveClick(position: Int, userId: String?, avater: String?)
        fun onLikeClick(position: Int, userId: String?, avater: String?)
        fun onChatClick(position: Int, userId: String?)
    }

    companion object {
        /**
         * These values are only compared with each other. They need to stay distinct, and
         * different from the -1 used for unknown items.
         */
        private const val TYPE_HEADER = 1
        private const val TYPE_COMMON = 2
    }
}
