/*
 * Lets the user edit their nickname: the field is prefilled from the cached user, and a text
 * watcher turns the commit button and the tip on or off as the text changes. Committing sends the
 * trimmed name through an EditInfoLayout task with mListener as its callback. initView must run
 * before the prefill so that the watcher sees the initial text. On success, mListener writes the
 * new name into the UserRepo cache, hides the loading dialog shown at commit, and closes the
 * activity.
 */
package com.selmetix.component.user.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.layout.EditInfoLayout
import com.selmetix.base.lifecycle.LifecycleFragment
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EditInfoResponse
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.user.R
import com.selmetix.view.LimitedNotAllowedEmojiEditText
import com.selmetix.view.TitleBar

/**
 * 修改昵称编辑下个界面
 */
class EditNicknameEditInfoFragment : LifecycleFragment(), View.OnClickListener {

    private lateinit var title_bar: TitleBar
    private lateinit var et_wx: LimitedNotAllowedEmojiEditText
    private lateinit var tv_commit: TextView
    private lateinit var tv_tip: TextView
    /**
     * Created in onViewCreated via createApiTask and used only by the commit click.
     */
    private lateinit var mEditInfoLayout: EditInfoLayout
    private lateinit var iv_clear: ImageView
    private lateinit var rootView: View

    override fun getLayoutRes() = R.layout.my_fragment_edit_nickname

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaches the text watcher before the prefill below, so setting the cached name fires
        // afterTextChanged and enables commit.
        initView(view)

        rootView = view

        //设置标题栏
        title_bar.getLeftView().setImageResource(R.drawable.ic_back_black)
        title_bar.setTextColor(resources.getColor(R.color.colordbdbdb))
        title_bar.getRightView().setVisibility(View.GONE)
        title_bar.setBgResource(0)
        mEditInfoLayout = createApiTask(EditInfoLayout::class.java)

        // If getWithSafe yields null or the name is empty, the field stays blank and commit stays
        // disabled.
        UserRepo.getInstance().getWithSafe(context)?.apply {
            user?.apply {
                if (!TextUtils.isEmpty(name)) {
                    et_wx.setText(name)
                }
            }
        }
    }

    fun initView(view: View) {
        title_bar = view.findViewById(R.id.title_bar)
        et_wx = view.findViewById(R.id.et_wx)
        tv_commit = view.findViewById(R.id.tv_commit)
        tv_tip = view.findViewById(R.id.tv_tip)
        iv_clear = view.findViewById(R.id.iv_clear)
        et_wx.setMaxLength(12)
        tv_commit.setActivated(false)
        iv_clear.setOnClickListener(this)
        tv_commit.setOnClickListener(this)
        // Starts disabled; only the watcher enables it, once the trimmed text is non-empty.
        tv_commit.setEnabled(false)
        et_wx.setFocusable(true)
        et_wx.requestFocus()

        et_wx.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Runs on every edit, including setText calls: "  " trims to empty, so commit is
            // disabled and the tip is shown.
            override fun afterTextChanged(s: Editable) {
                val hasCompleteInput = hasCompleteInput()
                if (hasCompleteInput) {
                    tv_commit.setEnabled(true)
                    tv_tip.setVisibility(View.GONE)
                } else {
                    tv_commit.setEnabled(false)
                    tv_tip.setVisibility(View.VISIBLE)
                }
            }
        })

        title_bar.getLeftView()?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun hasCompleteInput(): Boolean {
        return validate(false)
    }

    /**
     * With toast true an empty name also shows a message; the only caller passes false.
     */
    private fun validate(toast: Boolean): Boolean {
        // Trimming every char up to ' ' strips spaces and control characters, so " ab " becomes
        // "ab" and "   " becomes empty.
        val str = et_wx.getText().toString().trim({ it <= ' ' })
        if (TextUtils.isEmpty(str)) {
            if (toast) {
                ToastUtil2.showToast(this, "请输入昵称")
            }
            return false
        }
        return true
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.tv_commit -> {
                // Repeats the trim and empty check so a blank name gets a toast rather than a
                // request.
                var name = et_wx.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(name)) {
                    ToastUtil2.showToast(activity, "请先填写昵称")
                    return
                }
                LoadingDialogHelper.showOpLoading(activity)
                // wxString is lateinit and assigned only here, right before it is read.
                wxString = name

                mEditInfoLayout.addNickname(wxString).edit(mListener)
            }
            // Clearing fires the watcher, which disables commit and shows the tip.
            R.id.iv_clear -> et_wx.setText("")
        }
    }

    private var mListener = object : BaseLayout.SimpleOnLoadListener<EditInfoResponse>() {
        override fun onSuccess(result: EditInfoResponse) {
            //更新缓存
            var user = UserRepo.getInstance().get(activity)
            user.user.name = et_wx.text.toString().trim { it <= ' ' }
            UserRepo.getInstance().store(activity, user)
            // Closes the dialog opened in onClick before finishing the activity.
            LoadingDialogHelper.hideOpLoading()
            ActivityUtil.finish(activity)
        }
    }

    lateinit var wxString: String

    companion object {

        fun newFragment(): EditNicknameEditInfoFragment {
            return EditNicknameEditInfoFragment()
        }
    }
}
