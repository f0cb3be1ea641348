/*
 * Shows a reward dialog described by a JSON string in the launching intent: the string is parsed
 * into TaskCompleteDialogActivity.Params, whose picture and text fill the layout, and the claim
 * button passes the task id to a TaskCompletePresenter built with this activity.
 */
package com.selmetix.base.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.R
import com.selmetix.base.databinding.BaseActivityGetVipBinding
import com.selmetix.base.presenter.TaskCompletePresenter
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.JsonParser

/**
 * A reward (such as VIP days) granted for a task: shows its picture and text; the button claims it
 * the same way as the task-complete dialog.
 */
class GetVipDialogActivity : BaseDialogActivity() {

    override fun getDialogParams(): DialogParams? = DialogParams(1f, 1f)

    private lateinit var mBinding: BaseActivityGetVipBinding
    private val presenter = TaskCompletePresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.base_activity_get_vip)
        // If the extra is absent or parsing yields null, params is null: the image gets a null
        // source, the text is empty, and the claim button does nothing.
        val params = JsonParser.parserObject(intent.getStringExtra("extra_key_json"), TaskCompleteDialogActivity.Params::class.java)
        ILProxy.with(activity).show(params?.pic, mBinding.ivPic)
        mBinding.tvContent.text = params?.content ?: ""
        mBinding.tvGetReward.setOnClickListener {
            params?.let { presenter.take(it.task_id) }
        }
        mBinding.ivClose.setOnClickListener { ActivityUtil.finish(activity) }
        mBinding.mOutLayout.setOnClickListener { ActivityUtil.finish(activity) }
    }
}
