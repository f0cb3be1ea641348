/*
 * A single-choice step in a profile-editing flow: the user picks a smoking answer from radio
 * buttons, and the answer is saved and the flow moves on. The `from` argument chooses the mode.
 * Mode 1 edits the partner preference through UserMateLayout and finishes when a UserMateEvent
 * arrives. Other values edit the user's own info through EditInfoLayout and finish in mListener.
 * Both paths write incomeString into the stored UserInfo, hide the loading dialog, go to the next
 * step and finish the activity.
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

class SelectSmokeEditInfoFragment : LifecycleFragment() {

    /**
     * Last submitted answer. It is set in submit and read later by the success callback or the
     * event handler, so both store the value chosen at submit time.
     */
    private var incomeString: String = ""
    private lateinit var title_bar: TitleBar
    private lateinit var radioGroup: RadioGroup
    private lateinit var progress: ProgressBar
    private lateinit var mEditInfoLayout: EditInfoLayout
    private lateinit var userMateLayout: com.selmetix.component.user.layout.UserMateLayout
    /**
     * 1 means partner preference, 2 means the about-me flow, and any other value means the
     * basic-info flow. It defaults to 0 when no argument was set.
     */
    private var from : Int = 0
    private lateinit var income_one: RadioButton
    private lateinit var income_two: RadioButton
    private lateinit var income_th: RadioButton
    private lateinit var income_for: RadioButton
    private lateinit var income_all: RadioButton
    private lateinit var tv_smoke_title: TextView

    companion object {
        /**
         * Stores the mode under the same key that onViewCreated reads back.
         */
        fun newFragment(from:Int): SelectSmokeEditInfoFragment {
            val fragment = SelectSmokeEditInfoFragment()
            val bundle = Bundle()
            bundle.putInt("extra_key_from_type", from)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.my_fragment_select_smoke
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be read before initView, because the skip listener and setDefaultData both branch
        // on it.
        from = arguments?.getInt("extra_key_from_type",0)!!
        initView(view)
        // The radio group listener reads rootView only when a check changes, so assigning it after
        // initView is early enough.
        rootView = view
        title_bar.leftView.setImageResource(R.drawable.ic_back_black)
        title_bar.rightView.text = "跳过"
        title_bar.setTextColor(resources.getColor(R.color.colordbdbdb))
        title_bar.rightView.visibility = View.VISIBLE
        title_bar.setBgResource(0)

        mEditInfoLayout = createApiTask(EditInfoLayout::class.java)!!
        userMateLayout = createApiTask(UserMateLayout::class.java)!!
        // Mode 1 uses max 12 with the spouse count and mode 2 uses max 20 with the about-me count.
        // Other modes keep the layout's max and show only the basic-info count.
        if (from == 1){
            income_all.visibility = View.VISIBLE
            tv_smoke_title.setText("你希望Ta是否吸烟")
            progress.max = 12
            progress.progress = UserInfoUtil.countEditInfoSpouse(activity)
        }else if (from == 2){
            progress.max = 20
            progress.progress = UserInfoUtil.countEditAboutMeInfo(activity)
        }else {
            progress.progress = UserInfoUtil.countEditInfo(activity)
        }
        // Completes the mode-1 path started by changeUserMate: it saves mate_ask.smoke, hides the
        // loading dialog and goes to the next spouse step.
        createDestroySubscription(UserMateEvent::class.java) {
            val info = UserRepo.getInstance().get(activity)
            info.mate_ask.smoke = incomeString
            UserRepo.getInstance().store(activity, info)
            LoadingDialogHelper.hideOpLoading()
            UserInfoUtil.goToSpouseEditInfoStep(activity)
            ActivityUtil.finish(activity)
        }

    }

    public fun initView(view: View) {
        title_bar = view.findViewById<TitleBar>(R.id.title_bar)
        radioGroup = view.findViewById<RadioGroup>(R.id.education_group)
        progress = view.findViewById<ProgressBar>(R.id.progress)
        income_one = view.findViewById<RadioButton>(R.id.income_one)
        income_two = view.findViewById<RadioButton>(R.id.income_two)
        income_th = view.findViewById<RadioButton>(R.id.income_th)
        income_for = view.findViewById<RadioButton>(R.id.income_for)
        income_all = view.findViewById<RadioButton>(R.id.income_all)
        tv_smoke_title = view.findViewById(R.id.tv_smoke_title)
        // Skip finishes the activity. Outside mode 1 it also opens the about-me editor with from
        // set to "emotion".
        title_bar.rightView.setOnClickListener {
            ActivityUtil.finish(activity)
            if (from != 1){
                ARouter.getInstance().build("/user/activity_edit_about_me_info").withString("from","emotion").navigation()
            }
        }
        // Asks before leaving. Only the cancel label, which reads "confirm exit", is given an
        // action here, and that action calls onBackPressed.
        title_bar.leftView?.setOnClickListener {
            val dialog: com.selmetix.app_dialog.AlertDialog.Builder =
                com.selmetix.app_dialog.AlertDialog.Builder(requireContext())
                    .setContent("还差一点就完成啦，完善资料可以为你推荐更合适的人")
                    .setCancelLabel("确认退出")
                    .setCancelClickListener(View.OnClickListener { view -> activity?.onBackPressed() })
                    .setConfirmLabel("继续填写")
            dialog.create().show()
        }

        // 设置默认数据
        setDefaultData()

        // An id of -1 means the check was cleared, so nothing is submitted. setDefaultData checks
        // a button before this listener exists, so a preselected answer does not submit by itself.
        radioGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            if (checkedId == -1) {
                return@OnCheckedChangeListener
            }
            submit(rootView.findViewById<RadioButton>(checkedId))
        })
    }

    /**
     * Loads the stored answer for the current mode: mate_ask.smoke for mode 1, otherwise
     * info.smoke. "不限" must match exactly, while the other labels match as substrings, tested in
     * order. For example, a stored "从不" checks income_one. An empty or missing value leaves every
     * button unchecked.
     */
    private fun setDefaultData() {
        val withSafe = UserRepo.getInstance().getWithSafe(context)
        var income = ""
        if (from == 1){
            income_all.visibility = View.VISIBLE
            if (withSafe != null && withSafe.mate_ask != null && withSafe.mate_ask.smoke != null) {
                income = withSafe.mate_ask.smoke
            }
        }else{
            if (withSafe != null && withSafe.info != null && withSafe.info.smoke != null) {
                income = withSafe.info.smoke
            }
        }

        if (!TextUtils.isEmpty(income)) {
            // Tapping an already-checked button fires no checked-change event. This click listener
            // on the preselected button lets the user resubmit the same answer.
            val listener = View.OnClickListener { submit(it as RadioButton) }
            if (income.equals("不限")){
                income_all.isChecked = true
                income_all.setOnClickListener(listener)
            }else if (income.contains("从不")){
                income_one.isChecked = true
                income_one.setOnClickListener(listener)
            }else if (income.contains("有时")){
                income_two.isChecked = true
                income_two.setOnClickListener(listener)
            }else if (income.contains("应酬")){
                income_th.isChecked = true
                income_th.setOnClickListener(listener)
            }else if (income.contains("经常")){
                income_for.isChecked = true
                income_for.setOnClickListener(listener)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only userMateLayout is torn down here. mEditInfoLayout gets no matching call.
        userMateLayout.onDestory()
    }

    private val mListener: BaseLayout.SimpleOnLoadListener<EditInfoResponse> =
        object : BaseLayout.SimpleOnLoadListener<EditInfoResponse>() {
            // Handles the non-mode-1 path. Mode 2 returns to the about-me steps, and any other
            // mode returns to the basic-info steps.
            override fun onSuccess(result: EditInfoResponse?) {
                // 更新本地数据
                val info: UserInfo = UserRepo.getInstance().get(activity)
                info.info.smoke = incomeString
                UserRepo.getInstance().store(activity, info)
                LoadingDialogHelper.hideOpLoading()
                if (from == 2){
                    UserInfoUtil.goToEditInfoAboutMeStep(activity)
                }else{
                    UserInfoUtil.goToEditInfoStep(activity)
                }
                ActivityUtil.finish(activity)
            }
        }
    private fun submit(btn:RadioButton) {
        // The text is trimmed and "吸烟" is removed. For example, "从不吸烟" becomes "从不", which is the
        // form setDefaultData later matches with contains.
        incomeString = btn.getText().toString().trim().replace("吸烟","")
        if (from == 1){
            val request = UserMateRequest()
            // Mode 1 sends verify "1" together with the answer.
            request.verify = "1"
            request.smoke = incomeString
            userMateLayout.changeUserMate(request)
        }else{
            // The result arrives in mListener.onSuccess, which saves the same incomeString.
            mEditInfoLayout.addSmoke(incomeString).edit(mListener)
        }

    }

    /**
     * Set in onViewCreated. It is read only after that, from the radio group listener.
     */
    private lateinit var rootView: View
}
