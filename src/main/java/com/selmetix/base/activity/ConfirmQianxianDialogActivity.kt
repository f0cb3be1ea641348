/*
 * Reads Params from the JSON in the extra_key_json extra and shows a confirm dialog with the
 * remaining count. On confirm it posts to_uid through QianXianTask behind a loading indicator.
 * Both outcomes hide the indicator, show a toast and finish the activity, so the screen always
 * closes once an answer arrives.
 */
package com.selmetix.base.activity

import android.os.Bundle
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.event.QianXianSuccEvent
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.response.QianXianResponse
import com.selmetix.base.task.QianXianTask
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.ToastUtil2

/**
 * Asks to confirm a matchmaker introduction ("牵线") to to_uid, spending one of the count left.
 * On success QianXianSuccEvent tells the package screen, and this screen closes.
 */
class ConfirmQianxianDialogActivity : BaseDialogActivity() {

    class Params {
        var to_uid: String? = null
        var count: String? = null
    }

    override fun getDialogParams(): DialogParams? = DialogParams(1f, 1f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parsed params may be null, which the safe call on the next line handles.
        val params = JsonParser.parserObject(intent.getStringExtra("extra_key_json"), Params::class.java)
        val toUid = params?.to_uid
        // Null params, a missing to_uid or an empty one close the screen before any dialog
        // appears. Past this check toUid is known to be non-null.
        if (toUid.isNullOrEmpty()) {
            finish()
            return
        }
        AlertDialog.Builder(this)
            .setContent("确认向Ta发起牵线吗？您当前还剩${params.count ?: "0"}次牵线服务")
            .setConfirmLabel("确认牵线")
            .setCancelLabel("再想想")
            .isCanceledOnTouchOutside(false)
            .setConfirmClickListener { qianXian(toUid) }
            .setCancelClickListener { ActivityUtil.finish(activity) }
            .create().show()
    }

    private fun qianXian(toUid: String) {
        showOpLoadingIndicator()
        QianXianTask(this).post(toUid, object : BaseLayout.OnLoadListener<QianXianResponse> {
            override fun onSuccess(rb: QianXianResponse?) {
                hideOpLoadingIndicator()
                ToastUtil2.showToast(activity, "牵线成功，红娘会尽快联系您")
                // RxBus subscribers receive the uid the introduction was made to.
                RxBus.getInstance().post(QianXianSuccEvent(toUid))
                ActivityUtil.finish(activity)
            }

            override fun onError(errorBean: ErrorBean?) {
                hideOpLoadingIndicator()
                // Uses the server's message when one is given, and a fixed failure text otherwise.
                ToastUtil2.showToast(activity, errorBean?.msg ?: "牵线失败，请重试")
                // The screen closes on failure too, so trying again means opening it anew.
                ActivityUtil.finish(activity)
            }
        })
    }

    private fun showOpLoadingIndicator() = com.selmetix.base.dialog.LoadingDialogHelper.showOpLoading(this)

    private fun hideOpLoadingIndicator() = com.selmetix.base.dialog.LoadingDialogHelper.hideOpLoading()
}
