/*
 * Shows a single-choice screen for the user's planned marriage time during profile editing and
 * sends the chosen option straight to the server. On view creation it reads the entry type from
 * the arguments, styles the title bar, creates the edit task and fills the progress bar. It then
 * pre-checks any stored choice. Picking an option strips the label down to its time phrase and
 * submits it. On success it updates the cached user and moves on to the next edit step.
 */
package com.selmetix.component.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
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
import com.selmetix.view.TitleBar

class SelectMarryTimeEditInfoFragment : LifecycleFragment() {
    private lateinit var mEditInfoLayout: EditInfoLayout

    private lateinit var title_bar: TitleBar

    private lateinit var radioGroup: RadioGroup

    private lateinit var progress: ProgressBar

    private lateinit var income_one: RadioButton

    private lateinit var income_two: RadioButton

    private lateinit var income_th: RadioButton

    /**
     * Holds the last submitted value so the success listener can write the same text into the
     * cached user.
     */
    private var incomeString: String = ""

    private var from = 0

    private lateinit var rootView: View
    override fun getLayoutRes(): Int {
        return R.layout.my_fragment_select_marry_time
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        rootView = view
        val bundle = arguments
        // The arguments must be present, which newFragment ensures; an absent key gives 0 and
        // takes the non-2 branch below.
        from = bundle!!.getInt("extra_key_from_type", 0)
        title_bar!!.leftView
            .setImageResource(R.drawable.ic_back_black)
        title_bar!!.rightView.text = "跳过"
        title_bar!!.setTextColor(resources.getColor(R.color.colordbdbdb))
        title_bar!!.rightView.visibility = View.VISIBLE
        title_bar!!.setBgResource(0)

        mEditInfoLayout = createApiTask(
            EditInfoLayout::class.java
        )
        // Only entry type 2 sets a maximum of 20 and counts the about-me fields; any other type
        // keeps the layout's maximum and counts the general edit fields.
        if (from == 2) {
            progress!!.max = 20
            progress!!.progress = UserInfoUtil.countEditAboutMeInfo(activity)
        } else {
            progress!!.progress = UserInfoUtil.countEditInfo(activity)
        }
    }

    fun initView(view: View) {
        title_bar = view.findViewById(R.id.title_bar)
        radioGroup = view.findViewById(R.id.income_group)
        progress = view.findViewById(R.id.progress)
        income_one = view.findViewById(R.id.income_one)
        income_two = view.findViewById(R.id.income_two)
        income_th = view.findViewById(R.id.income_th)
        // The right-hand skip action closes this screen and opens the next edit step without
        // saving anything.
        title_bar!!.rightView.setOnClickListener {
            ActivityUtil.finish(activity)
            UserInfoUtil.goToEditInfoStep(activity)
        }
        // Back asks for confirmation first; only the dialog's cancel button actually leaves
        // through onBackPressed.
        title_bar!!.leftView?.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setContent("还差一点就完成啦，完善资料可以为你推荐更合适的人")
                .setCancelLabel("确认退出")
                .setCancelClickListener {
                    activity?.onBackPressed()
                }.setConfirmLabel("继续填写").create().show()
        }
        // The default is applied before the change listener is attached, so pre-checking a stored
        // choice does not trigger a submit.
        setDefaultData()
        radioGroup!!.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != -1) {
                // The id comes from the group, so the view is looked up under the fragment root.
                val radioButton = rootView!!.findViewById<View>(checkedId) as RadioButton
                submit(radioButton)
            }
        }
    }

    // Pre-checks the option matching the stored marriage plan
    private fun setDefaultData() {
        val info = UserRepo.getInstance().getWithSafe(context)
        val marryTime = info?.info?.plan_marry_time ?: ""
        if (!TextUtils.isEmpty(marryTime)) {
            // Tapping an already checked RadioButton does not fire the group's change listener.
            // This extra click listener lets the user resubmit the same choice.
            val listener = View.OnClickListener { v -> submit(v as RadioButton) }
            // Matching uses contains, so a stored value such as 半年内 checks the first button; any
            // other value leaves all three unchecked.
            if (marryTime.contains("半年内")) {
                income_one!!.isChecked = true
                income_one!!.setOnClickListener(listener)
            } else if (marryTime.contains("一年内")) {
                income_two!!.isChecked = true
                income_two!!.setOnClickListener(listener)
            } else if (marryTime.contains("两年内")) {
                income_th!!.isChecked = true
                income_th!!.setOnClickListener(listener)
            }
        }
    }

    private fun submit(radioButton: RadioButton) {
        // Removes the fixed words around the time phrase, so a label such as 想要一年内结婚 becomes 一年内.
        incomeString = radioButton.text.toString().trim()
            .replace("想要", "")
            .replace("结婚", "")
        mEditInfoLayout!!.addMarryTime(incomeString).edit(
            mListener
        )
    }

    /**
     * Only success is handled here. It saves the new value into the cached user before hiding the
     * loading dialog and moving to the next step.
     */
    private val mListener =
        object : BaseLayout.SimpleOnLoadListener<EditInfoResponse>() {
            override fun onSuccess(response: EditInfoResponse) {
                val user = UserRepo.getInstance().get(activity)
                user.info.plan_marry_time = incomeString
                UserRepo.getInstance().store(activity, user)
                LoadingDialogHelper.hideOpLoading()
                UserInfoUtil.goToEditInfoStep(activity)
                ActivityUtil.finish(activity)
            }
        }

    companion object {
        /**
         * Builds the fragment with the entry type under the key that onViewCreated reads back.
         */
        fun newFragment(from: Int): SelectMarryTimeEditInfoFragment {
            val fragment = SelectMarryTimeEditInfoFragment()
            val bundle = Bundle()
            bundle.putInt("extra_key_from_type", from)
            fragment.arguments = bundle
            return fragment
        }
    }
}
