/*
 * Shows a confirmation dialog for auto-renewal whose text carries a bold, clickable agreement
 * title; tapping the title opens the agreement page, and confirming runs the caller's block.
 */
package com.peltaza.base.custom.activity.tool

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.app.C
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.widget.span.ClickLinkMovementMethod
import com.selmetix.view.ClickableSpanWithoutUnderline

/**
 * 开通会员自动续费提示弹窗
 *
 */
object PaymentAlertDialog {
    fun show(context: Context?, block: () -> Unit) {
        // A null context shows nothing, and block never runs.
        context?: return
        val clickSpan = object : ClickableSpanWithoutUnderline() {
            override fun onClick(widget: View) {
                H5Param.by(C.Api.getAgreementUrl(C.AgreementType.VipMonth)).jump()
            }
        }
        val content = "我已阅读并同意《自动续费服务协议》，确认开通该服务"
        val spanContent = SpannableString(content)
        // The range runs from the index of 《 to one past 》, so both brackets are included: here 7
        // to 17, covering ten characters.
        spanContent.setSpan(
            clickSpan,
            content.indexOf("《"),
            content.indexOf("》") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spanContent.setSpan(
            StyleSpan(Typeface.BOLD),
            content.indexOf("《"),
            content.indexOf("》") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        AlertDialog.Builder(context)
            .setContent(spanContent)
            .setMovementMethod(ClickLinkMovementMethod.getInstance())
            .setConfirmLabel("继续开通")
            .setConfirmClickListener {
                block()
            }
            .create()
            .show()
    }
}
