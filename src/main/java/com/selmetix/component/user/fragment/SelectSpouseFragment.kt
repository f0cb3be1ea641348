/*
 * Lets the user pick a lower and upper bound for a partner's age, height or weight on a two-wheel
 * picker, then saves that range and moves on through the profile steps. The wheel type comes from
 * the fragment arguments and decides the title, the value range, the unit, the cached value used
 * for the initial selection and the next page when skipping. Tapping commit runs setRequest, which
 * stores the chosen range in result and sends it through UserMateLayout. When a UserMateEvent
 * arrives, the handler writes result into the cached user info, stores it, and then finishes the
 * activity and opens the next edit step.
 */
package com.selmetix.component.user.fragment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.app_dialog.wheel.custom.WheelDoublePicker
import com.selmetix.app_dialog.wheel.utils.WheelSourceConstant
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.lifecycle.LifecycleFragment
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.user.R
import com.selmetix.component.user.event.UserMateEvent
import com.selmetix.component.user.layout.UserMateLayout
import com.selmetix.component.user.request.UserMateRequest
import com.selmetix.view.TitleBar

/**
 * Views are bound in initView before any other setup, so every lateinit view field must be
 * assigned there first.
 */
class SelectSpouseFragment : LifecycleFragment() {
    private lateinit var title_bar: TitleBar
    private lateinit var progress: ProgressBar
    private lateinit var tv_high_title: TextView
    private lateinit var mPicker: WheelDoublePicker
    private lateinit var tv_commit: TextView
    private lateinit var userMateLayout: UserMateLayout
    /**
     * Only "age", "high" and "weight" are handled; any other value leaves the title and picker
     * unset and makes the skip, commit and event branches do nothing.
     */
    private var from: String = ""
    /**
     * Written by setRequest on commit and read by the UserMateEvent handler, so the handler stores
     * whatever the last commit produced.
     */
    private var result: String = ""
    /**
     * Both bounds start as "不限". parseDefaultSelect can replace them with cached values, and
     * setRequest overwrites them with the picker's current labels.
     */
    private var defaultLeft: String = "不限"
    private var defaultRight: String = "不限"
    private var rootView: View? = null

    companion object {
        /**
         * The type is stored under the same key that onViewCreated reads and that the skip route
         * uses when it opens the weight step.
         */
        fun newFragment(type: String): SelectSpouseFragment {
            val fragment = SelectSpouseFragment()
            fragment.arguments = Bundle().apply {
                putString("extra_key_wheel_type", type)
            }
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.my_fragment_select_high_spouse
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to "high" when the key is absent, so a fragment created without newFragment
        // shows the height picker.
        from = arguments?.getString(
            "extra_key_wheel_type",
            "high"
        ).toString()

        initView(view)
        rootView = view
        title_bar.leftView.setImageResource(R.drawable.ic_back_black)
        title_bar.rightView.text = "跳过"
        title_bar.setTextColor(resources.getColor(R.color.colordbdbdb))
        title_bar.rightView.visibility = View.VISIBLE
        title_bar.setBgResource(0)
        // Created after initView has attached the commit listener that uses it; this is fine
        // because a click can only happen once the view is live.
        userMateLayout =
            createApiTask(UserMateLayout::class.java) as UserMateLayout
        // The bar counts 12 steps, and the filled amount comes from how many spouse-info fields
        // are already completed.
        progress.max = 12
        progress.progress = UserInfoUtil.countEditInfoSpouse(activity)

        val userInfo = UserRepo.getInstance().getWithSafe(context)
        when (from) {
            "age" -> {
                tv_high_title.setText("你希望Ta的年龄")
                val ageCache = userInfo?.mate_ask?.age
                //设置初始选中
                parseDefaultSelect(ageCache)
                // The wheel shows ages 18 to 50, with the two sides preselected from the cached
                // range or "不限".
                val ageSource =
                    WheelSourceConstant.getRangeSource(18, 50)
                mPicker.setData(
                    ageSource,
                    defaultLeft,
                    defaultRight,
                    "不限",
                    "不限",
                    true
                )

            }
            "high" -> {
                tv_high_title.setText("你希望Ta的身高")
                val highCache = userInfo?.mate_ask?.high
                //设置初始选中
                parseDefaultSelect(highCache)
                val highSource =
                    WheelSourceConstant.getRangeSource(140, 200)

                mPicker.setUnitText("cm")
                mPicker.setData(
                    highSource,
                    defaultLeft,
                    defaultRight,
                    "不限",
                    "不限",
                    true
                )
            }
            "weight" -> {
                tv_high_title.setText("你希望Ta的体重")
                val weightCache = userInfo?.mate_ask?.weight
                parseDefaultSelect(weightCache)
                val weightSource =
                    WheelSourceConstant.getRangeSource(30, 200)

                mPicker.setUnitText("kg")
                mPicker.setData(
                    weightSource,
                    defaultLeft,
                    defaultRight,
                    "不限",
                    "不限",
                    true
                )
            }
        }
        // The handler runs only while the view exists and relies on result having been set by the
        // preceding commit; it persists the cache before closing the page.
        createDestroySubscription(UserMateEvent::class.java) {
            val userRepo = UserRepo.getInstance()
            val userInfo = userRepo.get(activity)
            when (from) {
                "age" -> {
                    userInfo.mate_ask.setAge(result)
                }
                "high" -> {
                    userInfo.mate_ask.setHigh(result)
                }
                "weight" -> {
                    userInfo.mate_ask.setWeight(result)
                }
            }
            userRepo.store(activity, userInfo)
            LoadingDialogHelper.hideOpLoading()

            // The current activity is finished before the next spouse-info step is opened, so back
            // navigation does not return here.
            ActivityUtil.finish(activity)
            UserInfoUtil.goToSpouseEditInfoStep(activity)
        }
    }

    //设置初始选中
    private fun parseDefaultSelect(cache: String?) {
        // A cache of "20~30" gives left "20" and right "30". A cache of "25" sets only the left
        // bound, so the right stays as it was. A null or blank cache keeps both defaults.
        cache?.trim()?.let {
            if ("" != it) {
                val parts = it.split("~")
                defaultLeft = parts[0]
                if (parts.size > 1) {
                    defaultRight = parts[1]
                }
            }
        }
    }

    fun initView(view: View) {
        title_bar = view.findViewById(R.id.title_bar)
        progress = view.findViewById(R.id.progress)
        tv_high_title = view.findViewById(R.id.tv_high_title)
        mPicker = view.findViewById(R.id.mPicker) as WheelDoublePicker
        tv_commit = view.findViewById(R.id.tv_commit)

        // Skipping saves nothing. It finishes the page and routes to the next step for this type:
        // education info after age, the weight picker after height, and native place after weight.
        title_bar.rightView.setOnClickListener {
            ActivityUtil.finish(activity)
            when (from) {
                "age" -> {
                    ARouter.getInstance().build("/user/activity_select_education_info")
                        .withInt("extra_key_from_type", 1)
                        .navigation()
                }
                "high" -> {
                    ARouter.getInstance().build("/user/activity_select_spouse_info")
                        .withString(
                            "extra_key_wheel_type",
                            "weight"
                        )
                        .navigation()
                }
                "weight" -> {
                    ARouter.getInstance().build("/user/activity_select_place_info")
                        .withInt("extra_key_from_type", 1)
                        .withString(
                            "extra_key_place_type",
                            "native"
                        )
                        .navigation()
                }
            }
        }
        // setRequest runs on every tap, so result and the defaults always reflect the picker at
        // the moment of commit.
        tv_commit.setOnClickListener {
            userMateLayout.changeUserMate(setRequest())
        }
        // The dialog's cancel button is the one labelled to exit, and it triggers the back press;
        // the confirm button keeps the user on the page.
        title_bar.leftView?.setOnClickListener {
            activity?.let {
                AlertDialog.Builder(it)
                    .setContent("还差一点就完成啦，完善资料可以为你推荐更合适的人")
                    .setCancelLabel("确认退出")
                    .setCancelClickListener {
                        activity?.onBackPressed()
                    }
                    .setConfirmLabel("继续填写")
                    .create().show()
            }
        }
    }

    private fun setRequest(): UserMateRequest {
        val request = UserMateRequest()
        request.setVerify("1")
        // A side with no selected item counts as "不限".
        defaultLeft = mPicker.selectedLeft?.label ?: "不限"
        defaultRight = mPicker.selectedRight?.label ?: "不限"
        // Only the case where both sides are "不限" collapses to a single "不限". For example, left
        // "160" and right "不限" gives "160~不限", and left "160" with right "180" gives "160~180".
        result = if ("不限" == defaultLeft && defaultLeft == defaultRight) {
            defaultLeft
        } else {
            "$defaultLeft~$defaultRight"
        }
        when (from) {
            "age" -> {
                request.setAge(result)
            }
            "high" -> {
                request.setHigh(result)
            }
            "weight" -> {
                request.setWeight(result)
            }
        }
        return request
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the API task created in onViewCreated when the view goes away.
        userMateLayout.onDestory()
    }
}
