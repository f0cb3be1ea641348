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
import com.selmetix.base.bean.UserInfo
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
 * 选择 孩子
 */
class SelectChildEditInfoFragment : LifecycleFragment() {

    /**
     * Root view of the fragment, read by the radio-group listener to turn a checked id back into
     * its RadioButton.
     */
    private lateinit var rootView: View
    private lateinit var title_bar: TitleBar
    private lateinit var radioGroup: RadioGroup
    private lateinit var tv_child_title: TextView
    private lateinit var progress: ProgressBar
    private lateinit var income_one: RadioButton
    private lateinit var income_two: RadioButton
    private lateinit var income_all: RadioButton
    /**
     * Last submitted choice, which is the button label trimmed and with "小孩" removed. The success
     * handlers read it back to update the locally stored user after the server call.
     */
    private var incomeString = ""
    private lateinit var mEditInfoLayout: EditInfoLayout
    private lateinit var userMateLayout: UserMateLayout
    /**
     * Mode of the screen: 1 edits the wished-for partner's children status (mate_ask) through
     * UserMateLayout. Any other value edits the user's own status (info) through EditInfoLayout.
     * The value 2 only changes the progress scale.
     */
    private var from = 0

    companion object {
        /**
         * Stores the mode under "extra_key_from_type", the key onViewCreated reads back with a
         * default of 0.
         */
        fun newFragment(from: Int): SelectChildEditInfoFragment {
            val fragment = SelectChildEditInfoFragment()
            val bundle = Bundle()
            bundle.putInt("extra_key_from_type", from)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.my_fragment_select_child
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        from = arguments?.getInt("extra_key_from_type", 0)!!
        // initView must run before the title bar is styled below, because it is what assigns the
        // lateinit view fields.
        initView(view)
        rootView = view
        title_bar.leftView.setImageResource(R.drawable.ic_back_black)
        title_bar.rightView.text = "跳过"
        title_bar.setTextColor(resources.getColor(R.color.colordbdbdb))
        title_bar.rightView.visibility = View.VISIBLE
        title_bar.setBgResource(0)

        // Both layouts are created whatever the mode, so submit can pick either one and
        // onDestroyView can always release userMateLayout.
        mEditInfoLayout = createApiTask(EditInfoLayout::class.java) as EditInfoLayout
        userMateLayout = createApiTask(UserMateLayout::class.java) as UserMateLayout

        // Mode 1 uses a scale of 12 filled by the spouse count, and mode 2 a scale of 20 filled by
        // the about-me count. Other modes keep the layout's own maximum and use the general count.
        if (from == 1) {
            tv_child_title.text = "你希望Ta有无儿女"
            progress.max = 12
            progress.progress = (UserInfoUtil.countEditInfoSpouse(activity))
        } else if (from == 2) {
            progress.max = 20
            progress.progress = (UserInfoUtil.countEditAboutMeInfo(activity))
        } else {
            progress.progress = (UserInfoUtil.countEditInfo(activity))
        }

        // When a UserMateEvent arrives, the choice is written to mate_ask.children_status in the
        // local copy, the loading dialog is hidden, and the flow moves to the next spouse step
        // before this activity finishes.
        createDestroySubscription(UserMateEvent::class.java) { _ ->
            val userEntity = UserRepo.getInstance().get(activity)
            userEntity.mate_ask.children_status = incomeString
            UserRepo.getInstance().store(activity, userEntity)
            LoadingDialogHelper.hideOpLoading()
            UserInfoUtil.goToSpouseEditInfoStep(activity)
            ActivityUtil.finish(activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        userMateLayout.onDestory()
    }

    fun initView(view: View) {
        title_bar = view.findViewById(R.id.title_bar)
        radioGroup = view.findViewById(R.id.education_group)
        progress = view.findViewById(R.id.progress)
        income_one = view.findViewById(R.id.income_one)
        income_two = view.findViewById(R.id.income_two)
        income_all = view.findViewById(R.id.income_all)
        tv_child_title = view.findViewById(R.id.tv_child_title)
        // Skip closes the screen without saving anything. Mode 1 then opens the wheel picker for
        // constellation in mode 1, and other modes open the drink screen.
        title_bar.rightView.setOnClickListener {
            ActivityUtil.finish(activity)
            if (from == 1) {
                ARouter.getInstance()
                    .build("/user/activity_select_wheel_info")
                    .withInt("extra_key_from_type", 1)
                    .withString("extra_key_wheel_type", "constellation")
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build("/user/activity_select_drink_info")
                    .navigation()
            }
        }

        // The back arrow asks for confirmation. The cancel action ("确认退出") performs the back
        // press, while the confirm action ("继续填写") only closes the dialog.
        title_bar.leftView?.setOnClickListener { v ->
            AlertDialog.Builder(requireContext())
                .setContent("还差一点就完成啦，完善资料可以为你推荐更合适的人")
                .setCancelLabel("确认退出")
                .setCancelClickListener {
                    activity?.onBackPressed()
                }
                .setConfirmLabel("继续填写").create().show()
        }

        // The "不限" option is offered only when choosing for a partner.
        income_all.visibility = if (from == 1) View.VISIBLE else View.GONE

        // Defaults are applied before the checked-change listener is attached, so preselecting the
        // stored answer does not trigger a submit.
        setDefaultData()
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != -1) {
                val view = rootView.findViewById<View>(checkedId) as RadioButton
                submit(view)
            }

        }
    }

    /**
     * Reads the stored answer from mate_ask in mode 1 or from info otherwise. Any null level
     * leaves the string empty, and then nothing is preselected. Order of the checks matters: "没有"
     * contains "有", so testing "没有" first keeps a stored "没有" on income_one rather than
     * income_two. The preselected button also gets a click listener, because tapping an already
     * checked RadioButton fires no checked-change event, so that tap still submits.
     */
    private fun setDefaultData() {
        val userInfo = UserRepo.getInstance().getWithSafe(context)

        var string = ""
        if (from == 1) {
            income_all.visibility = View.VISIBLE
            if (userInfo != null) {
                if (userInfo.mate_ask != null && userInfo.mate_ask.children_status != null) {
                    string = userInfo.mate_ask.children_status
                }
            }
        } else {
            if (userInfo != null && userInfo.info != null && userInfo.info.children_status != null) {
                string = userInfo.info.children_status
            }
        }
        if (!TextUtils.isEmpty(string)) {
            val listener = View.OnClickListener { view ->
                submit(view as RadioButton)
            }
            when {
                string == "不限" -> {
                    income_all.isChecked = true
                    income_all.setOnClickListener(listener)
                }
                string.contains("没有") -> {
                    income_one.isChecked = true
                    income_one.setOnClickListener(listener)
                }
                string.contains("有") -> {
                    income_two.isChecked = true
                    income_two.setOnClickListener(listener)
                }
            }
        }
    }

    /**
     * Completion handler for the non-partner modes: it saves the choice into info.children_status
     * locally, hides the loading dialog, moves to the next edit-info step and finishes the
     * activity.
     */
    private val mListener = object : BaseLayout.SimpleOnLoadListener<EditInfoResponse>() {

        override fun onSuccess(response: EditInfoResponse?) {
            val userRepo = UserRepo.getInstance()
            var userInfo = userRepo.get(activity)
            userInfo.info.children_status = incomeString
            userRepo.store(activity, userInfo)
            LoadingDialogHelper.hideOpLoading()
            UserInfoUtil.goToEditInfoStep(activity)
            ActivityUtil.finish(activity)
        }

    }

    private fun submit(view: RadioButton) {
        // For example, a label "没有小孩" is stored and sent as "没有". Mode 1 sends a UserMateRequest
        // with verify "1", and the other modes send it through addChild and edit with mListener.
        val trim = view.text.toString().trim()
        incomeString = trim.replace("小孩", "")
        if (from == 1) {
            val request = UserMateRequest()
            request.verify = "1"
            request.children_status = incomeString
            userMateLayout.changeUserMate(request)
        } else {
            mEditInfoLayout.addChild(incomeString).edit(mListener)
        }
    }
}
