/*
 * Shows a single-choice list of drinking habits, either for the user's own profile or for what
 * they want in a partner, and saves the choice. On view creation the mode is read from the
 * arguments, the views are bound, the radio that matches the cached value is pre-checked, and the
 * progress bar shows how many fields are filled. Picking an option calls submit, which sends the
 * value through UserMateLayout in partner mode or through EditInfoLayout otherwise. The
 * UserMateEvent subscription or mListener then writes incomeString into the cached user in
 * UserRepo, hides the loading dialog, moves to the next edit step and finishes the activity.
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

class SelectDrinkEditInfoFragment : LifecycleFragment() {

    // 1: partner requirements, 2: about-me info, otherwise own profile
    private var from = 0
    private lateinit var income_one: RadioButton
    private lateinit var income_two: RadioButton
    private lateinit var income_th: RadioButton
    private lateinit var income_for: RadioButton
    private lateinit var income_all: RadioButton
    private lateinit var mEditInfoLayout: EditInfoLayout
    private lateinit var userMateLayout: UserMateLayout
    private lateinit var title_bar: TitleBar
    private lateinit var radioGroup: RadioGroup
    private lateinit var progress: ProgressBar
    private lateinit var rootView: View
    private lateinit var tv_drink_title: TextView
    /**
     * Holds the stripped label from the last submit. Both success handlers copy it into the cached
     * user, so it must be set before any request is sent.
     */
    private var incomeString = ""

    companion object {
        /**
         * The argument key must match the one read in onViewCreated. Any value other than 1 or 2
         * gives own-profile mode.
         */
        fun newFragment(from: Int): SelectDrinkEditInfoFragment {
            val fragment = SelectDrinkEditInfoFragment()
            val bundle = Bundle()
            bundle.putInt("extra_key_from_type", from)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayoutRes(): Int {
        return R.layout.my_fragment_select_drink
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before initView, because the skip handler and setDefaultData both branch on from.
        from = arguments?.getInt("extra_key_from_type", 0)!!
        initView(view)
        rootView = view
        title_bar.leftView.setImageResource(R.drawable.ic_back_black)
        title_bar.rightView.text = "跳过"
        title_bar.setTextColor(resources.getColor(R.color.colordbdbdb))
        title_bar.rightView.visibility = View.VISIBLE
        title_bar.setBgResource(0)
        mEditInfoLayout = createApiTask(EditInfoLayout::class.java) as EditInfoLayout
        userMateLayout = createApiTask(UserMateLayout::class.java) as UserMateLayout
        // Partner mode also shows the 不限 option and caps progress at 12. About-me mode caps it at
        // 20. Own-profile mode keeps the layout's own maximum.
        if (from == 1) {
            income_all.visibility = View.VISIBLE
            tv_drink_title.text = "你希望Ta是否饮酒"
            progress.max = 12
            progress.progress = UserInfoUtil.countEditInfoSpouse(activity)
        } else if (from == 2) {
            progress.max = 20
            progress.progress = UserInfoUtil.countEditAboutMeInfo(activity)
        } else {
            progress.progress = UserInfoUtil.countEditInfo(activity)
        }
    }

    fun initView(view: View) {
        title_bar = view.findViewById(R.id.title_bar)
        radioGroup = view.findViewById(R.id.education_group)
        progress = view.findViewById(R.id.progress)
        income_one = view.findViewById(R.id.income_one)
        income_two = view.findViewById(R.id.income_two)
        income_th = view.findViewById(R.id.income_th)
        income_for = view.findViewById(R.id.income_for)
        income_all = view.findViewById(R.id.income_all)
        tv_drink_title = view.findViewById(R.id.tv_drink_title)
        // Skip closes this screen and opens the smoking step. It forwards from only as 1, so
        // about-me mode arrives there with no extra.
        title_bar.rightView.setOnClickListener {
            ActivityUtil.finish(activity)
            if (from == 1) {
                ARouter.getInstance().build("/user/activity_select_smoke_info").withInt("extra_key_from_type", 1).navigation()
            } else {
                ARouter.getInstance().build("/user/activity_select_smoke_info").navigation()
            }
        }
        title_bar.leftView?.setOnClickListener {
            // Back does not leave at once: the cancel label exits through onBackPressed, and the
            // confirm label closes the dialog so the user can keep filling in.
            AlertDialog.Builder(requireContext())
                    .setContent("还差一点就完成啦，完善资料可以为你推荐更合适的人")
                    .setCancelLabel("确认退出")
                    .setCancelClickListener { activity?.onBackPressed() }
                    .setConfirmLabel("继续填写")
                    .create().show()
        }
        // Runs on the partner-mode path once UserMateEvent arrives. It stores the value under
        // mate_ask rather than info, then goes to the spouse edit step.
        createDestroySubscription(UserMateEvent::class.java) {
            val info = UserRepo.getInstance().get(activity)
            info.mate_ask.drink = incomeString
            UserRepo.getInstance().store(activity, info)
            LoadingDialogHelper.hideOpLoading()
            UserInfoUtil.goToSpouseEditInfoStep(activity)
            ActivityUtil.finish(activity)
        }
        // Pre-checking runs before the checked-change listener is attached, so restoring a saved
        // value does not submit it again.
        setDefaultData()
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == -1) {
                return@setOnCheckedChangeListener
            }
            submit(rootView.findViewById<RadioButton>(checkedId))
        }
    }

    private fun setDefaultData() {
        val info = UserRepo.getInstance().getWithSafe(context)
        var drink = ""
        if (from == 1) {
            income_all.visibility = View.VISIBLE
            drink = info?.mate_ask?.drink ?: ""
        } else {
            drink = info?.info?.drink ?: ""
        }
        if (!TextUtils.isEmpty(drink)) {
            // Tapping a radio that is already checked does not fire the group's checked-change
            // listener. This click listener on the pre-checked button lets the user resubmit the
            // same choice.
            var view = View.OnClickListener {
                it as RadioButton
                submit(it)
            }
            // 不限 must match exactly, while the others match by substring. A stored 从不 therefore
            // checks income_one, and an unknown value checks nothing.
            if (drink == "不限") {
                income_all.isChecked = true
                income_all.setOnClickListener(view)
            } else if (drink.contains("从不")) {
                income_one.isChecked = true
                income_one.setOnClickListener(view)
            } else if (drink.contains("有时")) {
                income_two.isChecked = true
                income_two.setOnClickListener(view)
            } else if (drink.contains("应酬")) {
                income_th.isChecked = true
                income_th.setOnClickListener(view)
            } else if (drink.contains("经常")) {
                income_for.isChecked = true
                income_for.setOnClickListener(view)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The mate layout is released together with the view that owns it.
        userMateLayout.onDestory()
    }


    private fun submit(button: RadioButton) {

        // The label is trimmed and 喝酒 is removed, so a label such as 经常喝酒 becomes 经常. That is the
        // form setDefaultData matches on later.
        incomeString = button.text.toString().trim().replace("喝酒", "")
        if (from == 1) {
            val request = UserMateRequest()
            // Partner mode sends a UserMateRequest with verify set to "1". The own-profile path
            // chains addDrink into edit, with mListener handling the reply.
            request.verify = "1"
            request.drink = incomeString
            userMateLayout.changeUserMate(request)
        } else {
            mEditInfoLayout
                    .addDrink(incomeString)
                    .edit(mListener)
        }
    }

    /**
     * Own-profile success: stores the value under info.drink, then moves to the general edit step.
     */
    private val mListener = object : BaseLayout.SimpleOnLoadListener<EditInfoResponse>() {
        override fun onSuccess(response: EditInfoResponse) {
            val info = UserRepo.getInstance().get(activity)
            info.info.drink = incomeString
            UserRepo.getInstance().store(activity, info)
            LoadingDialogHelper.hideOpLoading()
            UserInfoUtil.goToEditInfoStep(activity)
            ActivityUtil.finish(activity)
        }
    }
}
