/*
 * Lets a new user enter a nickname and submit it, then finishes login and leaves the flow.
 * Submitting goes through EditInfoLayout. An EditInfoEvent on RxBus writes the name into the
 * stored user and starts a token login. A TokenLoginEvent then hides the loading dialog, closes
 * the login pages, starts registerFlow and finishes the activity. Both subscriptions are made in
 * onViewCreated after the layouts are built and are cancelled in onDestroy.
 */
package com.selmetix.component.login.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.event.EditInfoEvent
import com.selmetix.base.event.TokenLoginEvent
import com.selmetix.base.layout.EditInfoLayout
import com.selmetix.base.layout.TokenLoginLayout
import com.selmetix.base.lifecycle.LifecycleFragment
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.login.R
import com.selmetix.component.login.event.CloseLoginPageEvent
import com.selmetix.view.LimitedNotAllowedEmojiEditText
import com.selmetix.view.TitleBar
import rx.Subscription

class EditNicknameFragment : LifecycleFragment(), View.OnClickListener {
    private lateinit var title_bar: TitleBar
    private lateinit var et_nickname: LimitedNotAllowedEmojiEditText
    private lateinit var tv_commit: TextView
    private lateinit var iv_clear: ImageView

    /**
     * The last submitted nickname; it stays empty until the commit button sends one, and the edit
     * handler writes it to the stored user only when it is not blank.
     */
    private var nicknameString = ""

    private lateinit var mEditInfoLayout: EditInfoLayout

    var mTokenLoginLayout: TokenLoginLayout? = null
    var mTokenSubscription: Subscription? = null
    var mEditSubscription: Subscription? = null

    override fun getLayoutRes(): Int {
        return R.layout.lg_fragment_editname
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // Both layouts must exist before handleRxBus subscribes, because the edit handler calls
        // mTokenLoginLayout with !!.
        mTokenLoginLayout = TokenLoginLayout(activity as Activity)
        mEditInfoLayout = EditInfoLayout(requireActivity())

        val leftView = title_bar.leftView
        leftView?.setOnClickListener { activity?.onBackPressed() }
        title_bar.setBgResource(0)

        //监听事件结果
        handleRxBus()
    }

    fun initView(view: View) {
        title_bar = view.findViewById(R.id.title_bar)
        et_nickname = view.findViewById(R.id.et_nickname)
        tv_commit = view.findViewById(R.id.tv_commit)
        iv_clear = view.findViewById(R.id.iv_clear)
        // Input is capped at 12 characters. The commit button starts disabled and is re-enabled
        // only by the text watcher below.
        et_nickname.setMaxLength(12)
        tv_commit.isActivated = false

        iv_clear.setOnClickListener(this@EditNicknameFragment)
        tv_commit.setOnClickListener(this@EditNicknameFragment)
        tv_commit.isEnabled = false
        et_nickname.isFocusable = true
        et_nickname.requestFocus()

        et_nickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Checked after every edit; whitespace-only text keeps the button disabled because
                // validate trims before testing for empty.
                tv_commit.isEnabled = hasCompleteInput()
            }
        })
    }

    private fun hasCompleteInput(): Boolean {
        return validate(false)
    }

    private fun validate(toast: Boolean): Boolean {
        // Trimming with it <= ' ' drops spaces and control characters at both ends, e.g. "  Tom "
        // becomes "Tom".
        val content = et_nickname.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(content)) {
            if (toast) {
                ToastUtil2.showToast(this@EditNicknameFragment, "请先填写昵称")
            }
            return false
        }
        return true
    }

    override fun onClick(v: View?) {
        when {
            v?.id == R.id.tv_commit -> {
                // This path repeats the trimmed-empty check itself instead of calling
                // validate(true), so the toast here comes from this branch.
                val nickname = et_nickname.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(nickname)) {
                    LoadingDialogHelper.showOpLoading(activity)
                    // Stored before the edit request, so the EditInfoEvent handler can find the
                    // name when the result arrives.
                    nicknameString = nickname
                    mEditInfoLayout.addNickname(nickname).edit()
                } else {
                    ToastUtil2.showToast(activity as Context?, "请先填写昵称")
                }
            }
            v?.id == R.id.iv_clear -> {
                et_nickname.setText("")
            }
        }
    }

    private fun handleRxBus() {
        // Earlier subscriptions are cancelled first, so calling this again does not handle each
        // event twice.
        mEditSubscription?.unsubscribe()
        mTokenSubscription?.unsubscribe()
        mEditSubscription = RxBus.getInstance().toObservable(EditInfoEvent::class.java)
            .subscribe {
                // Any EditInfoEvent reaches this handler. If this fragment has not submitted a
                // name, the stored user is left unchanged, but the token login still runs.
                if (nicknameString.isNotBlank()) {
                    val userInfo = UserRepo.getInstance().get(activity)
                    if (userInfo != null) {
                        userInfo.user.name = nicknameString
                        UserRepo.getInstance().store(activity, userInfo)
                    }
                }
                mTokenLoginLayout!!.tokenLogin()
            }

        mTokenSubscription = RxBus.getInstance().toObservable(TokenLoginEvent::class.java).subscribe {
            LoadingDialogHelper.hideOpLoading()
            // activity is null once the fragment is detached, and the event can arrive after that,
            // so the whole finish sequence is skipped then.
            if (activity != null) {
                ToastUtil2.showToast(activity as Context, "资料已提交")
                RxBus.getInstance().post(CloseLoginPageEvent())
                UserInfoUtil.registerFlow(activity as Context)
                ActivityUtil.finish(activity)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling both bus subscriptions here stops the handlers from touching the fragment
        // after it is destroyed.
        mEditSubscription?.unsubscribe()
        mTokenSubscription!!.unsubscribe()
    }

    companion object {
        /**
         * Takes no arguments; all state is set up in onViewCreated.
         */
        fun newFragment(): EditNicknameFragment {
            return EditNicknameFragment()
        }
    }
}
