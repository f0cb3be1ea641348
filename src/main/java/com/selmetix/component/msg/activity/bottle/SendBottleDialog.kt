/*
 * Shows a full-screen, centred dialog activity where the user writes a drift bottle message and
 * posts it, together with the id taken from the launching intent, to "/msg/throw/drift_bottle".
 * The intent's title decides whether an underlined topic line is shown or the background is shrunk
 * to a fixed height. commit checks the text locally first, and the dialog only closes after the
 * request's success callback runs or the close icon is tapped.
 */
package com.selmetix.component.msg.activity.bottle

import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.zhxu.okhttps.OkHttps
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.DisplayUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.msg.R
import com.selmetix.component.msg.databinding.MsgDialogSendBottleBinding

class SendBottleDialog : BaseDialogActivity() {
    private lateinit var binding: MsgDialogSendBottleBinding

    /**
     * Both are read from the intent in onCreate; id is sent unchanged as the request's id
     * parameter, and theme only feeds the topic line.
     */
    private var id = ""
    private var theme = ""

    override fun getDialogParams() = DialogParams(1f, 1f, Gravity.CENTER)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.msg_dialog_send_bottle)
        id = intent.getStringExtra("id").toString()
        theme = intent.getStringExtra("title").toString()
        if (theme.isBlank()) {
            binding.tvTopic.visibility = View.GONE
            // With no topic, the background gets a fixed 446dp height, converted to pixels for
            // this display.
            binding.rlBg.layoutParams.height = DisplayUtil.dip2px(this, 446f)
        } else {
            binding.tvTopic.visibility = View.VISIBLE
            binding.tvTopic.text = theme
            // OR-ing keeps the paint's existing flags and only adds underlining.
            binding.tvTopic.paint.flags = binding.tvTopic.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
        binding.btnCommit.setOnClickListener { commit() }
        binding.ivClose.setOnClickListener { finish() }

    }

    private fun commit() {
        val text = binding.etContent.text.toString()
        // A blank text or one longer than 500 characters stops with a toast and sends nothing;
        // exactly 500 characters passes.
        if (text.isBlank()) {
            ToastUtil2.showToast(this, "请输入内容再试试吧")
            return
        } else if (text.length > 500) {
            ToastUtil2.showToast(this, "内容过长，请精简后再试。")
            return
        }
        OkHttps.async("/msg/throw/drift_bottle")
            .bind(this)
            .tag("L1.L2.L3")
            .addBodyPara("id", id)
            .addBodyPara("content", text)
            .setOnResBean(EmptyResponse::class.java) {
                ToastUtil2.showToast(this, "你的心事已启航，等待被拾起")
                finish()
            }
            .post()
    }
}
