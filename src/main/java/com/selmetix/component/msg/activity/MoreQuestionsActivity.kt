/*
 * Shows a full-screen list of questions for one question type and routes a tapped question either
 * to the feedback screen or to a web detail page. Params are read from the launch intent as JSON;
 * their type drives both the view model request and the click branch in QuestionAdapter. Results
 * come back through the view model's resource stream and replace the adapter contents. A
 * SendTextMessageEvent on RxBus closes the screen, and that subscription is released in onDestroy.
 */
package com.selmetix.component.msg.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.app.C
import com.peltaza.base.custom.utils.IntentParser
import com.netease.nim.uikit.mu.event.SendTextMessageEvent
import com.netease.nim.uikit.mu.msg.attachment.QuestionsAttachment
import com.selmetix.base.BaseActivity
import com.selmetix.base.adapter.BaseAdapterHelper
import com.selmetix.base.adapter.QuickAdapter
import com.selmetix.base.api.ApiStatus
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.RxBus
import com.selmetix.component.msg.R
import com.selmetix.component.msg.databinding.MsgActivityMoreQuestionsBinding
import com.selmetix.component.msg.response.MoreQuestionsResponse
import com.selmetix.component.msg.viewmodels.MoreQuestionsViewModel
import rx.Subscription

class MoreQuestionsActivity : BaseActivity() {

    private lateinit var mBinding: MsgActivityMoreQuestionsBinding
    private lateinit var mAdapter: QuestionAdapter
    private val viewModel: MoreQuestionsViewModel by viewModels()
    private var mParams: Params? = null
    private var mSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(activity, R.layout.msg_activity_more_questions)
        ActivityUtil.setDialogParams(activity, 1f, 1f)
        mParams = IntentParser.getJsonObject(intent, Params::class.java)
        // With no parsable Params the screen cannot know which questions to load, so it closes;
        // the return keeps the mParams!! below from throwing.
        if (mParams == null) {
            finish()
            return
        }
        mBinding.tvTitle.text = mParams?.title
        mBinding.ivBack.setOnClickListener { ActivityUtil.finish(activity) }
        mAdapter = QuestionAdapter(activity)
        mBinding.lvQuestions.adapter = mAdapter
        viewModel.getQuestionsByType(mParams!!.type)
        viewModel.resource.observe(this) { resource ->
            when (resource.apiStatus) {
                ApiStatus.SUCCESS -> {
                    // Only SUCCESS updates the list, so loading and error states leave the current
                    // rows unchanged; a null response passes null to replaceAll.
                    val response = resource.data as MoreQuestionsResponse?
                    mAdapter.replaceAll(response?.items)
                }
                else -> {}
            }
        }
        // Any SendTextMessageEvent posted anywhere closes this screen, whatever its content.
        mSubscription = RxBus.getInstance()
            .toObservable(SendTextMessageEvent::class.java)
            .subscribe {
                ActivityUtil.finishAfterTransition(activity)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the bus subscription taken in onCreate so later events no longer reach this
        // finished activity.
        unsubscribe(mSubscription)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so the default back handling happens first and then the
        // transition-aware finish.
        ActivityUtil.finishAfterTransition(activity)
    }

    /**
     * Sends the close click through onBackPressed so both exits finish the same way.
     */
    fun onCloseClick(view: View) {
        onBackPressed()
    }

    /**
     * Filled from the intent JSON; missing fields keep the defaults, so type 0 and an empty title.
     */
    class Params() {
        var type: Int = 0
        var title: String = ""
    }

    /**
     * Declared inner so row clicks can read the activity's mParams to choose the destination.
     */
    inner class QuestionAdapter(context: Context): QuickAdapter<QuestionsAttachment.Question>(context, R.layout.msg_item_more_question) {

        override fun convert(helper: BaseAdapterHelper?, item: QuestionsAttachment.Question?) {
            // The !! throws if helper is null, so the null check that follows only guards item.
            val tvQuestion: TextView? = helper?.getView(R.id.tv_q)!!
            if (item != null && tvQuestion != null) {
                tvQuestion.text = item.question
            }
            helper!!.getView().setOnClickListener {
                // Example: when type equals TYPE_FEEDBACK, a question with id 12 sends
                // {"id":"12","name":question} as extra_key_json; a null item would send the text
                // "null" as the id.
                val isFeedback = mParams != null && mParams!!.type == MoreQuestionTypeActivity.TYPE_FEEDBACK
                if (isFeedback) {
                    val data = mutableMapOf("id" to "${item?.id}", "name" to item?.question)
                    val dataJson = AppJsonHelper.getKeyJson(data)
                    val route = ARouter.getInstance().build("/settings/feedback_activity").withString("extra_key_json", dataJson)
                    route.navigation()
                } else {
                    // item?.id!! throws if the item or its id is null.
                    val url = C.Api.getQuestionDetailUrl(item?.id!!)
                    val h5Param = H5Param.by(url)
                    h5Param.jump("/msg/more_question_detail_activity")
                }
            }
        }

    }

}
