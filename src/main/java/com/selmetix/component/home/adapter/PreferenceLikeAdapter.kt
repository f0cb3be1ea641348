/*
 * Shows a list of users in a RecyclerView, with a tip row at position 0 and user rows from
 * position 1 onward, each picked by one of the delegates registered in addDelegate. User rows show
 * an avatar, a name, an age-and-tags summary and a send or sent state. Taps on a row and on its
 * send button go to the optional OnCallback, and long presses go to the optional OnDeleteCallback.
 * A touch listener records the press point in touchX and touchY before the long-click handler
 * reads them to place a delete popup, so the two listeners rely on that order.
 */
package com.selmetix.component.home.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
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
import com.selmetix.component.home.bean.LikeUserItem

/**
 * 红花被赞adapter
 */

class PreferenceLikeAdapter @JvmOverloads constructor( activity: Activity, val type: Int = 0, var callback: OnCallback? = null, var deleteCallback : OnDeleteCallback? = null
) : BaseDelegateRecyclerAdapter(activity) {
    /**
     * Raw screen coordinates of the latest ACTION_DOWN on a row, written by the touch listener and
     * read when the delete popup is placed.
     */
    private var touchX = 0f
    private var touchY  = 0f
    /**
     * Latest popup made by showLongClickMenu; the delete button dismisses it through this field.
     */
    private var popupWindow :PopupWindow? = null

    /**
     * The two delegates match disjoint positions, position 0 and positions above 0, so at most one
     * fits each row.
     */
    override fun addDelegate() {
        manager.addDelegate(ItemDelegate(mActivity))
        manager.addDelegate(TipDelegate(mActivity))
    }

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        // Because hide() returns false, the base count is returned unchanged; otherwise a list of
        // 5 items would report 6.
        return  if (count >1 && hide()) count +1 else count
    }

    private fun iSuperLikeOther() : Boolean {
        return type == 3 || type == 4
    }
    private fun otherSuperLikeMe() : Boolean {
        return type == 1 || type == 2
    }

    private fun goHomePage(uid : String?) {
        // A null uid opens nothing.
        uid ?: return
        // Opens the user detail route, passing the uid wrapped as JSON by AppJsonHelper under
        // extra_key_json.
        ARouter.getInstance().build("/home/user_detail_activity")
            .withString("extra_key_json", AppJsonHelper.getUidJson(uid))
            .navigation()
    }
    
    fun hide() : Boolean {
        return false
    }

    /**
     * 设置item点击事件
     */
    private fun setClickListener(root : View, uid : String?, position: Int) {
        root.setOnClickListener {
            // Taps that FastClickUtil reports as too fast are dropped; otherwise the detail page
            // opens first, then the callback gets the position captured when the row was bound.
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            goHomePage(uid)
            callback?.onItemClick(position)
        }
    }

    private fun setSendLoveClickListener(root: View, uid: String?, avater: String?, position: Int) {
        root.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            // Only reports the tap; what the send action does is left to the callback.
            callback?.onSendLoveClick(position, uid, avater)
        }
    }


    private fun setLongClickListener(root: View, uid: String?, index : Int) {
        // Without a delete handler no long-press menu is set up.
        if (deleteCallback == null || hide()) return
        root.isLongClickable = true
        root.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                touchX = event.rawX
                touchY = event.rawY
            }
            // Returning false leaves the event unconsumed, so the view still detects clicks and
            // long clicks after the coordinates are saved.
            return@setOnTouchListener false
        }

        root.setOnLongClickListener {
            showLongClickMenu(it, uid, index)
            // Returning true consumes the long press, so the row's normal click does not also
            // fire.
            return@setOnLongClickListener true
        }
    }

    private fun showLongClickMenu(it: View, uid: String?, index: Int) {
        // Read once so the delete button uses the callback present when the menu opened.
        val parent = deleteCallback ?: return
        val popLayout = LayoutInflater.from(mActivity).inflate(R.layout.layout_pop_del, null)
        val tvDel : TextView = popLayout.findViewById(R.id.tv_del)
        val label = parent.getDeleteLabel()
        // A null label falls back to the default text.
        tvDel.text = label ?: "删除"
        tvDel.setOnClickListener {
            popupWindow?.dismiss()
            parent.onDelete(uid, index)
        }
        // Each long press makes a new popup and overwrites the field.
        popupWindow = PopupWindow(popLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A background drawable together with outside touchable lets a touch outside the popup
        // dismiss it.
        popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        popupWindow!!.setOutsideTouchable(true);
        // NO_GRAVITY with raw coordinates puts the popup's top-left corner at the press point.
        popupWindow!!.showAtLocation(it, Gravity.NO_GRAVITY, touchX.toInt(), touchY.toInt())
    }

    /**
     * Tip row for position 0; nothing is bound into it, so onBindViewHolder is empty.
     */
    inner class TipDelegate(activity: Activity): BaseAdapterDelegate<TipHolder>(activity, R.layout.item_tip_preference_like
    ) {
        override fun onCreateViewHolder(itemView: View): TipHolder {
            return  TipHolder(itemView)
        }
        override fun isForViewType(
            items: MutableList<DisplayItem>, position: Int
        ): Boolean {
            return position == 0
        }

        override fun onBindViewHolder(
            items: MutableList<DisplayItem>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>,
        ) {
        }
    }
    /**
     * User row for every position above 0; it is inner so it can use the adapter's activity,
     * callbacks and listener helpers.
     */
    inner 
    class ItemDelegate(activity: Activity): BaseAdapterDelegate<ItemHolder>(activity, R.layout.item_preference_like_common
    ) {
        override fun onCreateViewHolder(itemView: View): ItemHolder {
            return  ItemHolder(itemView)
        }
        override fun isForViewType(
            items: MutableList<DisplayItem>, position: Int
        ): Boolean {
            return position > 0
        }
        override fun onBindViewHolder(
            items: MutableList<DisplayItem>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>,
        ) {
            if (holder !is ItemHolder) return
            // Stays false while hide() returns false, so the name, the summary and the send state
            // are shown.
            val hideItem = position > 0 && hide()
            // Transparent unless hide() is true at position 0.
            holder.itemView.setBackgroundColor( if(hide() && position ==0) mActivity.resources.getColor(android.R.color.white) else Color.TRANSPARENT)
            when (val item = items[position]) {
                is LikeUserItem -> {
                    if (item.user != null) {
                        val uid = item.user?.uid
                        val avatar = item.user?.avatar
                        val nickName = item.user?.name
                        val sex = item.user?.gender
                        // A missing or non-numeric age becomes 0, for example null gives "0" then
                        // 0, and "abc" gives 0.
                        val ageStr = item.user?.age ?: "0"
                        val age = ageStr.toIntOrNull() ?: 0
                        setClickListener(holder.itemView, uid, position)//点击
                        setSendLoveClickListener(holder.mSendLove, uid, avatar, position )
                        // indexOf returns the first equal element, so equal duplicates report the
                        // earlier index rather than this position.
                        setLongClickListener(holder.itemView, uid, items.indexOf(item))
                        holder.mHideView.visibility = if (hideItem) View.VISIBLE else View.GONE
                        ILProxy.with(mActivity)
                            .placeholder(AvatarUtil.getAvatarPlaceholder(sex))
                            .show(avatar, holder.mHeadView)
                        // The VIP tag is hidden on every bound row.
                        holder.mVipTag.visibility = View.GONE

                        //设置昵称内容
                        holder.mNameView.visibility = if (hideItem) View.GONE else View.VISIBLE
                        holder.mContentView.visibility = if (hideItem) View.GONE else View.VISIBLE
                        if (!hideItem) {
                            // Strips brackets and double quotes, then splits on commas, so
                            // ["170cm","本科","北京"] becomes 170cm, 本科 and 北京.
                            val firstData =
                                item.user?.ext?.first_data?.replace("[", "")?.replace("]", "")
                                    ?.replace("\"", "")?.split(",")
                            if (firstData != null) {
                                // Keeps at most the first two entries.
                                val value = if (firstData.size > 2) {
                                    firstData.subList(0, 2)
                                } else {
                                    firstData
                                }
                                // Age comes first, and entries are joined with a dot with none
                                // after the last, so age 25 with the example gives 25岁·170cm·本科.
                                // An empty first_data splits into one empty entry and gives 25岁·.
                                val firstContent = StringBuilder("${age}岁·")
                                firstContent.let {
                                    var pos =0
                                    value.forEach { item ->
                                        if (pos ==value.size -1) {
                                            it.append(item)
                                        } else {
                                            it.append("$item·")
                                        }
                                        pos++
                                    }
                                }
                                holder.mContentView.text = firstContent.toString()
                            } else {
                                // Clears text left from a recycled row when first_data is null.
                                holder.mContentView.text = ""
                            }

                            //根据是否喜欢显示不同状态
                            when (item.user?.ext?.if_flowers) {
                                "0" -> {
                                    //未送花
                                    holder.mLoveSate.visibility = View.GONE
                                    holder.mSendLove.visibility = View.VISIBLE
                                }
                                "1" -> {
                                    //已送花
                                    holder.mLoveSate.visibility = View.VISIBLE
                                    holder.mSendLove.visibility = View.GONE
                                }
                                else -> {
                                    // Any other value, including null, hides both views. Setting
                                    // visibility in every branch keeps a recycled row from showing
                                    // an earlier user's state.
                                    holder.mLoveSate.visibility = View.GONE
                                    holder.mSendLove.visibility = View.GONE
                                }
                            }
                            holder.mNameView.setNameMaxAllowedWidth(nickName)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Holder for the tip row; no child views are looked up.
     */
    inner class TipHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner 
    /**
     * Looks up each child view once when the holder is created, so each bind reuses the
     * references.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mHeadView: ImageView = itemView.findViewById(R.id.mHeadView)
        val mNameView: TextView = itemView.findViewById(R.id.mNameView)
        val mVipTag: View = itemView.findViewById(R.id.mVipTag)
        val mContentView: TextView = itemView.findViewById(R.id.mContentView)
        val mLoveSate: View = itemView.findViewById(R.id.mLoveSate)
        val mHideView: View = itemView.findViewById(R.id.mHideView)
        val mSendLove : View = itemView.findViewById(R.id.mSendLove)
    }

    /**
     * Receives row taps and send taps; the positions are the adapter positions captured at bind
     * time.
     */
    interface OnCallback {
        fun onItemClick(position: Int)
        fun onSendLoveClick(position: Int, userId: String?, avater: String?)
    }

    /**
     * getDeleteLabel sets the popup button text, with null giving the default; onDelete gets the
     * uid and the list index found by indexOf.
     */
    interface OnDeleteCallback {
        fun getDeleteLabel() : String?
        fun onDelete(userId: String?, index: Int)
    }
}
