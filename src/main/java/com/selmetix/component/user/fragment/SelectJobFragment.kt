/*
 * Lets the user pick a job category and a job from a two-column wheel, prefilled from the stored
 * profile, and saves the choice. newFragment puts the entry mode, an int "from" and an auth
 * string, into the arguments. onViewCreated reads them to set the progress bar and to decide where
 * skip and save lead. Commit sends the job label through EditInfoLayout, and on success the
 * listener writes both labels into the locally stored user info before moving on and finishing the
 * activity.
 */
package com.selmetix.component.user.fragment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.app_dialog.wheel.custom.WheelDoublePicker
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.layout.EditInfoLayout
import com.selmetix.base.lifecycle.LifecycleFragment
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EditInfoResponse
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.CompleteUtils
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.user.R
import com.selmetix.view.TitleBar

class SelectJobFragment : LifecycleFragment(), View.OnClickListener {

    private lateinit var mJobPicker: WheelDoublePicker
    private lateinit var tv_commit: TextView
    private lateinit var title_bar: TitleBar
    private var from = 0
    private var defaultJobFather = ""
    private var defaultJob = ""
    private lateinit var progress: ProgressBar
    private lateinit var auth: String
    private lateinit var mEditInfoLayout: EditInfoLayout
    lateinit var jobString: String
    lateinit var jobFatherString: String

    override fun getLayoutRes(): Int {
        return R.layout.my_fragment_select_job
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // If arguments were never set, the safe call yields null and the `!!` throws, so this
        // fragment is meant to be built through newFragment.
        from = arguments?.getInt("extra_key_from_type", 0)!!
        // getString gives null for a missing key, which the `!!` turns into an exception.
        auth = arguments?.getString("complete_and_auth")!!
        title_bar.leftView.setImageResource(R.drawable.ic_back_black)
        title_bar.rightView.text = "跳过"
        title_bar.setTextColor(resources.getColor(R.color.colordbdbdb))
        title_bar.rightView.visibility = View.VISIBLE
        title_bar.setBgResource(0)
        tv_commit.setOnClickListener(this)
        // Created here, before any click, so that onClick can use it.
        mEditInfoLayout = createApiTask(EditInfoLayout::class.java) as EditInfoLayout
        // 完善信息
        if (auth == "auth") {
            // Auth mode shows a fixed 1 of 7, while from == 2 counts about-me fields against 20.
            progress.max = 7
            progress.progress = 1
        } else if (from == 2) {
            progress.max = 20
            progress.progress = UserInfoUtil.countEditAboutMeInfo(activity)
        } else {
            // No max is set here, so whatever max the layout gives stays in force.
            progress.progress = UserInfoUtil.countEditInfo(activity)
        }
        val userInfo = UserRepo.getInstance().getWithSafe(context)
        if (userInfo?.info != null) {
            // Missing fields become empty strings, which getJobs passes to the picker as its
            // defaults.
            defaultJobFather = userInfo.info!!.jobFather ?: ""
            defaultJob = userInfo.info!!.job ?: ""
        }
        // Skip goes to CompleteUtils step 1 in auth mode, to the income screen when from is 0, and
        // otherwise to the next edit step. Every branch then finishes the activity.
        title_bar.rightView.setOnClickListener {
            if (auth == "auth") {
                CompleteUtils.startActivity(activity, 1)
            } else if (from == 0) {
                ARouter.getInstance().build("/user/activity_select_income_info").navigation()
            } else UserInfoUtil.goToEditInfoStep(activity)
            ActivityUtil.finish(activity)
        }
        title_bar.leftView?.setOnClickListener {
            if (activity != null) {
                // Only the cancel button gets a listener, and it runs the activity's back
                // handling.
                val alertDialog = AlertDialog.Builder(requireActivity())
                        .setContent("还差一点就完成啦，完善资料可以为你推荐更合适的人")
                        .setCancelLabel("确认退出")
                        .setCancelClickListener(
                                { activity?.onBackPressed() })
                        .setConfirmLabel("继续填写")
                        .create()
                alertDialog.show()
            }
        }
        // Runs after the defaults are read above, so the wheel opens on the saved job.
        getJobs()
    }

    private fun getJobs() {
        mJobPicker.setData("wheel_job.json",defaultJobFather,defaultJob)
    }

    fun initView(view: View) {
        title_bar = view.findViewById(R.id.title_bar)
        tv_commit = view.findViewById(R.id.tv_commit)
        mJobPicker = view.findViewById(R.id.mJobPicker)
        progress = view.findViewById(R.id.progress)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_commit -> {
                // Falls back to an empty label when a column has no selection.
                jobFatherString = mJobPicker.selectedLeft?.label ?:""
                jobString = mJobPicker.selectedRight?.label?:""
                LoadingDialogHelper.showOpLoading(activity)
                // Only the job label is sent. The category is kept in jobFatherString for the
                // local save in mListener.
                mEditInfoLayout.addJob(jobString).edit(mListener)
            }
        }
    }

    /**
     * On success, it reads the stored user info, replaces both job fields and stores the whole
     * object back. It then hides the loading dialog and follows the same routing as skip, except
     * for the from == 0 branch.
     */
    private val mListener = object : BaseLayout.SimpleOnLoadListener<EditInfoResponse>() {
        override fun onSuccess(response: EditInfoResponse) {
            val localUserInfoResponse = UserRepo.getInstance().get(activity)
            localUserInfoResponse.info.job = jobString
            localUserInfoResponse.info.jobFather = jobFatherString

            UserRepo.getInstance().store(activity, localUserInfoResponse)
            LoadingDialogHelper.hideOpLoading()
            if (auth == "auth") {
                CompleteUtils.startActivity(activity, 1)
            } else {
                UserInfoUtil.goToEditInfoStep(activity)
            }
            ActivityUtil.finish(activity)
        }
    }

    companion object {
        /**
         * The bundle keys must match the ones onViewCreated reads.
         */
        fun newFragment(from: Int, auth: String): SelectJobFragment {
            val fragment = SelectJobFragment()
            val bundle = Bundle()
            bundle.putInt("extra_key_from_type", from)
            bundle.putString("complete_and_auth", auth)
            fragment.arguments = bundle
            return fragment
        }
    }
}
