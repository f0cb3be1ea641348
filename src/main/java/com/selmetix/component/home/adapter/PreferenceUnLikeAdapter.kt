/*
 * Shows a list whose first row is a fixed tip layout and whose other rows show users from
 * UnLikeUserItem entries, each with an avatar, a name, an age-and-interests line and a
 * send-flowers state. addDelegate registers ItemDelegate and TipDelegate with the base adapter's
 * manager, which picks one delegate per position through isForViewType. Binding attaches two click
 * paths: tapping the row opens the user detail route and then calls OnCallback.onItemClick, while
 * tapping mSendLove only calls OnCallback.onSendLoveClick. Both paths drop clicks that
 * FastClickUtil.isFastClick flags, and both report the position captured at bind time.
 */
package com.selmetix.component.home.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.adapter.BaseAdapterDelegate
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.AvatarUtil
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.setNameMaxAllowedWidth
import com.selmetix.component.home.R
import com.selmetix.component.home.bean.UnLikeUserItem

/**
 * callback is a var, so it can be set after construction; while it is null, row taps still
 * navigate but report nothing.
 */
class PreferenceUnLikeAdapter @JvmOverloads constructor(activity: Activity,val type:Int = 0,var callback: OnCallback? = null) : BaseDelegateRecyclerAdapter(activity) {

    /**
     * The tip delegate claims position 0 and the item delegate every later position, so each
     * non-negative position matches exactly one delegate.
     */
    override fun addDelegate() {
        manager.addDelegate(ItemDelegate(mActivity))
        manager.addDelegate(TipDelegate(mActivity))
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * Opens the user detail screen through ARouter, passing the uid wrapped by
     * AppJsonHelper.getUidJson under extra_key_json; a null userId makes this a no-op.
     */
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
     * Navigation runs before the callback, so a row with a null uid still reports onItemClick
     * without opening any screen.
     */
    private fun setClickListener(root: View,userId:String? , position: Int) {
        root.setOnClickListener {
            if(FastClickUtil.isFastClick()) return@setOnClickListener
            goHomePage(userId)
            callback?.onItemClick(position)
        }
    }

    /**
     * Unlike the row click, this does not navigate; the host receives the user id and avatar and
     * decides what to do.
     */
    private fun setSendLoveClickListener(root: View, userId: String?, avatar: String?,position: Int) {
        root.setOnClickListener {
            if(FastClickUtil.isFastClick()) return@setOnClickListener
            callback?.onSendLoveClick(position,userId,avatar)
        }
    }

    inner class TipDelegate(activity: Activity) :
        BaseAdapterDelegate<TipHolder?>(activity, R.layout.item_tip_preference_unlike) {
        /**
         * Position 0 always uses the tip layout, whatever item sits there in the list.
         */
        override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
            return position == 0
        }

        override fun onCreateViewHolder(itemView: View): TipHolder? {
            return TipHolder(itemView)
        }

        /**
         * The tip layout is static, so nothing is bound here.
         */
        override fun onBindViewHolder(
            items: MutableList<DisplayItem>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any?>
        ) {

        }
    }

    inner class ItemDelegate(activity: Activity) :
        BaseAdapterDelegate<ItemHolder?>(activity, R.layout.item_preference_unlike_common) {
        /**
         * Every position after 0 comes here, but the row is only filled when the item is an
         * UnLikeUserItem with a non-null user.
         */
        override fun isForViewType(items: List<DisplayItem>, position: Int): Boolean {
            return position > 0
        }


        override fun onCreateViewHolder(itemView: View): ItemHolder? {
            return ItemHolder(itemView)
        }

        override fun onBindViewHolder(
            items: List<DisplayItem>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: List<Any?>
        ) {
            if (holder !is ItemHolder) return
            val item = items[position]
            if (item is UnLikeUserItem) {
                item.user?.let { it ->
                    val uid = it.uid
                    val avtar = it.avatar
                    val name = it.name
                    val gender = it.gender
                    val age = it.age
                    // A null, empty or non-numeric age shows as 0.
                    val ageNum =  age?.toIntOrNull() ?: 0
                    setClickListener(holder.itemView, uid, position)
                    setSendLoveClickListener(holder.mSendLove,uid,avtar,position)
                    // Holders are recycled, so visibility and text are reset on every bind;
                    // otherwise a reused row could keep another user's content or flower state.
                    holder.mHideView.visibility = View.GONE
                    // The placeholder shown while the avatar loads is chosen by gender through
                    // AvatarUtil.
                    ILProxy.with(mActivity).placeholder(AvatarUtil.getAvatarPlaceholder(gender)).show(
                        avtar, holder.mHeadView
                    )
                    holder.mNameView.visibility = View.VISIBLE
                    holder.mContentView.visibility = View.VISIBLE
                    holder.mContentView.text = ""
                    // If ext or first_data is null, mContentView is left empty.
                    it.ext?.let {
                        it.first_data?.let {
                            // first_data is read as a bracketed list of quoted strings: brackets
                            // and quotes are stripped and the rest is split on commas, with no
                            // trimming. Only the first two entries are kept, so
                            // ["music","travel","food"] with age 25 gives 25岁·music·travel.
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
                            val contentSbr = StringBuilder("${ageNum}岁")
                            contentSbr.append("·")
                            // Entries are joined with a dot, and no dot follows the last one.
                            list.forEachIndexed { index, s ->
                                if(index == list.size-1){
                                    contentSbr.append(s)
                                }else{
                                    contentSbr.append(s)
                                    contentSbr.append("·")
                                }
                            }
                            holder.mContentView.text = contentSbr.toString()
                        }
                    }
                    // "0" shows the send button and "1" shows the sent state. Null or any other
                    // value hides both views.
                    holder.mLoveSate.visibility = View.GONE
                    holder.mSendLove.visibility = View.GONE
                    it.ext?.if_flowers?.let {
                        if(it == "0") {
                            holder.mLoveSate.visibility = View.GONE
                            holder.mSendLove.visibility = View.VISIBLE
                        }else if(it == "1"){
                            holder.mLoveSate.visibility = View.VISIBLE
                            holder.mSendLove.visibility = View.GONE
                        }
                    }
                    // The name text is handed to setNameMaxAllowedWidth along with mNameView; no
                    // other line in this bind puts the name on the view.
                    holder.mNameView.setNameMaxAllowedWidth(name)
                }
            }
        }
    }

    /**
     * Views are looked up once when the holder is created and reused on every bind.
     */
    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mHeadView = itemView.findViewById<ImageView>(R.id.mHeadView)
        val mNameView = itemView.findViewById<TextView>(R.id.mNameView)
        val mContentView = itemView.findViewById<TextView>(R.id.mContentView)
        val mLoveSate = itemView.findViewById<View>(R.id.mLoveSate)
        val mHideView = itemView.findViewById<View>(R.id.mHideView)
        val mSendLove = itemView.findViewById<View>(R.id.mSendLove)
    }


    inner class TipHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }


    /**
     * Implemented by the host. Positions are those captured at bind time, and userId or avater may
     * be null.
     */
    interface OnCallback{
        fun onItemClick(position: Int)
        fun onSendLoveClick(position: Int, userId: String?, avater: String?)
    }

}
