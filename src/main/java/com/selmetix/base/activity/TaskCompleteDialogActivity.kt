/*
 * Shows a task-reward dialog built from a JSON string in the "extra_key_json" intent extra, which
 * is parsed into Params for its image, text and task id. The reward button passes the task id to
 * TaskCompletePresenter. The close button only finishes, and the get-more button finishes and then
 * routes to "/user/day_sign_activity".
 */
package com.selmetix.base.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.R
import com.selmetix.base.databinding.BaseActivityTaskCompleteBinding
import com.selmetix.base.presenter.TaskCompletePresenter
import com.selmetix.base.utils.ARouterUtils
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.JsonParser

/**
 * 任务完成对话框。
 */
class TaskCompleteDialogActivity : BaseDialogActivity() {

    override fun getDialogParams(): DialogParams? = DialogParams(1f, -1f);

    private lateinit var mBinding: BaseActivityTaskCompleteBinding;
    private var mParams: Params? = null;
    private val presenter = TaskCompletePresenter(this);
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.base_activity_task_complete);

        // mParams is nullable, and each later read goes through ?. or let, so the dialog still
        // opens when the extra yields nothing.
        mParams = JsonParser.parserObject(intent.getStringExtra("extra_key_json"), Params::class.java);

        ILProxy.with(activity).show(mParams?.pic, mBinding.iv);
        // If mParams is null, the description is left empty.
        mBinding.tvDesc.text = mParams?.content ?: "";

        mBinding.tvGetReward.setOnClickListener {
            // With no parsed params, tapping the reward button does nothing.
            mParams?.let { presenter.take(it.task_id) }
        }

        mBinding.ivClose.setOnClickListener {
            ActivityUtil.finish(activity);
        }

        mBinding.tvGetMore.setOnClickListener {
            // The dialog is closed before the route is opened, so it is not left behind the new
            // screen.
            ActivityUtil.finish(activity)
            ARouterUtils.aroute("/user/day_sign_activity");
        }
    }

    class Params {
        var task_id: Int = 0
        var pic: String = ""
        var content: String = ""
    }
}
