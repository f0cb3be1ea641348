/*
 * Renders user cards through a delegate adapter, where addDelegate registers one ItemDelegate that
 * accepts every position and binds ListItem entries into ItemHolder views. For each user it picks
 * a tag from registration age and auth flags, loads the avatar, builds a description line from
 * parsed ext data and plan_marry_time, and chooses an action icon from gender plus the flower or
 * like state. Clicks pass a FastClickUtil check and then go to the optional OnCallback, with the
 * position captured at bind time.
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
import com.selmetix.base.utils.JsonParser
import com.selmetix.component.home.R
import com.selmetix.component.home.bean.ListItem

/**
 * callback is a var and can be set after construction; clicks do nothing while it is null.
 */
class ChoiceUsersCarefullyAdapter @JvmOverloads constructor(activity: Activity, var callback: OnCallback? = null) :
    BaseDelegateRecyclerAdapter(activity) {
    interface OnCallback {
        fun onItemClick(position: Int, userId: String?)
        fun onChatClick(position: Int, userId: String?)
        fun onLikeClick(position: Int, userId: String?, avater: String?)
        fun onSendLoveClick(position: Int, userId: String?, avater: String?)
    }
    override fun addDelegate() {
        manager.addDelegate(ItemDelegate(mActivity))
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    inner class ItemDelegate(activity: Activity) :
        BaseAdapterDelegate<ItemHolder>(activity, R.layout.item_choice_users_carefully) {
        /**
         * Claims every position, so all rows use this one layout; items that are not ListItem get
         * no binding at all.
         */
        override fun isForViewType(items: List<DisplayItem?>, position: Int): Boolean {
            return true
        }

        override fun onCreateViewHolder(itemView: View): ItemHolder {
            return ItemHolder(itemView)
        }

        override fun onBindViewHolder(
            items: List<DisplayItem?>, position: Int,
            holder: RecyclerView.ViewHolder, payloads: List<Any>
        ) {
            if (holder !is ItemHolder) {
                return
            }
            val item = items[position]
            if (item is ListItem) {
                val uid = item.uid
                val avater = item.avatar
                val nickname = item.name
                val gender = item.gender
                val age = item.age
                val create_time = item.created
                // The tag is hidden first because holders are recycled; a branch below shows it
                // again only when a rule matches, so a null auth leaves it hidden.
                holder.mTag.visibility = View.GONE
                if (!create_time.isNullOrEmpty()) {
                    val currentTime = System.currentTimeMillis() / 1000.0
                    //created为秒级时间戳，除3600得到小时数
                    val hour = ((currentTime - create_time!!.toLong()) / 3600).toInt()
                    // Under 72 hours the newcomer tag wins and auth is not checked; at 72 hours or
                    // more the auth rules apply.
                    if (hour < 72) {
                        //新注册的人
                        holder.mTag.visibility = View.VISIBLE
                        holder.mTag.text = "新人"
                    } else {
                        //身份认证的人
                        val identityAuth = item.auth
                        if (identityAuth != null) {
                            // identity and real both "1" take precedence; identity "1" alone gives
                            // the second tag; any other combination hides it.
                            if ("1" == identityAuth.identity && "1" == identityAuth.real) {
                                //实名认证
                                holder.mTag.visibility = View.VISIBLE
                                holder.mTag.text = "实名真人"
                            } else if ("1" == identityAuth.identity) {
                                //通过身份证认证
                                holder.mTag.visibility = View.VISIBLE
                                holder.mTag.text = "已实名"
                            } else {
                                holder.mTag.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    //身份认证的人
                    val identityAuth = item.auth
                    if (identityAuth != null) {
                        if ("1" == identityAuth.identity && "1" == identityAuth.real) {
                            //实名认证
                            holder.mTag.visibility = View.VISIBLE
                            holder.mTag.text = "实名真人"
                        } else if ("1" == identityAuth.identity) {
                            //通过身份证认证
                            holder.mTag.visibility = View.VISIBLE
                            holder.mTag.text = "已实名"
                        } else {
                            holder.mTag.visibility = View.GONE
                        }
                    }
                }

                // Tapping anywhere on the card reports the user id through onItemClick.
                setClickListener(holder.itemView, uid,position)
                GlideUtils.loadImageWithReact(
                    mActivity,
                    avater,
                    holder.mHeadView
                )
                // first_data is parsed as a JSON array of strings, and the cast assumes the parser
                // returns a list.
                val values =
                    JsonParser.parserArray(
                        item.ext?.first_data,
                        String::class.java
                    ) as List<String>
                val availableStringBuilder = StringBuffer()
                // Every value is followed by a dot separator. Example: ["a","b"] gives "a·b·".
                for (i in values) {
                    availableStringBuilder.append(i).append("·")
                }
                // With no marriage plan the trailing separator is removed, giving "a·b"; otherwise
                // the plan text is appended after it between two fixed strings.
                if (item.plan_marry_time.isNullOrBlank()) {
                    if (availableStringBuilder.endsWith("·")) {
                        availableStringBuilder.deleteCharAt(availableStringBuilder.length - 1)
                    }
                } else {
                    availableStringBuilder.append("想要").append(item.plan_marry_time).append("结婚");
                }
                holder.mContentView.setText(availableStringBuilder.toString())

                // Only the two gender literals below set the icon and click listener.
                if (gender != null) {
                    when (gender) {
                        "女" -> {
                            // if_flowers "1" shows the chat icon and click; "0" or null shows the
                            // flower icon; any other value changes neither.
                            val flowers = item.ext?.if_flowers
                            if (flowers != null) {
                                when (flowers) {
                                    "0" -> {
                                        //显示送花
                                        holder.mSendLove.setImageResource(R.drawable.ic_home_show_love)
                                        // isChat false and isMan false, so a click routes to
                                        // onSendLoveClick.
                                        setSendLoveClickListener(
                                            false, false,
                                            holder.mSendLove, uid, avater, position
                                        )
                                    }

                                    "1" -> {
                                        //显示聊天
                                        holder.mSendLove.setImageResource(R.drawable.home_icon_five_chat)
                                        setSendLoveClickListener(
                                            true, true,
                                            holder.mSendLove, uid, avater, position
                                        )
                                    }
                                }
                            }
                            if (flowers == null) {
                                //显示送花
                                holder.mSendLove.setImageResource(R.drawable.ic_home_show_love)
                                setSendLoveClickListener(
                                    false, false, holder.mSendLove,
                                    uid, avater, position
                                )
                            }
                        }

                        "男" -> {
                            // is_like true shows chat; false or null shows the unchecked like icon
                            // with isMan true, so a click routes to onLikeClick.
                            val isLike = item.is_like
                            if (isLike != null) {
                                if (!isLike) {
                                    //显示未送花
                                    holder.mSendLove.setImageResource(R.drawable.like_uncheck)
                                    setSendLoveClickListener(
                                        false, true, holder.mSendLove, uid, avater,
                                        position
                                    )
                                } else if (isLike) {
                                    //显示聊天
                                    holder.mSendLove.setImageResource(R.drawable.home_icon_five_chat)
                                    setSendLoveClickListener(
                                        true, true,
                                        holder.mSendLove, uid, avater, position
                                    )
                                }
                            }
                            if (isLike == null) {
                                //显示未送花
                                holder.mSendLove.setImageResource(R.drawable.like_uncheck)
                                setSendLoveClickListener(
                                    false, true,
                                    holder.mSendLove, uid, avater, position
                                )
                            }
                        }
                    }
                }
                holder.mNameView.setText(nickname)
            }
        }
    }

    /**
     * Looks up the child views once per holder so rebinding reuses them.
     */
    inner class ItemHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val mTag = itemView.findViewById<TextView>(R.id.mTag)
        val mHeadView: ImageView = itemView.findViewById(R.id.mHeadView)
        val mNameView: TextView = itemView.findViewById(R.id.tv_name)
        val mContentView = itemView.findViewById<TextView>(R.id.tv_des)
        val mSendLove = itemView.findViewById<ImageView>(R.id.iv_send_love)

    }


    /**
     * Opens the user detail route with the uid wrapped by AppJsonHelper; a null uid does nothing.
     */
    private fun goHomePage(uid: String?) {
        if (uid != null) {
            ARouter.getInstance().build("/home/user_detail_activity")
                .withString("extra_key_json", AppJsonHelper.getUidJson(uid))
                .navigation()
        }
    }

    /**
     * tag is the user id handed to onItemClick.
     */
    private fun setClickListener(view: View, tag: String?, position: Int) {
        view.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            callback?.onItemClick(position, tag)
        }
    }

    /**
     * Click routing order: isChat first, calling onChatClick only when the user id is not null;
     * then isMan calls onLikeClick; otherwise onSendLoveClick.
     */
    private fun setSendLoveClickListener(
        isChat: Boolean = false,
        isMan: Boolean,
        view: View,
        tag: String?,
        avater: String?,
        position: Int
    ) {
        view.setOnClickListener {
            // Clicks that FastClickUtil reports as too fast are dropped before any callback runs.
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            if(isChat){
                //聊天
                if(tag!=null){
                    callback?.onChatClick(position, tag)
                }
            }else if(isMan){
                //点赞
                callback?.onLikeClick(position, tag,avater)
            }else{
                //送花
                callback?.onSendLoveClick(position, tag,avater)
            }
        }
    }
}
