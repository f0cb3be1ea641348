/*
 * Shows a dialog-style screen whose content comes from one FrogDialogTask response: a frog image,
 * a bottom image taken from the first desc_urls entry, and possibly a follow-on egg screen. What a
 * tap on the bottom image does depends on benefit.type: type 1 runs a UCoinPayTask purchase of
 * pkg_id behind a loading dialog, and any other type opens event_url through H5Param and closes.
 * After a successful purchase the bottom image switches to desc_urls[1], and its tap then closes
 * the screen and routes to /user/buy_exposure. When isEaster_egg is true, the egg URL is packed
 * into JSON and sent to the /home/dialog_frog_eggs route.
 */
package com.selmetix.component.home.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.ktx.bind
import com.selmetix.base.ktx.subscribeOnNext
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.response.FrogDialogResponse
import com.selmetix.base.response.UCoinPayResponse
import com.selmetix.base.task.FrogDialogTask
import com.selmetix.base.task.UCoinPayTask
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.HomeFrogDialogBinding

class FrogDialogActivity : BaseDialogActivity() {

    /**
     * ViewBinding
     */
    var mBinding: HomeFrogDialogBinding? = null

    /**
     * Apis
     */
    private var mTask: FrogDialogTask? = null
    /**
     * Created in onCreate, so it is null until then; it is used only from the bottom-image click.
     */
    var mUCoinPayTask: UCoinPayTask? = null

    /**
     * Data
     */
    var mItems: FrogDialogResponse.Items? = null

    override fun getDialogParams(): DialogParams {
        // The second value is MATCH_PARENT (-1) converted to a float (-1f), not a pixel size.
        return DialogParams(0.9f, ViewGroup.LayoutParams.MATCH_PARENT.toFloat())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before the task subscription, because every response callback writes
        // into these views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_frog_dialog)

        /**
         * Api
         */
        mTask = createApiTask(FrogDialogTask::class.java)
        mUCoinPayTask = createApiTask(UCoinPayTask::class.java)

        // Each response replaces mItems, reloads both images and replaces the bottom click
        // listener; bind(mLifecycle) ties the subscription to this screen's lifecycle.
        mTask!!.get().subscribeOnNext {
                mItems = it.items
                ILProxy.with(getActivity()).show(mItems?.benefit?.frog_url, mBinding?.ivFrog)
                // A null or empty desc_urls counts as size 0, so get(0) runs only when at least
                // one URL exists.
                if ((mItems?.benefit?.desc_urls?.size ?: 0) > 0) {
                    ILProxy.with(getActivity()).show(mItems?.benefit?.desc_urls?.get(0), mBinding?.ivBottom)
                }
                // type is read once per response, but pkg_id and desc_urls are read from mItems at
                // click time.
                val type = mItems?.benefit?.type
                mBinding?.ivBottom?.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View) {
                        if (type == 1) {
                            // The loading dialog is hidden in both the success and the error
                            // callback.
                            LoadingDialogHelper.showOpLoading(getActivity())
                            mUCoinPayTask?.uCoinPay(mItems?.benefit?.pkg_id, object: BaseLayout.OnLoadListener<UCoinPayResponse> {
                                override fun onSuccess(data: UCoinPayResponse?) {
                                    // The image and listener swap only when a second URL exists;
                                    // with one URL, the old listener stays, and another tap starts
                                    // another purchase.
                                    if ((mItems?.benefit?.desc_urls?.size ?: 0) > 1) {
                                        ILProxy.with(getActivity()).show(mItems?.benefit?.desc_urls?.get(1), mBinding?.ivBottom)
                                        mBinding?.ivBottom?.setOnClickListener(object : View.OnClickListener{
                                            override fun onClick(v: View) {
                                                finish()
                                                ARouter.getInstance().build("/user/buy_exposure").navigation()
                                            }
                                        })
                                    }
                                    LoadingDialogHelper.hideOpLoading()
                                    val activity: Activity = this@FrogDialogActivity
                                    LoadingDialogHelper.hideOpLoading()
                                    // The toast appears only while the activity is not finishing.
                                    if (!ActivityUtil.isFinish(activity)) {
                                        val message: CharSequence = "购买成功"
                                        if (!TextUtils.isEmpty(message)) {
                                            ToastUtil2.showToast(activity, message)
                                        }
                                    }
                                }

                                override fun onError(errorBean: ErrorBean?) {
                                    LoadingDialogHelper.hideOpLoading()
                                    // Only error code 1003 opens /user/ub_coin_dialog and shows a
                                    // toast; any other error just hides the loading dialog.
                                    if (errorBean?.code == 1003) {
                                        ARouter.getInstance().build("/user/ub_coin_dialog").navigation()
                                        val activity: Activity = this@FrogDialogActivity
                                        LoadingDialogHelper.hideOpLoading()
                                        if (!ActivityUtil.isFinish(activity)) {
                                            val message: CharSequence = "U币不足，请充值"
                                            if (!TextUtils.isEmpty(message)) {
                                                ToastUtil2.showToast(activity, message)
                                            }
                                        }
                                    }
                                }
                            })
                        } else {
                            // A null event_url skips the jump, but the screen still closes.
                            mItems?.benefit?.event_url?.let { H5Param.by(it).jump() }
                            finish()
                        }
                    }
                })
                // The egg route opens as soon as the response arrives, whether or not the user
                // taps anything.
                if (mItems?.isEaster_egg == true) {
                    val jsonObject = JSONObject()
                    // A null easter_egg_url is stored as an empty string under the key "json".
                    jsonObject["json"] = (mItems?.easter_egg_url)?: ""
                    ARouter.getInstance().build("/home/dialog_frog_eggs")
                        .withString("extra_key_json", jsonObject.toJSONString())
                        .navigation()
                }
            }.bind(mLifecycle)

        mBinding?.ivClose?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                finish()
            }
        })
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so that every close path, including the close button and
        // route jumps, gets the same fade transition.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
    }
}
