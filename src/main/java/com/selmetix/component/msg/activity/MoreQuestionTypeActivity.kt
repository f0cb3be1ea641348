/*
 * Shows question categories in a full-size dialog anchored to the bottom of the screen, and each
 * category lists its own questions in a nested list. The view model's resource supplies the
 * categories to QuestionTypeAdapter. Each ViewHolder then builds a QuestionAdapter for the
 * questions in its category. Taps on a question or on a category's icon row go to onViewClick,
 * which opens feedback, a longer question list or a detail page, depending on the category type
 * and the question's more flag. An RxBus subscription closes the screen, and onDestroy releases
 * it.
 */
package com.selmetix.component.msg.activity

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.dhl.binding.databind.ViewHolderDataBinding
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.app.C
import com.netease.nim.uikit.mu.event.SendTextMessageEvent
import com.netease.nim.uikit.mu.msg.attachment.QuestionsAttachment
import com.selmetix.base.BaseActivity
import com.selmetix.base.adapter.BaseAdapterHelper
import com.selmetix.base.adapter.BaseRecyclerAdapter
import com.selmetix.base.adapter.QuickAdapter
import com.selmetix.base.api.ApiStatus
import com.selmetix.base.recyclerview.decoration.VerticalSpacesItemDecoration
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.DisplayUtil
import com.selmetix.base.utils.RxBus
import com.selmetix.component.msg.R
import com.selmetix.component.msg.bean.QuestionType
import com.selmetix.component.msg.databinding.MsgActivityMoreQuestionTypeBinding
import com.selmetix.component.msg.databinding.MsgItemMoreQuestionTypeBinding
import com.selmetix.component.msg.response.MoreQuestionTypeResponse
import com.selmetix.component.msg.viewmodels.MoreQuestionTypeViewModel
import rx.Subscription

class MoreQuestionTypeActivity: BaseActivity() {

    private val viewModel by viewModels<MoreQuestionTypeViewModel>()

    companion object{
        // onViewClick compares category types against this value; a category of this type sends
        // its plain questions to the feedback screen instead of a detail page.
        val TYPE_FEEDBACK = 4
    }

    /**
     * Kept so onDestroy can unsubscribe; the subscriber's lambda captures this activity.
     */
    private var mSubscription: Subscription? = null
    private lateinit var mBinding: MsgActivityMoreQuestionTypeBinding

    private lateinit var mAdapter: QuestionTypeAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.msg_activity_more_question_type)
        ActivityUtil.setDialogParams(this, 1.0F, 1.0F, Gravity.BOTTOM)

        mAdapter = QuestionTypeAdapter(activity)

        mBinding.rvQuestions.run {
            // Spacing between category cards is 16dp converted to pixels for the current display.
            val natural = DisplayUtil.dip2px(getActivity(), 16F)
            addItemDecoration(VerticalSpacesItemDecoration(natural, true))
            adapter = mAdapter
        }

        // Any SendTextMessageEvent posted on the bus closes this screen, wherever it comes from.
        mSubscription =
            RxBus.getInstance().toObservable(SendTextMessageEvent::class.java).subscribe {
                ActivityUtil.finishAfterTransition(getActivity())
            }

        // Only SUCCESS touches the list, so other statuses leave the current rows as they are; a
        // null response passes null items to replace.
        viewModel.resource.observe(this, {
            when (it.apiStatus) {
                ApiStatus.SUCCESS -> {
                    val response = it.data as MoreQuestionTypeResponse?
                    mAdapter.replace(response?.items)
                }
                else -> {}
            }
        })


    }

    override fun onBackPressed() {
        super.onBackPressed()
        ActivityUtil.finishAfterTransition(getActivity())
    }
    /**
     * The close button takes the same path as the back key.
     */
    fun onCloseClick(view: View) {
        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        unsubscribe(mSubscription)
    }

    /**
     * Declared inner so that it can construct the inner ViewHolder, which in turn reaches
     * onViewClick.
     */
    inner class QuestionTypeAdapter constructor(activity: Activity):
            BaseRecyclerAdapter<QuestionType, ViewHolder>(activity, R.layout.msg_item_more_question_type) {
        override fun onCreateViewHolder(v: View): ViewHolder {
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

    }

    /**
     * Routing example: with type 4 and a plain question, feedback receives a JSON of id and name.
     * With type 4 and a more question, or any other type with a more question, the more-questions
     * screen receives type and title. Any other type with a plain question opens the detail URL
     * built from the question id.
     */
    private fun onViewClick(item: QuestionType,question: QuestionsAttachment.Question){

        // Only the two more-questions branches use this map; the feedback branch builds its own
        // JSON from the question.
        val map = mutableMapOf<String,String>(
                "type" to item.type.toString(),
                "title" to item.name)

        if(item.type == TYPE_FEEDBACK ){
            if(!question.isMore){
                val keyJson = AppJsonHelper.getKeyJson(mutableMapOf<String,String>(
                        "id" to question.id.toString(),
                        "name" to question.question
                ))
                ARouter.getInstance().build("/settings/feedback_activity")
                        .withString("extra_key_json",keyJson).navigation()
            }else{
                val keyJson = AppJsonHelper.getKeyJson(map)
                ARouter.getInstance().build("/msg/more_questions_activity")
                        .withString("extra_key_json",keyJson).navigation()
            }
        }else{
            if(question.isMore){
                 val keyJson = AppJsonHelper.getKeyJson(map)
                ARouter.getInstance().build("/msg/more_questions_activity")
                    .withString("extra_key_json",keyJson).navigation()
            }else{
                H5Param.by(C.Api.getQuestionDetailUrl(question.id)).jump("/msg/more_question_detail_activity")
            }
        }
    }



    /**
     * One adapter exists per category, and it holds that category so each row click can pass it to
     * onViewClick with the tapped question.
     */
    inner class QuestionAdapter(context: Context,val questionType: QuestionType): QuickAdapter<QuestionsAttachment.Question>(context, R.layout.msg_item_more_question){
        override fun convert(helper: BaseAdapterHelper?, item: QuestionsAttachment.Question?) {
            // A null helper throws here, before the null check on item.
            val textView: TextView = helper!!.getView(R.id.tv_q) as TextView
            if(item != null){
                textView?.let {
                    it.text = item.question
                }
                // Rows flagged as more get a different text colour from ordinary questions.
                if (item.isMore){
                    textView.setTextColor(Color.parseColor("#BD7439"))
                }else{
                    textView.setTextColor(Color.parseColor("#1A1A1A"))
                }
                // The listener is set again on every convert because item views are reused for
                // different questions.
                helper.getView().setOnClickListener {
                    onViewClick(questionType,item)
                }
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding by ViewHolderDataBinding(MsgItemMoreQuestionTypeBinding::class.java)

        var iv_icon: ImageView = itemView.findViewById(R.id.iv_icon)

        /**
         * A null item throws at item!! after it has been assigned to the binding, and every bind
         * creates a fresh QuestionAdapter for the nested list.
         */
        fun bind(item: QuestionType?) {
            binding.item = item
            val adapter = QuestionAdapter(itemView.context,item!!)
            binding.lv.adapter = adapter
            adapter.replaceAll(item.questions)

            binding.llIcon.setOnClickListener {
                // A blank question flagged as more is created, so a tap on the icon row always
                // opens the more-questions screen, whatever the category type.
                val more = QuestionsAttachment.Question()
                more.setMore(true)
                onViewClick(item,more)
            }
        }
    }
}
