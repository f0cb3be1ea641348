/*
 * Shows a bottom dialog with the user's data-completion progress: a task list, a percentage and a
 * stepped progress image. Each onResume reloads the list through GetDataTask and asks
 * UserOwnerLayout for fresh user info. The loading layout switches between loading, content and
 * error, and its retry action calls load() again. Two RxBus subscriptions react to events:
 * UseCardEvent closes the dialog and UserOwnerEvent saves user info to UserRepo. Every close path
 * goes through onBackPressed(), which finishes after the transition.
 */
package com.selmetix.component.msg.activity

import android.os.Bundle
import android.view.Gravity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.event.UserOwnerEvent
import com.selmetix.base.ktx.bind
import com.selmetix.base.layout.UserOwnerLayout
import com.selmetix.base.recyclerview.decoration.VerticalSpacesItemDecoration
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.DisplayUtil
import com.selmetix.component.msg.R
import com.selmetix.component.msg.adapter.DataScheduleAdapter
import com.selmetix.component.msg.databinding.MsgDialogCompleteDataBinding
import com.selmetix.component.msg.event.UseCardEvent
import com.selmetix.component.msg.task.GetDataTask

class CompleteDataDialogActivity : BaseDialogActivity() {

    private lateinit var mBinding: MsgDialogCompleteDataBinding

    private lateinit var mGetDataTask: GetDataTask

    private lateinit var mAdapter: DataScheduleAdapter

    /**
     * Created through createApiTask just like the data task, and driven from onResume.
     */
    var userOwnerLayout: UserOwnerLayout? = null

    override fun getDialogParams(): DialogParams {
        return DialogParams(1f, -1f, Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.msg_dialog_complete_data)
        mGetDataTask = createApiTask(GetDataTask::class.java)
        userOwnerLayout = createApiTask(UserOwnerLayout::class.java)
        mAdapter = DataScheduleAdapter(this)
        mBinding.viewPlaceholder.setOnClickListener {
            onBackPressed()
        }
        // The loading state is only shown here. Later loads from onResume or retry keep the
        // current view until content or error replaces it.
        mBinding.layoutLoading.showLoading()
        mBinding.layoutLoading.setRetryListener {
            load()
        }
        mBinding.ivClose.setOnClickListener {
            onBackPressed()
        }
        mBinding.rv.addItemDecoration(VerticalSpacesItemDecoration(DisplayUtil.dip2px(activity, 8f)))
        mBinding.rv.adapter = mAdapter
        handleRxBus()
    }

    override fun onResume() {
        super.onResume()
        // The first load also happens here, since onResume follows onCreate. Returning from
        // another screen therefore refreshes the progress every time.
        load()
        userOwnerLayout?.getUserInfo()
    }

    private fun load() {
        var subscription = mGetDataTask.observable()
            .subscribe({ data ->
                val progress = data!!.items!!.progress
                // The adapter list is replaced wholesale on each load rather than merged.
                mAdapter.replace(data.items!!.task_list)
                mBinding.tvNum.text = "$progress%"
                mBinding.layoutLoading.showContent()
                setProgressImg(progress)
            }, {
                mBinding.layoutLoading.showError()
            })
        // Each call makes a new subscription, and bind(mLifecycle) ties its disposal to the
        // activity's lifecycle.
        subscription.bind(mLifecycle)
    }

    private fun setProgressImg(progress: Int) {
        // Each branch covers up to the next multiple of ten. For example, 35 fails every test up
        // to 30, passes progress <= 40 and shows icon_schedule_40. Only exactly 0 gets
        // icon_schedule_0. A negative value matches progress <= 10, and a value above 100 matches
        // no branch, so the previous image stays.
        when {
            progress == 0 -> mBinding.ivProgress.setImageResource(R.drawable.icon_schedule_0)
            progress <= 10 -> mBinding.ivProgress.setImageResource(R.drawable.icon_schedule_10)
            progress <= 20 -> mBinding.ivProgress.setImageResource(R.drawable.icon_schedule_20)
            progress <= 30 -> mBinding.ivProgress.setImageResource(R.drawable.icon_schedule_30)
            progress <= 40 -> mBinding.ivProgress.setImageResource(R.drawable.icon_schedule_40)
            progress <= 50 -> mBinding.ivProgress.setImageResource(R.drawable.icon_schedule_50)
            progress <= 60 -> mBinding.ivProgress.setImageResource(R.drawable.icon_schedule_60)
            progress <= 70 -> mBinding.ivProgress.setImageResource(R.drawable.icon_schedule_70)
            progress <= 80 -> mBinding.ivProgress.setImageResource(R.drawable.icon_schedule_80)
            progress <= 90 -> mBinding.ivProgress.setImageResource(R.drawable.icon_schedule_90)
            progress <= 100 -> mBinding.ivProgress.setImageResource(R.drawable.icon_schedule_100)
        }
    }

    override fun onBackPressed() {
        // Close button, placeholder tap and UseCardEvent all come here, so a change to closing
        // only needs to be made in this method.
        ActivityCompat.finishAfterTransition(activity)
    }

    private fun handleRxBus() {
        createDestroySubscription(UseCardEvent::class.java) {
            onBackPressed()
        }
        createDestroySubscription(UserOwnerEvent::class.java) {
            // The event's user info is written to UserRepo with this activity as context, and the
            // dialog's own views are not touched.
            UserRepo.getInstance().store(activity, it.userInfo)
        }

    }
}
