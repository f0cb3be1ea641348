/*
 * Shows a choice dialog anchored to the bottom of the screen with two actions. The phone button
 * routes to the phone dialog. The chat button sends a report to the server and, on success, opens
 * a mini program page keyed by the current user's uid. onCreate loads the local UserInfo from
 * UserRepo and creates the report task, and the chat button's listener uses both later. Taps on
 * the outer layout or the close icon dismiss the dialog, while the inner layout swallows its own
 * taps. finish is overridden so every exit path plays the same exit animation.
 */
package com.selmetix.base.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.R
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.lifecycle.LifecycleActivity
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.MatchMakerReportResponse
import com.selmetix.base.task.MatchMakerReportTask
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.ShareUtil
import com.selmetix.base.utils.ToastUtil2

class WxDrainageChooseDialogActivity : LifecycleActivity() {
    /**
     * Set in onCreate through createApiTask; the chat listener dereferences it with !!, so it must
     * be set before that button is tapped.
     */
    var matchMakerReportTask: MatchMakerReportTask? = null
    /**
     * Loaded once in onCreate; read with !! in the chat listener, so it has to be non-null when
     * the user taps chat.
     */
    var locUserInfo: UserInfo? = null
    lateinit var tv_title: TextView
    lateinit var tv_content: TextView
    lateinit var rl_all: RelativeLayout
    lateinit var ll_all: LinearLayout
    lateinit var iv_close: ImageView
    lateinit var btn_phone: TextView
    lateinit var btn_chat: TextView
    lateinit var tv_note: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fixOrientation();
        setContentView(R.layout.base_dialog_wx_drainage_choose)
        // Sizes the dialog window and anchors it to the bottom of the screen.
        ActivityUtil.setDialogParams(this, 1f, 1f, Gravity.BOTTOM)
        matchMakerReportTask = createApiTask(
            MatchMakerReportTask::class.java
        )

        locUserInfo = UserRepo.getInstance().get(activity)

        rl_all = findViewById(R.id.rl_all)
        rl_all.setOnClickListener(View.OnClickListener {
            finish()
        })
        ll_all =  findViewById(R.id.ll_all)
        // Consumes clicks on the content so they don't reach the outer layout and close the dialog
        ll_all.setOnClickListener(View.OnClickListener {

        })
        iv_close = findViewById(R.id.iv_close)
        tv_title =  findViewById(R.id.tv_title)

        tv_content = findViewById(R.id.tv_content)
        btn_phone = findViewById(R.id.btn_phone)

        btn_phone.setOnClickListener(View.OnClickListener {
            ARouter.getInstance().build("/base/base_dialog_wx_drainage_phone").navigation()
            // Finishing right after starting the route makes the phone dialog take this dialog's
            // place.
            finish()
        })
        btn_chat = findViewById(R.id.btn_chat)

        btn_chat.setOnClickListener(View.OnClickListener {

            val uid = locUserInfo!!.getUser().getUid()
            // For uid 42 the path becomes pages/wxCode/wxCode?uid=42.
            val path = "pages/wxCode/wxCode?uid=$uid"

            // The mini program opens only after the report succeeds, and only then does the dialog
            // close.
            matchMakerReportTask!!.doMatchMakerReport(2, object : BaseLayout.OnLoadListener<MatchMakerReportResponse?> {
                override fun onSuccess(response: MatchMakerReportResponse?) {
                    ShareUtil.openWxMini(getActivity(), "YOUR_WX_MINI_PROGRAM_ID", path)
                    finish()
                }

                override fun onError(errorBean: ErrorBean?) {
                    // On failure the server message is shown as a toast and the dialog stays open
                    // so the user can retry.
                    ToastUtil2.showToast(getActivity(), errorBean!!.msg)
                }

            })

        })

        iv_close.setOnClickListener(View.OnClickListener {
            finish()
        })
    }

    /**
     * Every close path calls this, including the outer layout, close icon and both buttons, so all
     * exits use the same animation; overridePendingTransition comes right after super.finish() so
     * it applies to this exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.top_buttom_out, R.anim.top_buttom_out)
    }
}
