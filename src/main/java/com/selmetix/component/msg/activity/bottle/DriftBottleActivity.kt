/*
 * Shows the drift bottle screen over a looping frame animation and loads the current topic and the
 * user's scoop counts when it opens. From here the user can open the send-bottle dialog, either
 * blank or with the loaded topic, or scoop a bottle. A successful scoop lowers the count and opens
 * the get-bottle dialog with the remaining count and the bottle as JSON. The activity stays
 * registered on EventBus for its whole life, so MyNum events posted by that dialog after further
 * scoops keep the num/totalNum label in step.
 */
package com.selmetix.component.msg.activity.bottle

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import cn.zhxu.okhttps.OkHttps

import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.base.BaseActivity
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.msg.R
import com.selmetix.component.msg.bean.DriftBottle
import com.selmetix.component.msg.bean.ThemeResponse

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DriftBottleActivity : BaseActivity() {
    /**
     * num is the remaining scoop count. It is set from the topic response and from MyNum events,
     * and shown as num/totalNum.
     */
    private var num: Int = 0;
    /**
     * Set only by the topic response, so a scoop answered before the topic loads shows a label
     * like 2/0.
     */
    private var totalNum: Int = 0

    private lateinit var tvtopic:TextView
    /**
     * themeTitle and themeId stay empty until getTopic succeeds, so pressing btn_commit before
     * then sends the same empty extras as rl_1.
     */
    private var themeTitle:String= ""
    private var themeId:String=""
    private lateinit var tvNum: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drift_bottle)
        // Registered here and unregistered in onDestroy, so MyNum events reach this activity while
        // it sits behind the dialog.
        EventBus.getDefault().register(this)
        // 启用透明状态栏
        SystemUiUtil.enableStatusBarTranslucent(this)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        tvNum = findViewById(R.id.tv_num)
        tvtopic = findViewById(R.id.tv_topic)
        val layout: RelativeLayout = findViewById(R.id.rl_all)
        layout.setBackgroundResource(R.drawable.animation_frames2)

        // The cast throws ClassCastException unless the drawable set just above is an
        // animation-list resource.
        val animationDrawable: AnimationDrawable =
            layout.background as AnimationDrawable
        animationDrawable.start()

        getTopic()

        findViewById<RelativeLayout>(R.id.rl_1).setOnClickListener {
            ARouter.getInstance().build("/msg/dialog_send_bottle").withString("id", "")
                .withString("title", "").navigation()
        }
        findViewById<RelativeLayout>(R.id.rl_2).setOnClickListener {
            // Sends is_throw=0, while the dialog's repeat scoop sends 1.
            getData(0)
        }

        findViewById<Button>(R.id.btn_commit).setOnClickListener {
            ARouter.getInstance().build("/msg/dialog_send_bottle").withString("id", themeId).withString("title",themeTitle).navigation()
        }
    }

    /**
     * Sends the request whatever num is, and the server's reply decides the outcome; only the
     * success branch touches the count.
     */
    private fun getData(isthrow:Int) {
        OkHttps.async("/msg/scoop_drift")
            .bind(this).tag("L1.L2.L3")
            .addUrlPara("is_throw", isthrow)
            .setOnResBean(DriftBottle::class.java) {
                // The count drops locally (and on the label) before the dialog opens and never goes
                // below zero. For example, 3 becomes 2 and the dialog gets num=2.
                if (num > 0) num--
                tvNum.text = "${num}/${totalNum}"
                ToastUtil2.showToast(this, it.msg)
                // The dialog rebuilds the bottle with JsonParser.parserObject from the item extra
                // and uses num to decide whether it may scoop again.
                ARouter.getInstance().build("/msg/dialog_get_bottle").withInt("num", num)
                    .withString("id","${it.items.id}")
                    .withString("item", JsonParser.object2Json(it.items)).navigation()
            }
            .setOnException(object : RequestErrorCallback() {
                // A failure only shows a toast and leaves num and the label unchanged.
                override fun onError(code: Int, message: String?) {
                    ToastUtil2.showToast(this@DriftBottleActivity, message)
                }
            }).get()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun change(event: MyNum) {
        // The dialog's count replaces the local one; for example, a repeat scoop from 2 posts
        // MyNum(1), and the label becomes 1/5 when totalNum is 5.
        this.num=event.num
        tvNum.text="${this.num}/${totalNum}"
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun getTopic(){
        OkHttps.async("/msg/drift_bottle")
            .bind(this).tag("L1.L2.L3")
            .setOnResBean(ThemeResponse::class.java) {
                this.num = it.items.num
                // totalNum is kept as an Int so later label updates can reuse it without a
                // response.
                totalNum = it.items.total.toInt()

                tvNum.text="${it.items.num}/${it.items.total}"
                tvtopic.text=it.items.theme.title
                // Stored as text because it is passed on as a string extra to the send-bottle
                // dialog.
                themeId="${it.items.theme.id}"
                themeTitle=it.items.theme.title
            }.get()
    }

}
