/*
 * Presents a marital-status question with three radio options as one step of a profile-filling
 * flow, in one of several modes set by the "extra_key_from_type" argument. Mode 1 relabels the
 * options, shows progress toward the partner-preference questions, submits through UserMateLayout
 * and finishes when a UserMateEvent arrives. Any other mode submits through EditInfoLayout and
 * finishes in mListener. In both paths the chosen text is kept in incomeString, written into the
 * cached user from UserRepo, and the next step is opened before this activity closes.
 */
package com.selmetix.component.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.layout.EditInfoLayout
import com.selmetix.base.lifecycle.LifecycleFragment
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EditInfoResponse
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.user.R
import com.selmetix.component.user.event.UserMateEvent
import com.selmetix.component.user.layout.UserMateLayout
import com.selmetix.component.user.request.UserMateRequest
import com.selmetix.view.TitleBar

/**
 * The mode must be read before initView runs, because initView and setDefaultData branch on it.
 */
class SelectMarryEditInfoFragment : LifecycleFragment() {
    private lateinit var mEditInfoLayout: EditInfoLayout
    private lateinit var progress: ProgressBar
    private lateinit var title_bar: TitleBar

    private lateinit var radioGroup: RadioGroup
    private lateinit var income_one: RadioButton
    private lateinit var income_two: RadioButton
    private lateinit var income_th: RadioButton
    private lateinit var tv_marryed_title: TextView
    private lateinit var userMateLayout: UserMateLayout

    private var incomeString = ""

    private lateinit var rootView: View
    override fun getLayoutRes(): Int {
        return R.layout.my_fragment_select_marry
    }

    private var from = 0 //1代表择偶要求的婚姻状况


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle must exist, as newFragment supplies it; without arguments the !! throws.
        from = arguments?.getInt("extra_key_from_type", 0)!!
        rootView = view
        initView()
        title_bar.leftView.setImageResource(R.drawable.ic_back_black)
        title_bar.rightView.text = "跳过"
        title_bar.setTextColor(resources.getColor(R.color.colordbdbdb))
        title_bar.rightView.visibility = View.VISIBLE
        title_bar.setBgResource(0)

        // Both layouts are created after initView attaches its listeners, which is harmless
        // because submit only runs on a later user tap.
        mEditInfoLayout =
            createApiTask(EditInfoLayout::class.java)

        userMateLayout =
            createApiTask(UserMateLayout::class.java)
        // Fires on the mode-1 path after changeUserMate; incomeString still holds the text chosen
        // in submit, so that is what lands in mate_ask.
        createDestroySubscription(UserMateEvent::class.java) {
            val info = UserRepo.getInstance().get(activity)
            info.mate_ask.marital_status = incomeString
            UserRepo.getInstance().store(activity, info)
            LoadingDialogHelper.hideOpLoading()
            UserInfoUtil.goToSpouseEditInfoStep(activity)
            ActivityUtil.finish(activity)
        }
    }

    fun initView() {
        title_bar = rootView.findViewById(R.id.title_bar)
        radioGroup = rootView.findViewById(R.id.education_group)
        progress = rootView.findViewById(R.id.progress)
        income_one = rootView.findViewById(R.id.income_one)
        income_two = rootView.findViewById(R.id.income_two)
        income_th = rootView.findViewById(R.id.income_th)
        tv_marryed_title = rootView.findViewById(R.id.tv_marryed_title)
        // Skipping closes this screen and opens the next step directly without saving; mode 1
        // continues into the partner questions, every other mode into the child question.
        title_bar.rightView.setOnClickListener {
            ActivityUtil.finish(activity)
            if (from == 1) {
                ARouter.getInstance().build("/user/activity_select_spouse_info")
                    .withString("extra_key_wheel_type", "high").navigation()
            } else {
                ARouter.getInstance().build("/user/activity_select_child_info").navigation()
            }
        }
        // The cancel label leaves through onBackPressed; the confirm label only dismisses the
        // dialog and keeps the user here.
        title_bar.leftView?.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setContent("还差一点就完成啦，完善资料可以为你推荐更合适的人")
                .setCancelLabel("确认退出")
                .setCancelClickListener { activity?.onBackPressed() }
                .setConfirmLabel("继续填写")
                .create().show()
        }
        if (from == 1) {
            tv_marryed_title.text = "你希望Ta的婚姻状况"
            // Mode 1 counts against 12 partner fields and mode 2 against 20 about-me fields; other
            // modes leave the bar's max as set in the layout.
            progress.max = 12
            progress.progress = UserInfoUtil.countEditInfoSpouse(activity)
            // These labels must be set before setDefaultData, since it matches the stored value
            // against the button text.
            income_one.text = "不限"
            income_two.text = "未婚"
            income_th.text = "离异"
        } else if (from == 2) {
            progress.max = 20
            progress.progress = UserInfoUtil.countEditAboutMeInfo(activity)
        } else {
            progress.progress = UserInfoUtil.countEditInfo(activity)
        }

        // Preselecting before the change listener is attached keeps the restored choice from being
        // submitted again on open.
        setDefaultData()
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != -1) {
                val view = rootView.findViewById<View>(checkedId) as RadioButton
                submit(view)
            }
        }
    }

    private fun setDefaultData() {
        val userInfo = UserRepo.getInstance().getWithSafe(context)
        var maritalStatus = ""
        if (from == 1) {
            maritalStatus = userInfo?.mate_ask?.marital_status ?: ""
        } else {
            // Mode 1 reads the stored partner preference; every other mode reads the user's own
            // status.
            maritalStatus = userInfo?.getInfo()?.marital_status ?: ""
        }
        if (!TextUtils.isEmpty(maritalStatus)) {
            // The already checked button gets no checked-change event, so a click resubmits it
            val clickListener = View.OnClickListener { v -> submit(v as RadioButton) }
            // Matching is by visible text, so in mode 1 a stored "未婚" checks income_two; a value
            // matching no button leaves all three unchecked.
            if (maritalStatus == income_one.text.toString()) {
                income_one.isChecked = true
                income_one.setOnClickListener(clickListener)
            } else if (maritalStatus == income_two.text.toString()) {
                income_two.isChecked = true
                income_two.setOnClickListener(clickListener)
            } else if (maritalStatus == income_th.text.toString()) {
                income_th.isChecked = true
                income_th.setOnClickListener(clickListener)
            }
        }
    }

    private fun submit(radioButton: RadioButton) {
        // The trimmed label is what gets stored, so setDefaultData finds it again on the next
        // visit.
        incomeString = radioButton.text.toString().trim()
        if (from == 1) {
            val aboutRequest = UserMateRequest()
            aboutRequest.verify = "1"
            aboutRequest.setMarital_status(incomeString)
            userMateLayout.changeUserMate(aboutRequest)
        } else {
            // Only the non-mode-1 path reports back through mListener; mode 1 completes through
            // the UserMateEvent subscription instead.
            mEditInfoLayout.addMarry(incomeString).edit(mListener)
        }
    }

    /**
     * On success the choice is copied into the cached profile before moving on, so later steps and
     * progress counts see it.
     */
    private val mListener = object : BaseLayout.SimpleOnLoadListener<EditInfoResponse>() {
        override fun onSuccess(response: EditInfoResponse) {
            val info = UserRepo.getInstance().get(activity)
            info.getInfo().setMarital_status(incomeString)
            UserRepo.getInstance().store(activity, info)
            LoadingDialogHelper.hideOpLoading()
            UserInfoUtil.goToEditInfoStep(activity)
            ActivityUtil.finish(activity)
        }
    }

    companion object {
        /**
         * Use this factory so the mode argument is always present when onViewCreated reads it.
         */
        fun newFragment(from: Int): SelectMarryEditInfoFragment {
            val f = SelectMarryEditInfoFragment()
            val bundle = Bundle()
            bundle.putInt("extra_key_from_type", from)
            f.arguments = bundle
            return f
        }
    }
}
