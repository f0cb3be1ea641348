/*
 * Shows a question page in a dialog-sized web screen with a transparent title bar and no status
 * bar. It closes when a SendTextMessageEvent arrives on RxBus, when the outside area is tapped, or
 * on back. The RxBus subscription is kept in a field so that onDestroy can unsubscribe it.
 */
package com.selmetix.component.msg.activity

import android.graphics.Color
import android.view.View

import com.peltaza.base.custom.activity.h5.H5Activity
import com.netease.nim.uikit.mu.event.SendTextMessageEvent
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.RxBus
import com.selmetix.component.msg.R

import rx.Subscription

class QuestionDetailActivity : H5Activity() {

    private var mSubscription: Subscription? = null

    override fun getLayoutRes(): Int {
        return R.layout.msg_activity_question_detail
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Dialog params are applied after the layout is set, on every setContentView call.
        ActivityUtil.setDialogParams(this, 1F, 1F)
    }

    override fun onInit() {
        super.onInit()

        mTitleBar.setBgColor(Color.TRANSPARENT)
        mTitleBar.setTextColor(Color.parseColor("#1A1A1A"))
        mTitleBar.setLeftIcon(R.drawable.arror_left_1a1a1a)

        //发了消息回来
        mSubscription = RxBus.getInstance().toObservable(SendTextMessageEvent::class.java)
                .subscribe { ActivityUtil.finishAfterTransition(this) }

        //点外面
        findViewById<View>(R.id.mOutClick).setOnClickListener { finish() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Calls finishAfterTransition after the base back handling has run.
        ActivityUtil.finishAfterTransition(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the RxBus subscription made in onInit.
        unsubscribe(mSubscription)
    }

    override fun hasStatusBar(): Boolean {
        return false
    }

}
