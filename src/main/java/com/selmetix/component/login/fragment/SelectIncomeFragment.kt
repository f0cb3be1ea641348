/*
 * Records the user's annual income from a RadioGroup, with no separate commit step. Checking an
 * option immediately sends the button's trimmed text through
 * EditInfoLayout.addAnnualIncome(...).edit. The text is kept in incomeString so the success
 * listener can write it into the stored user's info and then continue with
 * UserInfoUtil.registerFlow. onResume clears the selection every time the fragment comes back to
 * the foreground.
 */
package com.selmetix.component.login.fragment

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.selmetix.base.layout.EditInfoLayout
import com.selmetix.base.lifecycle.LifecycleFragment
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EditInfoResponse
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.login.R
import com.selmetix.view.TitleBar

class SelectIncomeFragment : LifecycleFragment() {

    /**
     * Holds the text of the most recently checked option. It is read by the success listener, not
     * by the request.
     */
    private var incomeString = ""
    private lateinit var rootView: View
    private lateinit var title_bar: TitleBar
    private lateinit var radioGroup: RadioGroup
    private lateinit var mEditInfoLayout: EditInfoLayout

    companion object {
        fun newFragment(): SelectIncomeFragment {
            return SelectIncomeFragment()
        }
    }

    override fun getLayoutRes() = R.layout.lg_fragment_select_income

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // Kept so the checked-change listener can look up the selected RadioButton by id.
        rootView = view

        title_bar.leftView?.setOnClickListener { activity?.onBackPressed() }

        title_bar.setBgResource(0)
        mEditInfoLayout = createApiTask(EditInfoLayout::class.java)
    }

    override fun onResume() {
        super.onResume()

        // Detaching first stops clearCheck from firing the listener. After returning to this
        // screen nothing is checked, so the user must tap again, even on the same option, to
        // submit.
        radioGroup.setOnCheckedChangeListener(null)
        radioGroup.clearCheck()
        radioGroup.setOnCheckedChangeListener { group, id ->
            val id = radioGroup.checkedRadioButtonId
            // The id is re-read from the group, and -1 means no button is checked, so a cleared
            // group sends nothing.
            if (id != -1) {
                val radioButton = rootView.findViewById(id) as RadioButton
                incomeString = radioButton.text.toString().trim()
                // A request goes out on every change, so switching options sends several requests,
                // and incomeString always reflects the latest pick.
                mEditInfoLayout.addAnnualIncome(radioButton.text.toString().trim())
                    .edit(mListener)
            }
        }
    }

    fun initView(view: View) {
        title_bar = view.findViewById(R.id.title_bar)
        radioGroup = view.findViewById(R.id.income_group)
    }

    /**
     * On success it copies incomeString into the cached user's info, stores it and continues with
     * registerFlow. If the fragment is detached, nothing happens.
     */
    private val mListener = object : BaseLayout.SimpleOnLoadListener<EditInfoResponse>() {
        override fun onSuccess(response: EditInfoResponse?) {
            activity?.let {
                UserRepo.getInstance().get(it).let { userInfo ->
                    userInfo.info.annual_income = incomeString
                    UserRepo.getInstance().store(it, userInfo)
                }
                UserInfoUtil.registerFlow(it)
            }
        }
    }

}
