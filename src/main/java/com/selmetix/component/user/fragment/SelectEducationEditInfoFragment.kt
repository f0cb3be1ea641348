/*
 * Lets the user pick one education level from a radio group during step-by-step profile editing,
 * in one of three modes read from the fragment arguments. With mode 1 the choice is a wish about a
 * partner: it goes out through UserMateLayout, and the UserMateEvent handler saves it into the
 * cached user's mate_ask. Any other mode sends it through EditInfoLayout, and mListener saves it
 * into the cached user's info. Both paths move on to the next editing step and finish the host
 * activity. The title bar's skip button routes to a different next page for each mode.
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

class SelectEducationEditInfoFragment : LifecycleFragment() {

    /**
     * All views are lateinit and bound in initView, so touching any of them before onViewCreated
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var title_bar: TitleBar
    private lateinit var radioGroup: RadioGroup
    private lateinit var progress: ProgressBar
    private lateinit var education_one: RadioButton
    private lateinit var education_all: RadioButton
    private lateinit var education_two: RadioButton
    private lateinit var education_th: RadioButton
    private lateinit var education_for: RadioButton
    private lateinit var education_five: RadioButton
    private lateinit var tv_education_title: TextView


    private lateinit var mEditInfoLayout: EditInfoLayout
    private lateinit var userMateLayout: UserMateLayout

    /**
     * Holds the trimmed label of the last chosen button; both completion paths (the UserMateEvent
     * handler and mListener) read it later, so it must be set before the request goes out.
     */
    private var incomeString: String = ""

    /**
     * Mode flag read from the arguments: 1 means partner criteria, 2 is the about-me flow, and
     * every other value, including the default 0, takes the plain edit-info path.
     */
    private var from: Int = 0

    override fun getLayoutRes(): Int {
        return R.layout.my_fragment_select_education
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! means the fragment must be built with arguments, as newFragment does; without
        // them it throws here. A missing key inside existing arguments gives 0.
        val type = arguments?.getInt("extra_key_from_type", 0)
        from = type!!

        // initView runs before rootView is set, but rootView is only read inside the radio group
        // listener, which fires on later user input, so it is assigned by then.
        initView(view)
        rootView = view
        title_bar.leftView.setImageResource(R.drawable.ic_back_black)
        title_bar.rightView.text = "跳过"
        title_bar.setTextColor(resources.getColor(R.color.colordbdbdb))
        title_bar.rightView.visibility = View.VISIBLE
        title_bar.setBgResource(0)

        // The two API helpers are created after initView, but only the click and check handlers
        // use them, and those run after this method returns.
        mEditInfoLayout = createApiTask(EditInfoLayout::class.java)
        userMateLayout = createApiTask(UserMateLayout::class.java)

        // The progress bar shows how many profile fields are already filled. Mode 1 counts out of
        // 12 and mode 2 out of 20; any other mode keeps whatever max the layout defines.
        if (from == 1) {
            tv_education_title.text = "你希望Ta的学历"
            progress.max = 12
            progress.progress = UserInfoUtil.countEditInfoSpouse(activity)
        } else if (from == 2) {
            progress.max = 20
            progress.progress = UserInfoUtil.countEditAboutMeInfo(activity)
        } else {
            progress.progress = UserInfoUtil.countEditInfo(activity)
        }

        // Completion for mode 1: it copies incomeString into the cached user's mate_ask.education,
        // stores the user back, hides the loading dialog, opens the next partner step and closes
        // this activity.
        createDestroySubscription(UserMateEvent::class.java) {
            val userInfo = UserRepo.getInstance().get(activity)
            userInfo.mate_ask.education = incomeString
            UserRepo.getInstance().store(activity, userInfo)
            LoadingDialogHelper.hideOpLoading()
            UserInfoUtil.goToSpouseEditInfoStep(activity)
            ActivityUtil.finish(activity)
        }


    }

    private lateinit var rootView: View

    /**
     * Completion for modes other than 1: the response body is ignored. The chosen label goes into
     * info.education of the cached user, which is stored back before moving to the next edit-info
     * step and finishing.
     */
    private val mListener: BaseLayout.SimpleOnLoadListener<EditInfoResponse?> =
        object : BaseLayout.SimpleOnLoadListener<EditInfoResponse?>() {
            override fun onSuccess(response: EditInfoResponse?) {
                val userInfo = UserRepo.getInstance().get(activity)
                userInfo.info.education = incomeString
                UserRepo.getInstance().store(activity, userInfo)
                LoadingDialogHelper.hideOpLoading()
                UserInfoUtil.goToEditInfoStep(activity)
                ActivityUtil.finish(activity)
            }
        }

    /**
     * Binds the views, pre-checks the saved answer and then wires up the listeners; the rest of
     * the class depends on this order.
     */
    fun initView(view: View) {
        title_bar = view.findViewById(R.id.title_bar)
        radioGroup = view.findViewById(R.id.education_group)
        progress = view.findViewById(R.id.progress)
        education_one = view.findViewById(R.id.education_one)
        education_all = view.findViewById(R.id.education_all)
        education_two = view.findViewById(R.id.education_two)
        education_th = view.findViewById(R.id.education_th)
        education_for = view.findViewById(R.id.education_for)
        education_five = view.findViewById(R.id.education_five)
        tv_education_title = view.findViewById(R.id.tv_education_title)


        // Must come before setOnCheckedChangeListener. Setting isChecked here while no listener is
        // attached restores the saved answer without sending a request.
        setDefaultData()

        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioButtonId = radioGroup.checkedRadioButtonId //得到RadioButton的id
            // Stays -1 when the group has been cleared, and then nothing is sent.
            if (radioButtonId != -1) {
                val button = rootView.findViewById<View>(radioButtonId) as RadioButton
                // trim with `it <= ' '` strips leading and trailing spaces and control characters,
                // so a label such as "  X\n" becomes "X" before it is stored or sent.
                incomeString = button.text.toString().trim { it <= ' ' }
                // Same mode split as the completion paths. Mode 1 builds a UserMateRequest from
                // incomeString; any other mode passes the label straight to addEducation and gets
                // its result through mListener.
                if (from == 1) {
                    val request = setRequest()
                    userMateLayout.changeUserMate(request)
                } else {

                    mEditInfoLayout.addEducation(button.text.toString().trim { it <= ' ' }).edit(mListener)
                }
            }
        }

        // Skip finishes the current activity first and then routes on. Mode 1 goes to the income
        // page and passes mode 1 along. Every other mode goes to the place page with the place
        // type "abode".
        title_bar.rightView.setOnClickListener {
            ActivityUtil.finish(activity)
            if (from == 1) {
                ARouter.getInstance().build("/user/activity_select_income_info")
                    .withInt("extra_key_from_type", 1)
                    .navigation()
            } else {
                ARouter.getInstance().build("/user/activity_select_place_info")
                    .withString(
                        "extra_key_place_type",
                        "abode"
                    ).navigation()
            }
        }

        // Back asks for confirmation. Only the cancel button has a listener, and it calls
        // onBackPressed; the confirm label has none set here.
        title_bar.leftView?.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setContent("还差一点就完成啦，完善资料可以为你推荐更合适的人")
                .setCancelLabel("确认退出")
                .setCancelClickListener(View.OnClickListener { activity?.onBackPressed() })
                .setConfirmLabel("继续填写").create().show()
        }
    }

    /**
     * Reads the cached user through getWithSafe and checks it for null, so a missing user or a
     * missing section simply leaves no button checked.
     */
    private fun setDefaultData() {
        val user = UserRepo.getInstance().getWithSafe(context)
        if (from == 1) {
            // The "any" option is made visible only in partner mode; in the other modes it keeps
            // the layout's visibility.
            education_all.visibility = View.VISIBLE
            if (user != null && user.mate_ask != null) {
                val ask: UserInfo.MateAsk = user.mate_ask
                setDefaultCheck(ask)
            }
        } else {
            if (user != null && user.info != null) {
                val info: UserInfo.Info = user.info
                setDefaultMate(info)
            }
        }
    }

    /**
     * Checks the button whose label matches the saved info.education. A value that matches none of
     * the five labels leaves the group unchecked.
     */
    private fun setDefaultMate(user: UserInfo.Info) {
        if (!TextUtils.isEmpty(user.education)) {
            if (user.education == "专科以下") {
                education_one.isChecked = true
                // Tapping a radio button that is already checked does not fire the group's
                // checked-change listener. This click listener lets a re-tap of the saved answer
                // still submit it, with the same mode split as the group listener.
                education_one.setOnClickListener {
                    incomeString = education_one.text.toString().trim { it <= ' ' }
                    if (from == 1) {
                        val request = setRequest()
                        userMateLayout.changeUserMate(request)
                    } else {
                        mEditInfoLayout.addEducation(education_one.text.toString().trim { it <= ' ' })
                            .edit(mListener)
                    }
                }
            } else if (user.education == "专科") {
                education_two.isChecked = true
                education_two.setOnClickListener {
                    incomeString = education_two.text.toString().trim { it <= ' ' }
                    if (from == 1) {
                        val request = setRequest()
                        userMateLayout.changeUserMate(request)
                    } else {
                        mEditInfoLayout.addEducation(education_two.text.toString().trim { it <= ' ' })
                            .edit(mListener)
                    }
                }
            } else if (user.education == "本科") {
                education_th.isChecked = true
                education_th.setOnClickListener {
                    incomeString = education_th.text.toString().trim { it <= ' ' }
                    if (from == 1) {
                        val request = setRequest()
                        userMateLayout.changeUserMate(request)
                    } else {
                        mEditInfoLayout.addEducation(education_th.text.toString().trim { it <= ' ' })
                            .edit(mListener)
                    }
                }
            } else if (user.education == "硕士研究生") {
                education_for.isChecked = true
                education_for.setOnClickListener {
                    incomeString = education_for.text.toString().trim { it <= ' ' }
                    if (from == 1) {
                        val request = setRequest()
                        userMateLayout.changeUserMate(request)
                    } else {
                        mEditInfoLayout.addEducation(education_for.text.toString().trim { it <= ' ' })
                            .edit(mListener)
                    }
                }
            } else if (user.education == "博士研究生") {
                education_five.isChecked = true
                education_five.setOnClickListener {
                    incomeString = education_five.text.toString().trim { it <= ' ' }
                    if (from == 1) {
                        val request = setRequest()
                        userMateLayout.changeUserMate(request)
                    } else {
                        mEditInfoLayout.addEducation(education_five.text.toString().trim { it <= ' ' })
                            .edit(mListener)
                    }
                }
            }
        }
    }

    /**
     * Does the same as setDefaultMate, but for mate_ask.education, and with one more case for the
     * "any" option that only partner mode shows.
     */
    private fun setDefaultCheck(user: UserInfo.MateAsk) {
        if (!TextUtils.isEmpty(user.education)) {
            if (user.education == "不限") {
                education_all.isChecked = true
                education_all.setOnClickListener {
                    incomeString = education_all.text.toString().trim { it <= ' ' }
                    if (from == 1) {
                        val request = setRequest()
                        userMateLayout.changeUserMate(request)
                    } else {
                        mEditInfoLayout.addEducation(education_all.text.toString().trim { it <= ' ' })
                            .edit(mListener)
                    }
                }
            } else if (user.education == "专科以下") {
                education_one.isChecked = true
                education_one.setOnClickListener {
                    incomeString = education_one.text.toString().trim { it <= ' ' }
                    if (from == 1) {
                        val request = setRequest()
                        userMateLayout.changeUserMate(request)
                    } else {
                        mEditInfoLayout.addEducation(education_one.text.toString().trim { it <= ' ' })
                            .edit(mListener)
                    }
                }
            } else if (user.education == "专科") {
                education_two.isChecked = true
                education_two.setOnClickListener {
                    incomeString = education_two.text.toString().trim { it <= ' ' }
                    if (from == 1) {
                        val request = setRequest()
                        userMateLayout.changeUserMate(request)
                    } else {
                        mEditInfoLayout.addEducation(education_two.text.toString().trim { it <= ' ' })
                            .edit(mListener)
                    }
                }
            } else if (user.education == "本科") {
                education_th.isChecked = true
                education_th.setOnClickListener {
                    incomeString = education_th.text.toString().trim { it <= ' ' }
                    if (from == 1) {
                        val request = setRequest()
                        userMateLayout.changeUserMate(request)
                    } else {
                        mEditInfoLayout.addEducation(education_th.text.toString().trim { it <= ' ' })
                            .edit(mListener)
                    }
                }
            } else if (user.education == "硕士研究生") {
                education_for.isChecked = true
                education_for.setOnClickListener {
                    incomeString = education_for.text.toString().trim { it <= ' ' }
                    if (from == 1) {
                        val request = setRequest()
                        userMateLayout.changeUserMate(request)
                    } else {
                        mEditInfoLayout.addEducation(education_for.text.toString().trim { it <= ' ' })
                            .edit(mListener)
                    }
                }
            } else if (user.education == "博士研究生") {
                education_five.isChecked = true
                education_five.setOnClickListener {
                    incomeString = education_five.text.toString().trim { it <= ' ' }
                    if (from == 1) {
                        val request = setRequest()
                        userMateLayout.changeUserMate(request)
                    } else {
                        mEditInfoLayout.addEducation(education_five.text.toString().trim { it <= ' ' })
                            .edit(mListener)
                    }
                }
            }
        }
    }

    /**
     * Releases only userMateLayout when the view is destroyed; EditInfoLayout is not told here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        userMateLayout.onDestory()
    }

    /**
     * Builds the partner-criteria request from the current incomeString with verify fixed to "1";
     * it is called right after incomeString is updated.
     */
    private fun setRequest(): UserMateRequest {
        val request = UserMateRequest()
        request.verify = "1"
        request.education = incomeString
        return request
    }

    companion object {
        /**
         * Puts the mode under the key that onViewCreated reads, which meets that method's need for
         * non-null arguments. For example, newFragment(1) opens the page in partner mode.
         */
        fun newFragment(from: Int): SelectEducationEditInfoFragment {
            val fragment: SelectEducationEditInfoFragment = SelectEducationEditInfoFragment()
            val argument = Bundle()
            argument.putInt("extra_key_from_type", from)
            fragment.arguments = argument

            return fragment
        }
    }
}
