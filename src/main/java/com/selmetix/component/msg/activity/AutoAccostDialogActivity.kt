/*
 * Shows a centered dialog for the automatic greeting feature, with a button label that includes
 * the coin cost from config. A tap calls UserSayHelloDeductCoinTask. On success it posts
 * DoHiAnimationEvent on RxBus and closes. On failure it hides the shared op loading and shows a
 * toast. Every close goes through the overridden finish(), so each exit uses the same fade
 * transition.
 */
package com.selmetix.component.msg.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.event.DoHiAnimationEvent
import com.selmetix.base.lifecycle.LifecycleActivity
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.msg.R
import com.selmetix.component.msg.databinding.ActivityAutoAccostDialogBinding
import com.selmetix.component.msg.response.UserSayHelloDeductCoinResponse
import com.selmetix.component.msg.task.UserSayHelloDeductCoinTask

class AutoAccostDialogActivity : LifecycleActivity() {

    lateinit var mBinding: ActivityAutoAccostDialogBinding

    private var config: ConfigRepo.Config? = null

    private var userSayHelloDeductCoinTask: UserSayHelloDeductCoinTask? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_auto_accost_dialog)

        ActivityUtil.setDialogParams(activity, 1f, 1f, Gravity.CENTER)

        config = ConfigRepo.getInstance().get(activity)

        // Created once in onCreate. The click handler uses it null-safely, so taps before creation
        // would do nothing.
        userSayHelloDeductCoinTask = createApiTask(UserSayHelloDeductCoinTask::class.java)

        mBinding.ivClose.setOnClickListener { finish() }

        mBinding.btnHi.setOnClickListener {
            // When FastClickUtil.isFastClick(1000L) reports true, the tap is dropped, so a double
            // tap cannot send two deduct requests.
            if (FastClickUtil.isFastClick(1000L)) return@setOnClickListener
            doSetHiContent()
        }

        mBinding.btnHi.text = "${config?.index_say_hello_coin}U币 立即体验"
    }

    /**
     * 发消息
     */
    private fun doSetHiContent() {
        userSayHelloDeductCoinTask?.doHello(object :
            BaseLayout.OnLoadListener<UserSayHelloDeductCoinResponse> {
            override fun onSuccess(data: UserSayHelloDeductCoinResponse?) {
                RxBus.getInstance().post(DoHiAnimationEvent())
                finish()
            }

            override fun onError(errorBean: ErrorBean?) {
                val host = this@AutoAccostDialogActivity
                // Error code 1003 gets its own path. Any other error, or a null errorBean, falls
                // to the generic branch.
                if (errorBean != null && errorBean.code == 1003) {
                    // Not enough coins: open the recharge dialog
                    ARouter.getInstance().build("/user/ub_coin_dialog").navigation()
                    LoadingDialogHelper.hideOpLoading()
                    // The result can arrive after the dialog has closed, so the toast is only
                    // shown while the host is not finishing.
                    if (!ActivityUtil.isFinish(host)) {
                        ToastUtil2.showToast(host, "U币不足，请充值")
                    }
                } else {
                    val msg: CharSequence? = errorBean?.msg
                    LoadingDialogHelper.hideOpLoading()
                    if (!ActivityUtil.isFinish(host)) {
                        // A null or empty server message shows nothing, but the loading is still
                        // hidden above.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil2.showToast(host, msg)
                        }
                    }
                }
            }
        })
    }


    override fun finish() {
        super.finish()
        // Applied right after super.finish(), so the close button, a successful greeting and any
        // other finish() call all fade out.
        overridePendingTransition(R.anim.alpha_in, com.selmetix.base.R.anim.alpha_out)
    }
}
