/*
 * Shows the annual-income step of the profile flow and saves the chosen income band, either as the
 * user's own income or as the income wanted in a partner. The `from` argument picks the mode. When
 * it is 1, a choice goes to `UserMateLayout` and is finished by the `UserMateEvent` handler; any
 * other value goes to `EditInfoLayout` and is finished by `mListener`. Both paths copy
 * `incomeString` into the locally stored user, hide the loading dialog, open the next step and
 * close the activity. A preselected income is restored from the stored user before the change
 * listener is attached.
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
 * Single-choice income screen; the checked radio button's trimmed label is the value that gets
 * saved.
 */
class SelectIncomeEditInfoFragment : LifecycleFragment() {

    private lateinit var radioGroup: RadioGroup
    private lateinit var progress: ProgressBar
    private lateinit var tv_income_title: TextView
    private lateinit var title_bar: TitleBar
    private lateinit var income_one: RadioButton
    private lateinit var income_two: RadioButton
    private lateinit var income_th: RadioButton
    private lateinit var income_for: RadioButton
    private lateinit var income_five: RadioButton
    private lateinit var income_six: RadioButton
    private lateinit var income_seven: RadioButton
    private lateinit var income_all: RadioButton
    private lateinit var rootView: View
    private lateinit var mEditInfoLayout: EditInfoLayout
    /**
     * Mode read from the arguments: 1 means partner expectations, 2 means the user's own detailed
     * profile, and any other value means the basic profile. Only 1 changes where the value is
     * sent.
     */
    private var from: Int = 0
    /**
     * Label of the last chosen band; it stays empty until the user picks one, and both success
     * handlers store whatever it holds.
     */
    private var incomeString = ""
    private lateinit var userMateLayout: UserMateLayout

    companion object {
        /**
         * Puts `from` under the same key that `onViewCreated` reads, so this is the way to build
         * the fragment.
         */
        fun newFragment(from: Int): SelectIncomeEditInfoFragment {
            val fragment = SelectIncomeEditInfoFragment()
            val bundle = Bundle()
            bundle.putInt("extra_key_from_type", from)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.my_fragment_select_income
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The `!!` throws if the fragment has no arguments, so an instance built without
        // `newFragment` fails here.
        from = arguments?.getInt("extra_key_from_type", 0)!!
        // Runs before `rootView` is assigned; this is fine because the check listener reads
        // `rootView` only on a later user tap.
        initView(view)
        rootView = view
        title_bar.leftView.setImageResource(R.drawable.ic_back_black)
        // Right-hand "skip" action, wired in `initView` to move on without saving.
        title_bar.rightView.text = "跳过"
        title_bar.setTextColor(resources.getColor(R.color.colordbdbdb))
        title_bar.rightView.visibility = View.VISIBLE
        title_bar.setBgResource(0)
        // Both API layouts are always created, whatever the mode, because the click handlers refer
        // to either one.
        mEditInfoLayout = createApiTask(EditInfoLayout::class.java) as EditInfoLayout
        progress.progress = UserInfoUtil.countEditInfo(activity)
        userMateLayout = createApiTask(UserMateLayout::class.java) as UserMateLayout
        // In partner mode the bar counts the spouse fields out of 12. In mode 2 it counts the
        // about-me fields out of 20. Otherwise it uses the basic count with the layout's own
        // maximum.
        if (from == 1) { //说明是编辑对于配偶个人期望的 进度加入spouse情况
            tv_income_title.text = "你希望Ta的年收入"
            progress.max = 12
            progress.progress = UserInfoUtil.countEditInfoSpouse(activity)
        } else if (from == 2) { //说明是编辑我的详细个人期望 进度加入me情况
            progress.max = 20
            progress.progress = UserInfoUtil.countEditAboutMeInfo(activity)
        } else {
            progress.progress = UserInfoUtil.countEditInfo(activity)
        }
    }

    /**
     * Binds the views, restores any saved choice, then attaches the change listener, the title bar
     * actions and the `UserMateEvent` subscription.
     */
    fun initView(view: View) {
        title_bar = view.findViewById<TitleBar>(R.id.title_bar)
        radioGroup = view.findViewById<RadioGroup>(R.id.income_group)
        progress = view.findViewById<ProgressBar>(R.id.progress)
        income_one = view.findViewById<RadioButton>(R.id.income_one)
        income_two = view.findViewById<RadioButton>(R.id.income_two)
        income_th = view.findViewById<RadioButton>(R.id.income_th)
        income_for = view.findViewById<RadioButton>(R.id.income_for)
        income_five = view.findViewById<RadioButton>(R.id.income_five)
        income_six = view.findViewById<RadioButton>(R.id.income_six)
        income_seven = view.findViewById<RadioButton>(R.id.income_seven)
        income_all = view.findViewById<RadioButton>(R.id.income_all)
        tv_income_title = view.findViewById<TextView>(R.id.tv_income_title)
        // The "不限" (no limit) option is shown only in partner mode, and partner mode reads its
        // default from `mate_ask` instead of `info`.
        if (from == 1) {
            income_all.visibility = View.VISIBLE
            setDefaultMateData()
        } else {
            setDefaultData()
        }
        // Attached after the defaults are set. Because of this order, checking the saved option
        // programmatically does not trigger a save request.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            var radioGroupCheckedId = radioGroup.checkedRadioButtonId
            // -1 is the `RadioGroup` value for "nothing checked", for example after `clearCheck`;
            // no request is sent in that case.
            if (radioGroupCheckedId != -1) {
                // The button is looked up by the id the group reports, and its text becomes both
                // `incomeString` and the value sent.
                var radioButton = rootView.findViewById<View>(radioGroupCheckedId) as RadioButton
                incomeString = radioButton.text.toString().trim()
                // `incomeString` must be set before `setRequest()`, because the request is built
                // from that field.
                if (from == 1) {
                    userMateLayout.changeUserMate(setRequest())
                } else {
                    mEditInfoLayout.addAnnualIncome(radioButton.text.toString().trim())
                        .edit(mListener)
                }
            }
        }
        // Skip saves nothing: it closes the current activity, then routes to the next screen of
        // the flow.
        title_bar.rightView.setOnClickListener {
            ActivityUtil.finish(activity)
            if (from == 1) {
                // Partner mode continues to the place picker in partner mode with place type
                // "abode"; any other mode continues to education.
                ARouter.getInstance().build("/user/activity_select_place_info")
                    .withInt(
                        "extra_key_from_type",
                        1
                    ).withString(
                        "extra_key_place_type",
                        "abode"
                    ).navigation()
            } else {
                ARouter.getInstance().build("/user/activity_select_education_info").navigation()
            }
        }
        title_bar.leftView?.setOnClickListener {
            // Ask before leaving the unfinished profile flow
            activity?.let { hostActivity ->
                AlertDialog.Builder(hostActivity)
                    .setContent("还差一点就完成啦，完善资料可以为你推荐更合适的人")
                    .setCancelLabel("确认退出")
                    .setCancelClickListener { this.activity?.onBackPressed() }
                    .setConfirmLabel("继续填写").create().show()
            }
        }
        // Partner-mode counterpart of `mListener`. It writes `incomeString` into
        // `mate_ask.annual_income`, stores the user, hides the loading dialog, opens the next
        // spouse step and finishes the activity.
        createDestroySubscription(UserMateEvent::class.java) {
            // The user is read again from `UserRepo` at event time, so changes stored since the
            // screen opened are kept.
            var user = UserRepo.getInstance().get(activity)
            user.mate_ask.annual_income = incomeString
            UserRepo.getInstance().store(activity, user)
            LoadingDialogHelper.hideOpLoading()
            UserInfoUtil.goToSpouseEditInfoStep(activity)
            ActivityUtil.finish(activity)
        }
    }

    /**
     * Builds the partner-expectation update from `incomeString` with `verify` set to "1"; callers
     * must set `incomeString` first.
     */
    private fun setRequest(): UserMateRequest {
        var userMateRequest = UserMateRequest()
        userMateRequest.verify = "1"
        userMateRequest.annual_income = incomeString
        return userMateRequest
    }

    /**
     * Success callback for the basic or about-me edit. It saves the local `incomeString` into
     * `user.info`; the response body is not read.
     */
    private val mListener = object : BaseLayout.SimpleOnLoadListener<EditInfoResponse>() {
        override fun onSuccess(response: EditInfoResponse) {
            var user = UserRepo.getInstance().get(activity)
            user.info.annual_income = incomeString
            UserRepo.getInstance().store(activity, user)
            LoadingDialogHelper.hideOpLoading()
            UserInfoUtil.goToEditInfoStep(activity)
            ActivityUtil.finish(activity)
        }
    }


    /**
     * Pre-checks the partner income band saved in `mate_ask`. It does nothing if there is no
     * stored user, no `mate_ask`, or an empty value.
     */
    private fun setDefaultMateData() {
        var user = UserRepo.getInstance().getWithSafe(context)
        user?.let {
            // `let` is inline, so this `return` leaves `setDefaultMateData` entirely.
            if (user.mate_ask == null) return
            it.mate_ask?.let { mate ->
                if (!TextUtils.isEmpty(mate.annual_income)) {
                    // The stored value is upper-cased before matching, so a saved "10w~20w" still
                    // matches "10W~20W". A value that matches no case leaves every button
                    // unchecked.
                    when (mate.annual_income?.uppercase()) {
                        "10W以下" -> {
                            income_one.isChecked = true
                            // Tapping a button that is already checked does not fire the group's
                            // change listener. This click listener makes re-confirming the
                            // restored choice still submit it.
                            income_one.setOnClickListener {
                                incomeString = income_one.text.toString().trim()
                                if (from == 1) {
                                    userMateLayout.changeUserMate(setRequest())
                                } else {
                                    mEditInfoLayout.addAnnualIncome(income_one.text.toString().trim())
                                        .edit(mListener)
                                }
                            }
                        }
                        "10W~20W" -> {
                            // Same pattern as the first case: check the matching button, then let
                            // a tap on it resubmit that value.
                            income_two.isChecked = true
                            income_two.setOnClickListener {
                                incomeString = income_two.text.toString().trim()
                                if (from == 1) {
                                    userMateLayout.changeUserMate(setRequest())
                                } else {
                                    mEditInfoLayout.addAnnualIncome(income_two.text.toString().trim())
                                        .edit(mListener)
                                }
                            }
                        }
                        "20W~30W" -> {
                            income_th.isChecked = true
                            income_th.setOnClickListener {
                                incomeString = income_th.text.toString().trim()
                                if (from == 1) {
                                    userMateLayout.changeUserMate(setRequest())
                                } else {
                                    mEditInfoLayout.addAnnualIncome(income_th.text.toString().trim())
                                        .edit(mListener)
                                }
                            }
                        }
                        "30W~50W" -> {
                            income_for.isChecked = true
                            income_for.setOnClickListener {
                                incomeString = income_for.text.toString().trim()
                                if (from == 1) {
                                    userMateLayout.changeUserMate(setRequest())
                                } else {
                                    mEditInfoLayout.addAnnualIncome(income_for.text.toString().trim())
                                        .edit(mListener)
                                }
                            }
                        }
                        "50W~100W" -> {
                            // The partner branch always sends through `userMateLayout`, because
                            // this method runs only when `from` is 1.
                            income_five.isChecked = true
                            income_five.setOnClickListener {
                                incomeString = income_five.text.toString().trim()
                                if (from == 1) {
                                    userMateLayout.changeUserMate(setRequest())
                                } else {
                                    mEditInfoLayout.addAnnualIncome(income_five.text.toString().trim())
                                        .edit(mListener)
                                }
                            }
                        }
                        "100W~500W" -> {
                            income_six.isChecked = true
                            income_six.setOnClickListener {
                                incomeString = income_six.text.toString().trim()
                                if (from == 1) {
                                    userMateLayout.changeUserMate(setRequest())
                                } else {
                                    mEditInfoLayout.addAnnualIncome(income_six.text.toString().trim())
                                        .edit(mListener)
                                }
                            }
                        }
                        "500W以上" -> {
                            income_seven.isChecked = true
                            income_seven.setOnClickListener {
                                incomeString = income_seven.text.toString().trim()
                                if (from == 1) {
                                    userMateLayout.changeUserMate(setRequest())
                                } else {
                                    mEditInfoLayout.addAnnualIncome(income_seven.text.toString().trim())
                                        .edit(mListener)
                                }
                            }
                        }
                        "不限" -> {
                            // This case applies only to partner expectations; `income_all` is the
                            // button made visible for that mode.
                            income_all.isChecked = true
                            income_all.setOnClickListener {
                                incomeString = income_all.text.toString().trim()
                                if (from == 1) {
                                    userMateLayout.changeUserMate(setRequest())
                                } else {
                                    mEditInfoLayout.addAnnualIncome(income_all.text.toString().trim())
                                        .edit(mListener)
                                }
                            }
                        }
                    }
                }
            }

        }
    }


    /**
     * Own-profile counterpart of `setDefaultMateData`. It restores the band from `user.info` and
     * has no "不限" case.
     */
    private fun setDefaultData() {
        var user = UserRepo.getInstance().getWithSafe(context)
        user?.let {
            // Leaves the method without pre-checking anything when the stored user has no `info`
            // block.
            if (it.info == null) return
            it.info?.let { info ->
                if (!TextUtils.isEmpty(info.annual_income)) {
                    // Same case-insensitive matching against the fixed band labels; an unknown
                    // value leaves the group unchecked, so the first tap fires the change
                    // listener.
                    when (info.annual_income?.uppercase()) {
                        "10W以下" -> {
                            income_one.isChecked = true
                            // Covers re-tapping the restored button, which the group's change
                            // listener would ignore because the checked id does not change.
                            income_one.setOnClickListener {
                                incomeString = income_one.text.toString().trim()
                                if (from == 1) {
                                    userMateLayout.changeUserMate(setRequest())
                                } else {
                                    mEditInfoLayout.addAnnualIncome(income_one.text.toString().trim())
                                        .edit(mListener)
                                }
                            }
                        }
                        "10W~20W" -> {
                            income_two.isChecked = true
                            income_two.setOnClickListener {
                                incomeString = income_two.text.toString().trim()
                                if (from == 1) {
                                    userMateLayout.changeUserMate(setRequest())
                                } else {
                                    mEditInfoLayout.addAnnualIncome(income_two.text.toString().trim())
                                        .edit(mListener)
                                }
                            }
                        }
                        "20W~30W" -> {
                            income_th.isChecked = true
                            income_th.setOnClickListener {
                                incomeString = income_th.text.toString().trim()
                                if (from == 1) {
                                    userMateLayout.changeUserMate(setRequest())
                                } else {
                                    mEditInfoLayout.addAnnualIncome(income_th.text.toString().trim())
                                        .edit(mListener)
                                }
                            }
                        }
                        "30W~50W" -> {
                            income_for.isChecked = true
                            income_for.setOnClickListener {
                                incomeString = income_for.text.toString().trim()
                                if (from == 1) {
                                    userMateLayout.changeUserMate(setRequest())
                                } else {
                                    mEditInfoLayout.addAnnualIncome(income_for.text.toString().trim())
                                        .edit(mListener)
                                }
                            }
                        }
                        "50W~100W" -> {
                            income_five.isChecked = true
                            income_five.setOnClickListener {
                                incomeString = income_five.text.toString().trim()
                                if (from == 1) {
                                    userMateLayout.changeUserMate(setRequest())
                                } else {
                                    mEditInfoLayout.addAnnualIncome(income_five.text.toString().trim())
                                        .edit(mListener)
                                }
                            }
                        }
                        "100W~500W" -> {
                            income_six.isChecked = true
                            income_six.setOnClickListener {
                                incomeString = income_six.text.toString().trim()
                                if (from == 1) {
                                    userMateLayout.changeUserMate(setRequest())
                                } else {
                                    mEditInfoLayout.addAnnualIncome(income_six.text.toString().trim())
                                        .edit(mListener)
                                }
                            }
                        }
                        "500W以上" -> {
                            // The highest band; as in the other cases, the tap sends the same
                            // trimmed label that the change listener would send.
                            income_seven.isChecked = true
                            income_seven.setOnClickListener {
                                incomeString = income_seven.text.toString().trim()
                                if (from == 1) {
                                    userMateLayout.changeUserMate(setRequest())
                                } else {
                                    mEditInfoLayout.addAnnualIncome(income_seven.text.toString().trim())
                                        .edit(mListener)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
