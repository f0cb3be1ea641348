/*
 * Lets the user pick one of two gender rows and submits the choice through an EditInfoLayout task.
 * onViewCreated binds the views, leaves both rows inactive and disables commit. onClick keeps the
 * rows mutually exclusive and enables commit once either is picked. On commit, the active row is
 * mapped to a gender string, a loading dialog is shown and addGender(...).edit(mListener) is sent.
 * On success, the listener writes that same string into the locally stored user and continues
 * through UserInfoUtil.registerFlow.
 */
package com.selmetix.component.login.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.layout.EditInfoLayout
import com.selmetix.base.lifecycle.LifecycleFragment
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EditInfoResponse
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.login.R
import com.selmetix.view.TitleBar

class SelectGenderFragment : LifecycleFragment(), View.OnClickListener {
    private lateinit var title_bar: TitleBar
    private lateinit var ll_gender_man: View
    private lateinit var ll_gender_woman: View
    private lateinit var tv_commit: TextView

    private lateinit var mEditInfoLayout: EditInfoLayout
    private var mSelectedGender: String? = null

    companion object {
        fun newFragment(): SelectGenderFragment {
            return SelectGenderFragment()
        }
    }

    override fun getLayoutRes() = R.layout.lg_fragment_select_gender

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        title_bar.leftView?.setOnClickListener {
            activity?.onBackPressed()
        }
        title_bar.setBgResource(0)
        ll_gender_man.setOnClickListener(this)
        ll_gender_woman.setOnClickListener(this)
        tv_commit.setOnClickListener(this)
        // Starting with neither row activated and commit disabled forces an explicit choice, and
        // the activated flags are the only record of that choice that commit later reads.
        ll_gender_man.isActivated = false
        ll_gender_woman.isActivated = false
        tv_commit.isEnabled = false
        // mEditInfoLayout is lateinit and is used by both onClick and the listener, so it must be
        // assigned here, as part of view setup.
        mEditInfoLayout = createApiTask(EditInfoLayout::class.java)
    }

    /**
     * Must run before anything touches the lateinit view fields, or they throw on first access.
     */
    fun initView(view: View) {
        title_bar = view.findViewById(R.id.title_bar)
        ll_gender_man = view.findViewById(R.id.ll_gender_man)
        ll_gender_woman = view.findViewById(R.id.ll_gender_woman)
        tv_commit = view.findViewById(R.id.tv_commit)
    }

    override fun onClick(v: View?) {

        // Each row click activates that row and clears the other, so at most one row is ever
        // activated.
        when (v?.id) {
            R.id.ll_gender_man -> {
                ll_gender_man.isActivated = true
                ll_gender_woman.isActivated = false
                tv_commit.isEnabled = true
            }
            R.id.ll_gender_woman -> {
                ll_gender_man.isActivated = false
                ll_gender_woman.isActivated = true
                tv_commit.isEnabled = true
            }
            R.id.tv_commit -> {
                // The gender is read back from the activated flags at commit time: the man row
                // gives "男", the woman row gives "女", and neither gives null, which leads to the
                // toast below.
                mSelectedGender = when {
                    ll_gender_man.isActivated -> {
                        "男"
                    }
                    ll_gender_woman.isActivated -> {
                        "女"
                    }
                    else -> {
                        null
                    }
                }
                // The value is also held in the field because the success listener runs later and
                // writes this exact string into the cached user.
                mSelectedGender?.let {
                    LoadingDialogHelper.showOpLoading(activity)
                    mEditInfoLayout.addGender(mSelectedGender).edit(mListener)
                } ?: ToastUtil2.showToast(activity, "请选择您的性别")
            }
        }
    }

    /**
     * Runs only after the edit request succeeds. It copies mSelectedGender into the user from
     * UserRepo, stores it back, hides the loading dialog and hands off to registerFlow, all
     * skipped if the fragment has no activity.
     */
    private val mListener = object : BaseLayout.SimpleOnLoadListener<EditInfoResponse>() {
        override fun onSuccess(response: EditInfoResponse?) {
            activity?.let {
                UserRepo.getInstance().get(it).let { userInfo ->
                    userInfo.user.gender = mSelectedGender
                    UserRepo.getInstance().store(it, userInfo)
                }
                LoadingDialogHelper.hideOpLoading()
                UserInfoUtil.registerFlow(it)
            }
        }
    }

}
