/*
 * Presents a sheet of actions about another user and reports the chosen action to the caller as an
 * integer code through OnCallback. show(Boolean) stores the online-remind state, which loadData
 * passes to refresh. refresh reads the current user from UserRepo and writes each toggle's state
 * into its button tag. onClick branches on those tags: 0 and 1 become callback codes, and a null
 * tag, which marks a user without the required VIP level, dismisses the sheet and opens the VIP
 * center.
 */
package com.selmetix.component.home.dialog

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.app.C
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.app_dialog.BaseBindingDialog
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.AppUtil
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.NotificationUtil
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.DialogUserDetailFiveMoreBinding

class MoreDialog(context: Context, val callback: OnCallback) :
    BaseBindingDialog<DialogUserDetailFiveMoreBinding>(context), View.OnClickListener {

    /**
     * Last online-remind state given to show or refresh, so that loadData can redraw the sheet
     * with it.
     */
    private var hasSetOnlineRemind=false

    interface OnCallback {
        /**
         * Codes sent: 1 or 2 for mHideVisitButton with tag 0 or 1, 3 for share, 4 or 5 for
         * mOnlineRemindButton with tag 0 or 1, 6 for report, 7 for mBlackButton and 8 for
         * mPingBiButton.
         */
        fun moreClick(type: Int)
    }

    override fun createLayoutRes(): Int {
        return R.layout.dialog_user_detail_five_more
    }

    override fun initView() {
        super.initView()
        binding?.run {
            // Every button shares this dialog's onClick, which tells them apart by view identity.
            mHideVisitButton.setOnClickListener(this@MoreDialog)
            mShareButton.setOnClickListener(this@MoreDialog)
            mOnlineRemindButton.setOnClickListener(this@MoreDialog)
            mReportButton.setOnClickListener(this@MoreDialog)
            mBlackButton.setOnClickListener(this@MoreDialog)
            mPingBiButton.setOnClickListener(this@MoreDialog)
            mCancelButton.setOnClickListener(this@MoreDialog)
        }
    }

    override fun loadData(init: Boolean) {
        super.loadData(init)
        refresh(hasSetOnlineRemind)
    }

    fun refresh(hasSetOnlineRemind:Boolean) {
        // The parameter shadows the field, so the this-qualified assignment is what stores the new
        // state.
        this.hasSetOnlineRemind=hasSetOnlineRemind
        binding?.run {
            val info = UserRepo.getInstance().get(context)
            // The tag holds three states. It is null when the user is not a gold VIP, 0 when
            // visit_invisible is 0, and 1 for any other value. For example, a gold VIP with
            // visit_invisible 2 gets tag 1, so the button shows the enabled text and the _2 icon.
            mHideVisitButton.tag = if (UserInfoUtil.isGoldVip(info)) {
                if (info.configure.visit_invisible == 0) {
                    0
                } else {
                    1
                }
            } else {
                null
            }
            val isHideVisit = mHideVisitButton.tag == 1
            mHideVisitButton.text = if (isHideVisit) "已开启隐身访问" else "隐身访问"
            mHideVisitButton.setCompoundDrawablesWithIntrinsicBounds(
                0,
                if (isHideVisit) R.drawable.home_icon_five_hide_visit_2 else R.drawable.home_icon_five_hide_visit,
                0,
                0
            )
            // Uses the same three-state tag, but the check is hasVip rather than isGoldVip, and
            // the on/off value comes from the passed flag rather than from the user config.
            mOnlineRemindButton.tag = if (UserInfoUtil.hasVip(info)) {
                if (hasSetOnlineRemind) {
                    1
                } else {
                    0
                }
            } else {
                null
            }
            val isOnlineRemind = mOnlineRemindButton.tag == 1
            mOnlineRemindButton.text = if (isOnlineRemind) "已开启上线提醒" else "上线提醒"
            mOnlineRemindButton.setCompoundDrawablesWithIntrinsicBounds(
                0,
                if (isOnlineRemind) R.drawable.home_icon_five_online_remind_2 else R.drawable.home_icon_five_online_remind,
                0,
                0
            )
        }
    }

    override fun onClick(v: View) {
        // Ignores repeated taps that come too quickly.
        if (FastClickUtil.isFastClick()) {
            return
        }
        // Clicks come only from views in this binding, so the binding is expected to be set here.
        binding!!.run {
            when (v) {
                mHideVisitButton -> {
                    MEvent.onEvent(context, "bp_107")
                    // For tags 0 and 1 the sheet stays open. A caller can then call refresh with
                    // the new state.
                    when (v.tag) {
                        0 -> {
                            callback.moreClick(1)
                        }
                        1 -> {
                            callback.moreClick(2)
                        }
                        else -> {
                            // The sheet is dismissed before navigating, so it does not stay open
                            // behind the VIP center.
                            dismiss()
                            jumpVip(C.VipCode.HOME_HIDE_VISIT, 6)
                        }
                    }
                }
                mShareButton -> {
                    dismiss()
                    MEvent.onEvent(context, "bp_108")
                    callback.moreClick(3)
                }
                mOnlineRemindButton -> {
                    MEvent.onEvent(context, "bp_109")
                    when (v.tag) {
                        0 -> {
                            // If notifications are off, checkNotify shows its alert and no code is
                            // sent.
                            if (checkNotify()) {
                                callback.moreClick(4)
                            }
                        }
                        1 -> {
                            if (checkNotify()) {
                                callback.moreClick(5)
                            }
                        }
                        else -> {
                            dismiss()
                            jumpVip(C.VipCode.HOME_NOTIFY_ONLINE, 4)
                        }
                    }
                }
                mReportButton -> {
                    dismiss()
                    callback.moreClick(6)
                }
                mBlackButton -> {
                    dismiss()
                    callback.moreClick(7)
                }
                mPingBiButton -> {
                    dismiss()
                    callback.moreClick(8)
                }
                else -> {
                    dismiss()
                }
            }
        }
    }

    private fun jumpVip(vipCode: C.VipCode, type: Int) {
        // Opens the VIP center route with openPage set to 2.
        ARouter.getInstance().build("/user/vip_center_activity")
            .withInt("openPage", 2)
            .navigation()
    }

    private fun checkNotify(): Boolean {
        // Returns false after showing an alert whose confirm button opens the system settings
        // through AppUtil.
        if (!NotificationUtil.isNotificationEnabled(context)) {
            AlertDialog.Builder(context).setContent("您还未开启通知推送，无法设置，请前往\"通知\"中开启")
                .setConfirmLabel("去设置")
                .setConfirmClickListener {
                    AppUtil.startSettings(context)
                }
                .create().show()
            return false
        }
        return true
    }

    // The plain show() is not allowed; callers must pass the online-remind state.
    override fun show() {
        throw IllegalAccessException("Please use show(uid, avatar) instead.")
    }

    fun show(hasSetOnlineRemind:Boolean) {
        // The state is stored before super.show(), so that a later loadData passes this value to
        // refresh.
        this.hasSetOnlineRemind=hasSetOnlineRemind
        super.show()
    }

    override fun isShowBottom(): Boolean {
        return true
    }

}
