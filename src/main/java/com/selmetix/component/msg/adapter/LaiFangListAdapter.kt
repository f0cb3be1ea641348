/*
 * Shows a RecyclerView list of timed user entries, with an optional summary row at position 0 for
 * viewers who lack VIP. Two delegates split the positions: TipDelegate takes position 0 while
 * showTip() holds, and ItemDelegate takes every other position. ItemDelegate subtracts one from
 * the position to read the backing item whenever the summary row is present. setVisitedTotal feeds
 * the summary counts and avatars, and its result changes both the item count and the position
 * mapping. For non-VIP viewers, rows open the VIP center through buyVip instead of the user detail
 * page, and some rows are also blurred.
 */
package com.selmetix.component.msg.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.ui.widget.BlurryTextView
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.adapter.BaseAdapterDelegate
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.TimedLaiFangUser
import com.selmetix.base.listeners.PAGViewListenerAdapter
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.AvatarUtil
import com.selmetix.base.utils.DateUtil
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.base.utils.setNameMaxAllowedWidth
import com.selmetix.component.msg.R
import com.selmetix.component.msg.response.GetVisitedTotalResponse
import com.selmetix.component.msg.utils.FansCommonUtil
import org.libpag.PAGView

class LaiFangListAdapter(activity: Activity) : BaseDelegateRecyclerAdapter(activity) {

    /**
     * Registers one delegate per row type, with each delegate's isForViewType choosing the
     * positions it owns.
     */
    override fun addDelegate() {
        manager.addDelegate(ItemDelegate(mActivity))
        manager.addDelegate(TipDelegate(mActivity))
    }

    /**
     * Holds the counts and avatar lists for the summary row; while it is null, showTip() is false
     * and no summary row exists.
     */
    private var visitedTotalItem: GetVisitedTotalResponse.Items? = null
    fun setVisitedTotal(item: GetVisitedTotalResponse.Items?) {
        // Both flags are read before the field is overwritten, so the refresh choice below
        // compares the old state with the new one.
        val first = visitedTotalItem == null
        val hadTip = showTip()

        this.visitedTotalItem = item

        // The first non-null total can add the tip row and change the item count, so the whole
        // list is refreshed. After that the whole list is refreshed only when the tip row appears
        // or disappears; otherwise only position 0 is redrawn.
        if (first || hadTip != showTip()) notifyDataSetChanged() else notifyItemChanged(0)
    }

    /**
     * True when the viewer has no VIP; callers use it to gate blurring, the summary row and where
     * a row click leads.
     */
    fun hide(): Boolean {
        return !UserInfoUtil.hasVip(mActivity)
    }

    /**
     * Needs all three conditions: a non-VIP viewer, again_count above 0 and city_count above 0;
     * for example, again_count 3 with city_count 0 gives false.
     */
    private fun showTip(): Boolean {
        return hide() && visitedTotalItem?.again_count ?: 0 > 0 && visitedTotalItem?.city_count ?: 0 > 0
    }

    /**
     * Adds one slot for the summary row, so 5 backing items with the summary shown gives 6
     * positions.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (showTip()) 1 else 0
    }

    inner class TipDelegate(activity: Activity) : BaseAdapterDelegate<TipHolder>(activity, R.layout.msg_item_laifang_count) {

        override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
            // Owns only position 0, and only while the summary row is shown; ItemDelegate covers
            // the other positions.
            return showTip() && (position == 0)
        }

        override fun onCreateViewHolder(itemView: View): TipHolder {
            return TipHolder(itemView)
        }

        override fun onBindViewHolder(items: MutableList<DisplayItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {

            // Returns without binding if no totals are set.
            val visitedTotal = visitedTotalItem ?: return

            val tvAgainCount = holder.itemView.findViewById<TextView>(R.id.tv_check_again)
            tvAgainCount.text = "${visitedTotal.again_count}人"
            val llCheckAgain = holder.itemView.findViewById<LinearLayout>(R.id.ll_ei_check_again)
            llCheckAgain.visibility = if (visitedTotal.again_count > 0) VISIBLE else GONE
            // A listener is attached only when the section is visible; a hidden section gets null,
            // which clears any listener left from an earlier bind.
            llCheckAgain.setOnClickListener(
                if (llCheckAgain.visibility == VISIBLE) View.OnClickListener {
                    buyVip(llCheckAgain.context, "bp_63")
                } else null
            )

            val tvCityAgain = holder.itemView.findViewById<TextView>(R.id.tv_city_again)
            tvCityAgain.text = "${visitedTotal.city_count}人"
            val llCheckCity = holder.itemView.findViewById<LinearLayout>(R.id.ll_ei_check_city)
            llCheckCity.visibility = if (visitedTotal.city_count > 0) VISIBLE else GONE
            llCheckCity.setOnClickListener(
                if (llCheckCity.visibility == VISIBLE) View.OnClickListener{
                    buyVip(it.context, "bp_63")
                } else null
            )

            val defAvatar = AvatarUtil.getAvatarPlaceholder(
                if ("男" == UserRepo.getInstance().getWithSafe(mActivity).user.gender) "女" else "男" // 这里显示的是对方的性别
            )

            // Each avatar list fills at most four slots, in order; showHead skips slots beyond the
            // list's size.
            showHead(visitedTotal.again_avatars, 0, holder.itemView, R.id.ei_check_again_1, defAvatar)
            showHead(visitedTotal.again_avatars, 1, holder.itemView, R.id.ei_check_again_2, defAvatar)
            showHead(visitedTotal.again_avatars, 2, holder.itemView, R.id.ei_check_again_3, defAvatar)
            showHead(visitedTotal.again_avatars, 3, holder.itemView, R.id.ei_check_again_4, defAvatar)

            showHead(visitedTotal.city_avatars, 0, holder.itemView, R.id.ei_check_city_1, defAvatar)
            showHead(visitedTotal.city_avatars, 1, holder.itemView, R.id.ei_check_city_2, defAvatar)
            showHead(visitedTotal.city_avatars, 2, holder.itemView, R.id.ei_check_city_3, defAvatar)
            showHead(visitedTotal.city_avatars, 3, holder.itemView, R.id.ei_check_city_4, defAvatar)

        }
    }

    /**
     * Loads list[index] into the ImageView with the given id only when the list has more than
     * index entries; a null list counts as empty. A two-entry list loads indexes 0 and 1 and skips
     * 2 and 3.
     */
    private fun showHead(list: List<String>?, index: Int, rootView: View, @IdRes id: Int, @DrawableRes placeHolder: Int) {
        if ((list?.size ?: 0) > index) {
            val avatar = list!![index]
            ILProxy.with(rootView.context)
                .placeholder(placeHolder)
                .show(avatar, rootView.findViewById<ImageView>(id))
        }
    }

    inner class ItemDelegate(activity: Activity) : BaseAdapterDelegate<ItemHolder>(activity, R.layout.msg_item_laifang) {
        override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
            // Complements TipDelegate: position 0 belongs to the summary row while it is shown,
            // and otherwise every position is an item row.
            return if (showTip()) {
                position > 0
            } else {
                position >= 0
            }
        }

        override fun onCreateViewHolder(itemView: View): ItemHolder {
            return ItemHolder(itemView)
        }

        override fun onBindViewHolder(items: MutableList<DisplayItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
            if (holder !is ItemHolder) return

            // Captured once here so that the click listener below uses the VIP state from bind
            // time.
            val hide = hide()
            // needHide is 1 only for a non-VIP viewer whose own gender is "女"; in that case the
            // avatar and name are blurred and the online and VIP marks are hidden. All other
            // viewers get 0.
            val needHide = if (hide()) {
                if (UserRepo.getInstance().get(holder.itemView.context)?.user?.gender == "女") 1
                else 0
            } else 0

            // The divider is hidden for positions up to needHide. With needHide 0 only position 0
            // has no divider; with needHide 1 positions 0 and 1 have none.
            holder.mDivider.visibility = if (position > needHide) VISIBLE else GONE

            // Shifts past the summary row when it is shown; for example, position 3 reads
            // items[2].
            val item = (if (showTip()) items[position - 1] else items[position]) as TimedLaiFangUser?

            item ?: return
            val proxy = ILProxy.with(mActivity)
                .placeholder(AvatarUtil.getAvatarPlaceholder(item.user.gender))

            if (needHide != 0) proxy.blur(10, 10)

            proxy.show(item.user.avatar, holder.mHeadView)

            val online = needHide == 0 && item.user.isOnline
            // showOnlineAnim is adapter-wide, so only the first online row bound after it was set
            // plays the animation. Every later online row shows the static online mark instead.
            if (online && !showOnlineAnim) {
                showOnlineAnim = true
                holder.mOnlineAnimView.visibility = VISIBLE
                holder.mOnlineView.visibility = GONE
                holder.mOnlineAnimView.setPath("assets://msg_laifang_online.pag")
                holder.mOnlineAnimView.setRepeatCount(2)
                holder.mOnlineAnimView.addListener(object : PAGViewListenerAdapter() {
                    override fun onAnimationEnd(view: PAGView) {
                        // If the holder was rebound and its animation view hidden before the
                        // animation ended, the visibility check stops the static mark from being
                        // shown over the newer content.
                        if (holder.mOnlineAnimView.visibility != VISIBLE) return
                        holder.mOnlineAnimView.visibility = GONE
                        holder.mOnlineView.visibility = VISIBLE
                    }
                })
                holder.mOnlineAnimView.play()
            } else {
                holder.mOnlineAnimView.visibility = GONE
                holder.mOnlineView.visibility = if (online) VISIBLE else GONE
            }

            // Gold VIP takes precedence over normal VIP when picking the badge background.
            if (needHide == 0 && (item.user.isGoldVip || item.user.isNormalVip)) {
                holder.mVipTag.visibility = VISIBLE
                holder.mVipTag.setBackgroundResource(if (item.user.isGoldVip) R.drawable.base_icon_vip_status_gold else R.drawable.base_icon_vip_status_normal)
            } else {
                holder.mVipTag.visibility = GONE
            }

            // created is scaled by 1000 before formatting, and an empty string replaces a null
            // result.
            holder.mTimeView.text = DateUtil.getFansCommonTime(item.created.toLong()*1000) ?: ""
            holder.mNameView.setBlur(needHide != 0, false)
            holder.mNameView.setNameMaxAllowedWidth(item.user.name)

            val abode = UserRepo.getInstance().getWithSafe(mActivity).info.abode
            val user = item.user

            // When the viewer's abode equals the listed user's abode, the label gets "同城" in place
            // of the abode. Missing age and height become 0.
            val label = FansCommonUtil.getLabel(user.gender, user.age?.toInt()?: 0, if(abode == user.abode) "同城" else user.abode,
                user.annual_income, (user.auth?.house == 1), user.high?.toInt() ?: 0, user.education, user.constellation,
                birthday = user.ext?.birthday)

            // Colors only the first occurrence of the two-character "同城" text.
            if (label.contains("同城")) {
                val spanText = SpannableString(label)
                val colorSpan = ForegroundColorSpan(Color.parseColor("#FF4D65"))
                val tongChengIndex = spanText.indexOf("同城")
                spanText.setSpan(colorSpan, tongChengIndex, tongChengIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.mContentView.text = spanText
            } else {
                holder.mContentView.text = label
            }

            holder.mCountView.apply{
                // A count of 1 or less hides the view. A count of 3 shows "3次", and a count of 12
                // shows "10+次". The bold span covers every character except the trailing "次".
                if (item.num > 1) {
                    val v = if (item.num >= 10) "10+" else item.num.toString()
                    val withS = "${v}次"
                    val str = SpannableString(withS)
                    str.setSpan(StyleSpan(Typeface.BOLD), 0, str.length-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text = str
                    visibility = VISIBLE
                } else {
                    text = ""
                    visibility = GONE
                }
            }

            holder.itemView.setOnClickListener(View.OnClickListener {
                // Repeated taps that FastClickUtil reports as too fast are ignored.
                if (FastClickUtil.isFastClick()) {
                    return@OnClickListener
                }
                if (hide) {
                    buyVip(mActivity, "bp_63")
                } else {
                    MEvent.onEvent(mActivity, "bp_64")
                    // Opens the user detail page with a JSON extra built from the row user's uid.
                    ARouter.getInstance().build("/home/user_detail_activity").withString("extra_key_json", AppJsonHelper.getUidJson(item.user.uid)).navigation()
                }
            })

        }

    }

    /**
     * Holds no view references; the summary bind looks up its views on each call.
     */
    inner class TipHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Looks up the row views once when the holder is created, so binds reuse them.
     */
    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mHeadView: ImageView = itemView.findViewById(R.id.mHeadView)
        val mOnlineAnimView: PAGView = itemView.findViewById(R.id.mOnlineAnimView)
        val mOnlineView: View = itemView.findViewById(R.id.mOnlineView)
        val mNameView: BlurryTextView = itemView.findViewById(R.id.mNameView)
        val mVipTag: View = itemView.findViewById(R.id.mVipTag)
        val mTimeView: TextView = itemView.findViewById(R.id.mTimeView)
        val mContentView: TextView = itemView.findViewById(R.id.mContentView)
        val mCountView: TextView = itemView.findViewById(R.id.mCountView)
        val mDivider: View = itemView.findViewById(R.id.mDivider)

    }

    /**
     * Logs the given event key, then opens the VIP center with openPage set to 2.
     */
    fun buyVip(context: Context, eventKey: String) {
        MEvent.onEvent(context, eventKey)
        ARouter.getInstance().build("/user/vip_center_activity").withInt("openPage", 2).navigation()
    }

    /**
     * Once set to true it stays true, because no code in this class resets it, so the online
     * animation plays at most once per adapter instance.
     */
    private var showOnlineAnim = false

}
