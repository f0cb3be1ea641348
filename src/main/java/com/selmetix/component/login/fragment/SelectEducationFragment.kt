/*
 * Lets the user choose an education level from a radio group, and sends the choice as a profile
 * edit as soon as it is checked. onViewCreated binds the views and creates the EditInfoLayout
 * task. onResume resets the group and attaches the change listener. That listener saves the chosen
 * button's text in educationString and sends it. On success, mListener writes educationString into
 * the cached user info, stores it and calls UserInfoUtil.registerFlow.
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

class SelectEducationFragment : LifecycleFragment() {

    private lateinit var title_bar: TitleBar
    private lateinit var radioGroup: RadioGroup
    private lateinit var mEditInfoLayout: EditInfoLayout
    private lateinit var rootView: View
    /**
     * Set just before each request, so mListener stores the same text the request sent.
     */
    lateinit var educationString: String


    companion object {
        fun newFragment() = SelectEducationFragment()
    }

    private val mListener = object : BaseLayout.SimpleOnLoadListener<EditInfoResponse>() {
        override fun onSuccess(response: EditInfoResponse) {
            activity?.apply {
                var userInfo = UserRepo.getInstance().get(this)
                userInfo.getInfo().setEducation(educationString)
                UserRepo.getInstance().store(this, userInfo)
                UserInfoUtil.registerFlow(this)
            }
        }
    }

    override fun getLayoutRes() = R.layout.lg_fragment_select_education

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // Kept so the checked-change listener can look up the chosen button by id.
        rootView = view;
        title_bar.getLeftView()?.setOnClickListener {
            activity?.onBackPressed()
        }
        title_bar.setBgResource(0)
        mEditInfoLayout = createApiTask(EditInfoLayout::class.java) as EditInfoLayout
    }

    override fun onResume() {
        super.onResume()
        // The listener is removed before clearCheck, so clearing sends no edit. Each resume
        // therefore starts with nothing checked.
        radioGroup.setOnCheckedChangeListener(null)
        radioGroup.clearCheck()

        radioGroup.setOnCheckedChangeListener { _, i ->
            val id: Int = radioGroup.checkedRadioButtonId
            var radioButton = rootView.findViewById<RadioButton>(id)
            // The id is -1 when nothing is checked, so the button is only read inside this branch.
            if (id != -1) {
                educationString = radioButton.text.toString().trim()
                // Each change sends its own request, so switching choices twice sends two edits.
                mEditInfoLayout.addEducation(radioButton.text.toString().trim()).edit(mListener)
            }
        }
    }


    fun initView(view: View) {
        title_bar = view.findViewById(R.id.title_bar)
        radioGroup = view.findViewById(R.id.education_group)
    }
}
