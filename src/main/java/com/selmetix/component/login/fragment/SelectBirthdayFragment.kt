/*
 * Lets the user pick a birthday on a wheel picker and submit it as a profile edit. onViewCreated
 * binds the views, fills the picker with defaults and creates the EditInfoLayout task. Tapping
 * commit shows a loading dialog and sends the selected date through that task with mListener. On
 * success, the listener writes the picker value into the cached user, stores it, hides the loading
 * dialog and calls UserInfoUtil.registerFlow with the activity.
 */
package com.selmetix.component.login.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.selmetix.app_dialog.wheel.custom.WheelDateTimePicker
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.layout.EditInfoLayout
import com.selmetix.base.lifecycle.LifecycleFragment
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EditInfoResponse
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.login.R
import com.selmetix.view.TitleBar
import java.util.Calendar

class SelectBirthdayFragment : LifecycleFragment(), View.OnClickListener {

    private lateinit var title_bar: TitleBar
    private lateinit var tv_commit: TextView
    private lateinit var mBirthdayPicker: WheelDateTimePicker
    private lateinit var mEditInfoLayout: EditInfoLayout
    /**
     * Takes the date from the picker when the response arrives rather than from the request, and
     * runs only while an activity is attached.
     */
    private val mListener = object : BaseLayout.SimpleOnLoadListener<EditInfoResponse>() {
        override fun onSuccess(response: EditInfoResponse) {
            activity?.apply {
                var userInfo = UserRepo.getInstance().get(this)
                var user = userInfo.getUser()
                user.setBirthday(mBirthdayPicker.getSelected())
                UserRepo.getInstance().store(this, userInfo)
                LoadingDialogHelper.hideOpLoading()
                UserInfoUtil.registerFlow(this)
            }
        }
    }

    companion object {
        fun newFragment() = SelectBirthdayFragment()
    }

    override fun getLayoutRes() = R.layout.lg_fragment_select_birthday

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        title_bar.getLeftView()?.setOnClickListener {
            activity?.onBackPressed()
        }
        title_bar.setBgResource(0)
        tv_commit.setOnClickListener(this)
        // onClick depends on this lateinit. It is assigned here, once each time the view is
        // created.
        mEditInfoLayout = createApiTask(EditInfoLayout::class.java) as EditInfoLayout
    }


    fun initView(view: View) {
        title_bar = view.findViewById(R.id.title_bar)
        tv_commit = view.findViewById(R.id.tv_commit)
        mBirthdayPicker = view.findViewById(R.id.mBirthdayPicker)
        // Runs after the picker is bound, because setBirthdayData uses it.
        setBirthdayData()
    }

    /**
     * 设置默认出生年月
     */
    private fun setBirthdayData() {
        // For a current year Y, the picker spans Y-50 to Y-18 with January 1 of Y-30 preselected.
        // For example, Y = 2000 gives 1950 to 1982 with 1970-01-01 selected.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        mBirthdayPicker.setData(year - 50, year - 18, "${year - 30}-01-01", true)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_commit -> {
                // The loading dialog shown here is hidden only in mListener's success path.
                LoadingDialogHelper.showOpLoading(activity)
                mEditInfoLayout.addBirthday(mBirthdayPicker.getSelected()).edit(mListener)
            }
        }
    }
}
