/*
 * Presents the same promotional offer as a bottom-gravity, dialog-styled activity whose input
 * arrives as JSON in the launching intent. onCreate parses Params, starts a countdown to the
 * offer's end in tenths of a second, fills the prices and saving, and registers with EventBus;
 * onDestroy cancels the timer and unregisters. Tapping pay may create an order through
 * MuPayPresenter, then hands the package details to the payment activity route and closes.
 * onPayResult reacts to a PayResultEvent with toasts, an optional ResSmkEvent post and the
 * reinforce route, then finishes.
 */
package com.peltaza.base.custom.activity.tool

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.https.presenter.MuPayPresenter
import com.peltaza.base.custom.https.response.Promotion
import com.peltaza.base.custom.utils.IntentParser
import com.peltaza.libs.log.MLog
import com.peltaza.libs.wpay.api.PayChannel
import com.peltaza.libs.wpay.api.event.PayResultEvent
import com.selmetix.base.R
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.databinding.DialogPreferentialBinding
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.event.ResSmkEvent
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.ToastUtil2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PreferentialDialogActivity : BaseDialogActivity() {

    private var mParams: Params? = null
    private lateinit var binding: DialogPreferentialBinding
    private var countDownTimer: CountDownTimer? = null
    /**
     * Built with this activity when the instance is constructed and used only in doPay to create
     * an order.
     */
    private val payPresenter = MuPayPresenter(this)

    /**
     * Decoded from the intent's JSON by IntentParser. rid and ext_id default to "0" and addMember
     * to "1"; onPayResult reads rid and addMember to decide on the ResSmkEvent post and the
     * reinforce route.
     */
    class Params {
        var to_uid: String? = null
        var response: Promotion? = null
        var rid: String? = "0"
        var ext_id: String? = "0"
        var price: String? = null
        var addMember = "1"
        var mark_code: String? = null
        var pkg_id: String? = null //套餐编号
        var channel: PayChannel? = null  //支付方式
        var contract_pay: Boolean = false  //订阅
        var hideSuccessToast = false  //是否隐藏支付成功提示
    }

    override fun getDialogParams(): DialogParams {
        return DialogParams(1f, 1f, Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_preferential)
        // A missing or unparseable payload ends the activity before any view is filled or any
        // EventBus registration happens.
        mParams = IntentParser.getJsonObject(intent, Params::class.java)
        if (mParams == null) {
            finish()
            return
        }
        val response = mParams!!.response
        try {
            // end_time is taken as seconds and scaled to milliseconds, so an end_time 90 s after
            // now leaves left = 90000 ms. A null end_time or a thrown exception leaves
            // countDownTimer null and the time text unset.
            var end_time = response?.end_time
            if (end_time != null) {
                end_time = end_time * 1000
            }
            val currentTimeMillis = System.currentTimeMillis()
            if (end_time != null) {
                // Ticking every 100 ms lets the tenths digit produced by formatMillis change on
                // each tick.
                val countDownInterval = 100
                val left = end_time - currentTimeMillis
                // The started timer is kept so onDestroy can cancel it.
                countDownTimer = MyCountDownTimer(binding.tvTime, left, countDownInterval.toLong()).start()
            }
        } catch (e: Exception) {

        }

        val originalInfo = response?.original
        val newInfo = response?.promotion_package

        binding.mCloseButton.setOnClickListener { finish() }
        binding.btnCancel.setOnClickListener { finish() }
        binding.btnPay.setOnClickListener { _ ->
            doPay()
        }
        if (originalInfo != null) {
            binding.tvOriginalName.text = originalInfo.title
            binding.tvOriginalPrice.text = "￥ ${originalInfo.price}"
        }
        if (newInfo != null) {
            binding.tvNewName.text = newInfo.title
            binding.tvNewPrice.text = "￥ ${newInfo.price}"
        }

        if (originalInfo != null && newInfo != null) {
            // Saving in yuan, e.g. 99 and 69 show 30; shown only when both prices parse as
            // numbers.
            val originalPrice = originalInfo.price?.toBigDecimalOrNull()
            val newPrice = newInfo.price?.toBigDecimalOrNull()
            if (originalPrice != null && newPrice != null) {
                binding.tvReduce.text = "立减\n  ￥${(originalPrice - newPrice).stripTrailingZeros().toPlainString()}"
            }
        }
        if (newInfo != null) {
            binding.btnPay.text = "继续付款￥ ${newInfo.price}"
        }

        // Registered last, so only an activity whose Params parsed receives PayResultEvent through
        // onPayResult.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to tvTime once the activity is destroyed.
        countDownTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    class MyCountDownTimer(private val tvTime: TextView, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            tvTime.text = formatMillis(millisUntilFinished)
        }

        override fun onFinish() {
            tvTime.text = "已结束"
        }

        fun formatMillis(millisUntilFinished: Long): String {
            // millis is the tenths-of-a-second digit, padded to two places. For 3723456 ms: 3723 s
            // gives 01:02:03, and 37234 % 10 = 4, so the text is 01:02:03.04. Hours wrap at 24 as
            // in the dialog version.
            val millis = millisUntilFinished / 100 % 10
            val totalSeconds = millisUntilFinished / 1000
            val hours = (totalSeconds / 3600) % 24
            val minutes = (totalSeconds / 60) % 60
            val seconds = totalSeconds % 60

            return String.format("%02d:%02d:%02d.%02d", hours, minutes, seconds, millis)
        }
    }

    private fun doPay() {
        if (FastClickUtil.isFastClick()) {
            return
        }
        // An order is created only when a channel was passed in. Without one, the flow still goes
        // on to the payment route below.
        if (mParams != null && mParams!!.channel != null) {
            payPresenter.createOrder(mParams!!.channel!!, mParams!!)
        }
        // Forwards only the package, its offer price, mark code and subscription flag; rid, addMember and
        // channel are not carried over.
        val params = PaymentDialogActivity.Params()
        params.pkg_id = mParams?.pkg_id
        params.price = mParams?.response?.promotion_package?.price
        params.mark_code = mParams?.mark_code
        // mParams is non-null here because onCreate returns before wiring btnPay when parsing
        // fails.
        params.contract_pay = mParams!!.contract_pay
        ARouter.getInstance().build("/base/payment_activity")
            .withString("extra_key_json", JsonParser.object2Json(params))
            .navigation()
        // The activity finishes right after launching the payment route, whether or not an order
        // was created; its onDestroy then drops the EventBus registration.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(event: PayResultEvent) {
        // Runs on the main thread for each PayResultEvent while registered, and hides the loading
        // indicator first whatever the outcome.
        LoadingDialogHelper.hideOpLoading()
        val result = event.result
        MLog.t("Pay").i("支付结果${result.isSuccess}, code=${result.code}, message=${result.msg}")
        if (result.isSuccess) {
            if (!mParams!!.hideSuccessToast) {
                ToastUtil2.showToast(this, "支付成功")
            }
            // ResSmkEvent is posted only for a non-empty rid other than the default "0".
            if (!TextUtils.isEmpty(mParams!!.rid)) {//下单调起支付成功事件
                if ("0" != mParams!!.rid) {
                    RxBus.getInstance().post(ResSmkEvent())
                }
            }
            //下单成功才配置
            if (mParams!!.addMember == "1") {
                // With the default addMember of "1", a successful payment opens the reinforce
                // route.
                ARouter.getInstance().build("/base/reinforce_activity")
                    .navigation()
            }
        } else if (!TextUtils.isEmpty(result.msg)) {
            ToastUtil2.showToast(this, result.msg)
        }
        // Success and failure both end the activity. A failure with an empty message closes it
        // without a toast.
        ActivityUtil.finish(this)
    }
}
