/*
 * Shows a bottom-anchored dialog that sets an original package against its promotional package
 * from a Promotion response, counts down to the offer's end, and runs the caller's block when the
 * user chooses to pay. initView does all the work in one pass: it starts the countdown, wires the
 * close, cancel and pay buttons, and writes titles and prices. It shows the saving and the pay
 * button's price only when the data allows. The nested timer rewrites the time text each second
 * until it reaches zero.
 */
package com.peltaza.base.custom.activity.tool

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.peltaza.base.custom.https.response.Promotion
import com.selmetix.app_dialog.BaseBindingDialog
import com.selmetix.base.R
import com.selmetix.base.databinding.DialogPreferentialBinding
import com.selmetix.base.utils.FastClickUtil
import java.util.Date

class PreferentialDialog(context: Context, val response: Promotion, val block: () -> Unit) : BaseBindingDialog<DialogPreferentialBinding>(context) {
    override fun isShowBottom(): Boolean = true

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun createLayoutRes(): Int = R.layout.dialog_preferential

    override fun initView() {
        super.initView()
        try {
            // end_time is converted with toLong and scaled to milliseconds below. A missing
            // end_time skips the countdown, and any exception thrown while reading or converting
            // it is swallowed so the rest of the view is still filled.
            val end_time = response.end_time?.toLong()
            val currentTimeMillis = Date().time
            if (end_time != null) {
                val countDownInterval = 1000
                // end_time is in seconds
                val left = end_time * 1000 - currentTimeMillis
                // A left value at or below zero makes CountDownTimer call onFinish straight away,
                // so an offer that has already ended shows the finished text; the timer is started
                // only when binding is non-null.
                binding?.let { MyCountDownTimer(it.tvTime, left ,countDownInterval.toLong()).start() }
            }
        }catch (e : Exception){

        }

        val originalInfo = response.original
        val newInfo = response.promotion_package

        // Without a binding nothing below is wired, so the buttons and prices keep their layout
        // defaults.
        val binding = binding ?: return
        binding.mCloseButton.setOnClickListener { this.dismiss() }
        binding.btnCancel.setOnClickListener { this.dismiss() }
        binding.btnPay.setOnClickListener {//支付
            // Taps that FastClickUtil reports as too fast are ignored and do not reach block;
            // otherwise block runs before the dialog is dismissed.
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            block()
            this.dismiss()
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
    }

    class MyCountDownTimer(private val tvTime: TextView, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            tvTime.text = formatMillis(millisUntilFinished)
        }

        override fun onFinish() {
            tvTime.text = "已结束"
        }

        fun formatMillis(millisUntilFinished: Long): String {
            val totalSeconds = millisUntilFinished / 1000
            // Hours wrap at 24 and days are not shown: 90061000 ms is 90061 s, or 25 h 1 min 1 s,
            // which prints as 01:01:01.
            val hours = (totalSeconds / 3600) % 24
            val minutes = (totalSeconds / 60) % 60
            val seconds = totalSeconds % 60

            return String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
    }
}
