/*
 * Shows a list of users who like, or are liked by, the current user, backed by FansCommonUser or
 * TimedUser items. Each item is rendered by ItemDelegate. When hide() is true and there are at
 * least two items, a VIP-unlock row from TipDelegate is inserted at adapter position 1. Every row
 * after it is blurred and sends clicks to buyVip. Both delegates and the click code call hide() on
 * every use, so a change in VIP status takes effect at the next bind. Long-press deletion uses a
 * shared popupWindow and the last touch-down coordinates stored in touchX and touchY.
 */
package com.selmetix.component.msg.adapter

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
import com.selmetix.base.bean.TimedUser
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.AvatarUtil
import com.selmetix.base.utils.DateUtil
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.base.utils.VipIconSetter
import com.selmetix.base.utils.setNameMaxAllowedWidth
import com.selmetix.component.msg.R
import com.selmetix.component.msg.bean.FansCommonUser
import com.selmetix.component.msg.utils.FansCommonUtil

class FansCommonAdapter @JvmOverloads constructor(
    activity: Activity,
    val type: Int = 0, //1、2 超级喜欢我 3、4 超级喜欢他 1、5、6 非会员需解锁
    var callback: OnCallback? = null,
    var deleteCallback: OnDeleteCallback? = null
) : BaseDelegateRecyclerAdapter(activity) {

    /**
     * Holds the most recent long-press popup so its delete button can dismiss it; each long press
     * replaces the reference with a new window.
     */
    private var popupWindow: PopupWindow? = null

    override fun addDelegate() {
        manager.addDelegate(ItemDelegate(mActivity))
        manager.addDelegate(TipDelegate(mActivity))
    }

    /**
     * Adds the unlock row only when hide() is true and there are two or more data items. For
     * example, 5 items with hide() true gives 6 rows, with the tip at position 1; a single item
     * gives 1 row and no tip.
     */
    override fun getItemCount(): Int {
        val count = super.getItemCount()
        //非vip用户多一个vip解锁
        return if (count > 1 && hide()) {
            count + 1
        } else {
            count
        }
    }

    /**
     * True for types 5 and 6 when the user has no VIP, or for type 1 when the user has no gold
     * VIP. Other types never hide rows.
     */
    fun hide(): Boolean {
        return ((type == 5 || type == 6) && !UserInfoUtil.hasVip(mActivity))
                || (type == 1 && !UserInfoUtil.isGoldVip(mActivity))
    }

    private fun iSuperLikeOther(): Boolean {
        return type == 3 || type == 4
    }

    private fun otherSuperLikeMe(): Boolean {
        return type == 1 || type == 2
    }

    inner class ItemDelegate(
        activity: Activity
    ) : BaseAdapterDelegate<ItemHolder>(activity, R.layout.msg_item_fans_common) {

        /**
         * Claims every position except 1 while rows are hidden, leaving position 1 to TipDelegate.
         */
        override fun isForViewType(items: List<DisplayItem?>, position: Int): Boolean {
            //非vip用户把第二项解锁项去走另一个item delegate
            return !hide() || position != 1
        }

        override fun onCreateViewHolder(itemView: View): ItemHolder {
            return ItemHolder(itemView)
        }

        override fun onBindViewHolder(
            items: List<DisplayItem?>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any?>
        ) {
            // When rows are hidden, the divider starts at position 3, so position 0 and the first
            // row after the tip have none. Otherwise every row after position 0 gets one.
            val h = holder as? ItemHolder ?: return
            //分割线
            h.mDivider.visibility = if (position > if (hide()) 2 else 0) View.VISIBLE else View.GONE






            //隐藏项
            val hide = position > 0 && hide()
            // In hidden mode only the first row, which is fully visible, gets a white background.
            // All other rows, including recycled ones, are reset to transparent.
            holder.itemView.setBackgroundColor(if (hide() && position == 0) mActivity.resources.getColor(android.R.color.white) else Color.TRANSPARENT)

            // In hidden mode, adapter positions above 0 are shifted down by one to skip the tip
            // row, so position 2 reads items[1]. Position 0 still reads items[0].
            val item =
                items[if (position > 0 && hide()) position - 1 else position]    //去除vip头从1开始
            item ?: return
            // Any item that is not a FansCommonUser is cast to TimedUser, so the list must hold
            // only these two types. For TimedUser, is_super and created come from the wrapper
            // itself and the rest from its user. A null age or height becomes 0.
            val id =
                if (item is FansCommonUser) item.uid.toString() else (item as TimedUser).user.uid
            val head =
                if (item is FansCommonUser) item.avatar else (item as TimedUser).user.avatar
            val nick =
                if (item is FansCommonUser) item.name else (item as TimedUser).user.name
            val sex =
                if (item is FansCommonUser) item.gender else (item as TimedUser).user.gender
            val age =
                if (item is FansCommonUser) item.age else (item as TimedUser).user.age?.toInt()
                    ?: 0
            val isGoldVip =
                if (item is FansCommonUser) item.isGoldVip else (item as TimedUser).user.isGoldVip
            val isVip =
                if (item is FansCommonUser) item.isNormalVip else (item as TimedUser).user.isNormalVip
            val isSuperLike =
                if (item is FansCommonUser) item.`is_super` == 1 else (item as TimedUser).`is_super` == 1
            val isNew =
                if (item is FansCommonUser) item.isNew_user else (item as TimedUser).user.isNew_user
            val time =
                if (item is FansCommonUser) item.created else (item as TimedUser).created
            val isOnline =
                if (item is FansCommonUser) item.isOnline else (item as TimedUser).user.isOnline
            val currentCity =
                if (item is FansCommonUser) item.abode else (item as TimedUser).user.abode
            val middleCity =
                if (item is FansCommonUser) item.annual_income else (item as TimedUser).user.annual_income
            val live =
                if (item is FansCommonUser) item.auth_2?.house == 1 else (item as TimedUser).user.auth?.house == 1
            val height =
                if (item is FansCommonUser) item.high else (item as TimedUser).user.high?.toInt() ?: 0
            val occupation =
                if (item is FansCommonUser) item.education else (item as TimedUser).user.education
            val constellation =
                if (item is FansCommonUser) item.constellation else (item as TimedUser).user.constellation

            // The click listener gets the adapter position, but the long-press listener gets the
            // item's index in the data list via indexOf, which returns the first equal item.
            setClickListener(holder.itemView, id, position)
            setLongClickListener(holder.itemView, id, items.indexOf(item))

            h.mHideView.visibility = if (hide) View.VISIBLE else View.GONE
            // The avatar placeholder is chosen by the user's sex before the image loads.
            ILProxy.with(mActivity).placeholder(AvatarUtil.getAvatarPlaceholder(sex))
                .show(
                    head,
                    h.mHeadView
                )
            // The VIP tag is reset to GONE first so a recycled view never keeps the badge of an
            // earlier user. Gold takes priority over normal VIP.
            h.mVipTag.visibility = View.GONE
            if (!hide && (isGoldVip || isVip)) {
                h.mVipTag.visibility = View.VISIBLE
                h.mVipTag.setBackgroundResource(if (isGoldVip) R.drawable.base_icon_vip_status_gold else R.drawable.base_icon_vip_status_normal)
            }
            //用户超级喜欢你
            h.mSuperLikeTag.setBackgroundResource(if (sex == "女") R.drawable.msg_icon_super_like_a else R.drawable.msg_icon_super_like)
            // The "likes you" tag appears only for types 1 and 2, on unhidden rows whose item has
            // is_super equal to 1.
            h.mSuperLikeTag.visibility =
                if (!hide && otherSuperLikeMe() && isSuperLike) View.VISIBLE else View.GONE
            //你超级喜欢他
            h.mSuperLikeTag2.setBackgroundResource(if (sex != "女") R.drawable.msg_icon_super_like_a_2 else R.drawable.msg_icon_super_like_2)
            // The "you like them" tag is shown for types 3 and 4 even on hidden rows. The new-user
            // flag passed to avatarWrap is true only when this tag is not visible.
            h.mSuperLikeTag2.visibility =
                if (iSuperLikeOther() && isSuperLike) View.VISIBLE else View.GONE
            VipIconSetter.avatarWrap(h.mSuperLikeTag2.visibility != View.VISIBLE && isNew, h.mNewView)
            //时间
            h.mTimeView.text =
                DateUtil.getFansCommonTime(time * 1000) ?: ""
            h.mOnlineView.visibility = if (!hide && isOnline) View.VISIBLE else View.GONE

            // Hidden rows drop the name and label text, so only the avatar, blur overlay and time
            // stay visible.
            h.mNameView.visibility = if (hide) View.GONE else View.VISIBLE
            h.mContentView.visibility = if (hide) View.GONE else View.VISIBLE
            if (!hide) {
                h.mContentView.text = FansCommonUtil.getLabel(
                    sex,
                    age,
                    currentCity,
                    middleCity,
                    live,
                    height,
                    occupation,
                    constellation
                )
                //昵称
                h.mNameView.setNameMaxAllowedWidth(nick)
            }
        }
    }

    inner class TipDelegate(
        activity: Activity
    ) : BaseAdapterDelegate<TipHolder>(activity, R.layout.msg_item_fans_common_vip_tip) {

        override fun isForViewType(items: List<DisplayItem?>, position: Int): Boolean {
            // Matches only the inserted unlock row. It is never reached when there are fewer than
            // two items, because getItemCount then adds no row.
            return position == 1 && hide()
        }

        override fun onCreateViewHolder(itemView: View): TipHolder {
            return TipHolder(itemView)
        }

        override fun onBindViewHolder(
            items: List<DisplayItem?>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any?>
        ) {
            // The normal-VIP tip is for types 5 and 6 and the gold tip is for type 1, mirroring
            // the two branches of hide().
            holder.itemView.findViewById<View>(R.id.mNormalTip).visibility =
                if (type == 5 || type == 6) View.VISIBLE else View.GONE
            holder.itemView.findViewById<View>(R.id.mGoldTip).visibility =
                if (type == 1) View.VISIBLE else View.GONE
            // Tapping the tip opens the purchase flow, unless FastClickUtil reports a repeated
            // fast tap.
            holder.itemView.setOnClickListener {
                if (FastClickUtil.isFastClick()) return@setOnClickListener
                callback?.buyVip()
            }
        }
    }

    private fun setClickListener(root: View, id: String, pos: Int) {
        root.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            // A row above position 0 in hidden mode opens the purchase flow instead of the
            // profile. Otherwise the profile opens first, then onItemClick is told the adapter
            // position.
            if (pos > 0 && hide()) {
                callback?.buyVip()
            } else {
                goHomePage(id)
                callback?.onItemClick(pos)
            }
        }

    }

    /**
     * Routes to the user detail screen, passing the uid wrapped as JSON under extra_key_json.
     */
    private fun goHomePage(id: String) {
        ARouter.getInstance()
            .build("/home/user_detail_activity")
            .withString(
                "extra_key_json",
                AppJsonHelper.getUidJson(id)
            )
            .navigation()
    }

    /**
     * Raw screen coordinates of the latest touch-down on any row; the long-press popup is anchored
     * there.
     */
    private var touchX = 0f
    private var touchY = 0f
    private fun setLongClickListener(root: View, id: String, pos: Int) {
        // Long press is wired only when a delete callback exists and rows are not hidden, so
        // blurred lists offer no delete.
        if (deleteCallback != null && !hide()) {
            root.isLongClickable = true
            // Returns false so recording the touch point does not consume the event, and click and
            // long-click still fire.
            root.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    touchX = event.rawX
                    touchY = event.rawY
                }
                return@setOnTouchListener false
            }
            root.setOnLongClickListener {
                showLongClickMenu(it, id, pos)
                return@setOnLongClickListener true    //消费长按事件
            }
        }

    }

    /**
     * If deleteCallback is null nothing happens. The label falls back to "删除" when getDeleteLabel
     * returns null.
     */
    private fun showLongClickMenu(doView: View, id: String, pos: Int) {
        deleteCallback?.also { callback ->
            val view = LayoutInflater.from(mActivity).inflate(R.layout.layout_pop_del, null)
            val deleteTv = view.findViewById<TextView>(R.id.tv_del)
            deleteTv.text = callback.getDeleteLabel() ?: "删除"
            // Dismisses the popup before reporting, so onDelete receives the uid and the data-list
            // index captured at bind time.
            deleteTv.setOnClickListener {
                popupWindow?.dismiss()
                callback.onDelete(id, pos)
            }
            popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Gives the window a transparent background and makes it outside-touchable, so a touch
            // outside it closes it.
            val dw = ColorDrawable(0x00000000)
            popupWindow!!.setBackgroundDrawable(dw)
            popupWindow!!.isOutsideTouchable = true
            // NO_GRAVITY places the popup's top-left corner at the recorded raw touch point.
            popupWindow!!.showAtLocation(doView, Gravity.NO_GRAVITY, touchX.toInt(), touchY.toInt())
        }
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mHeadView: ImageView = itemView.findViewById(R.id.mHeadView)
        val mNewView: ImageView = itemView.findViewById(R.id.mNewView)
        val mNameView: TextView = itemView.findViewById(R.id.mNameView)
        val mVipTag: View = itemView.findViewById(R.id.mVipTag)
        val mSuperLikeTag: View = itemView.findViewById(R.id.mSuperLikeTag)
        val mSuperLikeTag2: View = itemView.findViewById(R.id.mSuperLikeTag2)
        val mTimeView: TextView = itemView.findViewById(R.id.mTimeView)
        val mContentView: TextView = itemView.findViewById(R.id.mContentView)
        val mOnlineView: View = itemView.findViewById(R.id.mOnlineView)
        val mDivider: View = itemView.findViewById(R.id.mDivider)
        val mHideView: View = itemView.findViewById(R.id.mHideView)
    }

    inner class TipHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * buyVip is called from both the tip row and blurred rows; onItemClick only for rows that open
     * a profile.
     */
    interface OnCallback {
        fun onItemClick(position: Int)
        fun buyVip()
    }

    /**
     * getDeleteLabel may return null to use the default label. onDelete gets the uid string and
     * the index from the data list, not the adapter position.
     */
    interface OnDeleteCallback {
        fun getDeleteLabel(): String?
        fun onDelete(userId: String, index: Int)
    }

}
