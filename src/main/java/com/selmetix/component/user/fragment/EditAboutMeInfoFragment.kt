/*
 * Lets the user edit one free-text profile field, chosen by the "extra_key_from_type" argument:
 * "about", "emotion", "family", or any other value, which selects the profession plan.
 * onViewCreated reads the arguments, prefills the field from the cached user info and sets the
 * progress bar, whose scale depends on whether "complete_and_auth" equals "auth". Typing updates a
 * 500-based counter and enables the commit button only while the text has non-blank content.
 * Commit sends the text through EditInfoLayout, and mListener copies it into the cached user info,
 * stores it, opens the next step and finishes the activity. type and auth are only assigned in
 * onViewCreated, and the click handlers and listener read them afterwards.
 */
package com.selmetix.component.user.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.layout.EditInfoLayout
import com.selmetix.base.lifecycle.LifecycleFragment
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EditInfoResponse
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.CompleteUtils
import com.selmetix.base.utils.KeyBoardListenerHelper
import com.selmetix.base.utils.StringFormator
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.base.widget.LimitedEditText
import com.selmetix.component.user.R
import com.selmetix.view.TitleBar

/**
 * 编辑自我介绍、情感经历、家庭、职业规划
 */
class EditAboutMeInfoFragment : LifecycleFragment(), View.OnClickListener {
    private lateinit var mEditInfoLayout: EditInfoLayout
    private lateinit var mScrollView: ScrollView
    private lateinit var ll_all: LinearLayout
    private lateinit var title_bar: TitleBar
    private lateinit var tv_commit: TextView
    private lateinit var progress: ProgressBar
    private lateinit var tv_place_title: TextView
    private lateinit var tv_desc: TextView
    private lateinit var et_content: LimitedEditText
    private lateinit var tv_count: TextView
    /**
     * Any value other than "about", "emotion" or "family" takes the profession plan branch in
     * every when/if chain below. Reading it before onViewCreated throws, because it is lateinit.
     */
    lateinit var type: String
    /**
     * Only the exact value "auth" switches to the 7-step progress scale and the CompleteUtils
     * navigation. Every other value uses the 20-step scale and the ARouter path.
     */
    lateinit var auth: String
    private lateinit var keyBoardListenerHelper: KeyBoardListenerHelper

    override fun getLayoutRes(): Int {
        return R.layout.edit_fragment_info
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callbacks use ll_all and mScrollView, which initView assigns. They can only fire
        // after register(), which runs after initView.
        keyBoardListenerHelper = KeyBoardListenerHelper(
            requireActivity(),
            object : KeyBoardListenerHelper.OnKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    ll_all.setPadding(0, 0, 0, height)
                    // The scroll is posted so it runs after the layout pass that applies the new
                    // bottom padding, bringing the bottom of ll_all into view above the keyboard.
                    mScrollView.post { mScrollView.scrollTo(0, ll_all.height) }
                }

                override fun keyBoardHide(height: Int) {
                    ll_all.setPadding(0, 0, 0, 0)
                }
            })
        initView(view)
        keyBoardListenerHelper.register()
        val args = arguments
        // If arguments is null, the nullable toString() yields "null", so type falls to the
        // profession plan branch and auth does not equal "auth".
        type = args?.getString(
            "extra_key_from_type",
            "about"
        ).toString()
        auth = arguments?.getString("complete_and_auth", "").toString()
        title_bar.leftView.setImageResource(R.drawable.ic_back_black)
        title_bar.rightView.text = "跳过"
        title_bar.setTextColor(resources.getColor(R.color.colordbdbdb))
        title_bar.setBgResource(0)
        tv_commit.setOnClickListener(this)

        mEditInfoLayout = createApiTask(EditInfoLayout::class.java)
        // getWithSafe can return null, so every prefill branch checks repo and repo.info first.
        val repo = UserRepo.getInstance().getWithSafe(activity)
        when (type) {
            "about" -> {
                tv_place_title.text = "自我介绍"
                tv_desc.text = "认真介绍一下自己吧，资料越丰富有趣，\n 才会吸引到同样优秀的异性"
                // Prefill happens after initView attached the TextWatcher, so non-empty cached
                // text enables the commit button right away. An empty field leaves it disabled.
                if (repo != null && repo.info != null && !TextUtils.isEmpty(repo.info.about_me)) {
                    et_content.setText(repo.info.about_me)
                }
            }
            "emotion" -> {
                tv_place_title.text = "情感经历"
                tv_desc.text = "你曾经的故事，我未曾参与；你今后的人生，我必定在场"
                if (repo != null && repo.info != null && !TextUtils.isEmpty(repo.info.emotion_experience)) {
                    et_content.setText(repo.info.emotion_experience)
                }
            }
            "family" -> {
                tv_place_title.text = "家庭情况"
                tv_desc.text = "把你的家庭成员，介绍给未来的Ta吧"
                if (repo != null && repo.info != null && !TextUtils.isEmpty(repo.info.family_desc)) {
                    et_content.setText(repo.info.family_desc)
                }
            }
            else -> {
                tv_place_title.text = "职业规划"
                tv_desc.text = "聊聊你的未来，看看Ta有没有兴趣加入"
                if (repo != null && repo.info != null && !TextUtils.isEmpty(repo.info.profession_plan)) {
                    et_content.setText(repo.info.profession_plan)
                }
            }
        }
        // In auth mode, "about" shows 4/7 and "emotion" shows 5/7. Other types in auth mode leave
        // the progress value unchanged and only set the max.
        if (auth == "auth") {
            progress.max = 7
            if (type == "about") {
                progress.progress = 4
            } else if (type == "emotion") {
                progress.progress = 5
            }
        } else {
            progress.max = 20
            // In the non-auth path, the bar value comes from UserInfoUtil.countEditAboutMeInfo on
            // a scale of 20.
            progress.progress = UserInfoUtil.countEditAboutMeInfo(activity)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the keyboard listener that onViewCreated registered, so its callbacks stop
        // touching this fragment's views.
        keyBoardListenerHelper.unregister()
    }

    companion object {
        /**
         * The bundle keys here must match the keys onViewCreated reads. The values pass through
         * unchanged, so only "about", "emotion", "family" and "auth" select their special
         * branches.
         */
        fun newFragment(type: String, auth: String): EditAboutMeInfoFragment {
            val fragment = EditAboutMeInfoFragment()
            val bundle = Bundle()
            bundle.putString("extra_key_from_type", type)
            bundle.putString("complete_and_auth", auth)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun initView(view: View) {
        mScrollView = view.findViewById(R.id.mScrollView)
        ll_all = view.findViewById(R.id.ll_all)
        title_bar = view.findViewById(R.id.title_bar)
        tv_commit = view.findViewById(R.id.tv_commit)
        progress = view.findViewById(R.id.progress)
        tv_place_title = view.findViewById(R.id.tv_place_title)
        tv_desc = view.findViewById(R.id.tv_desc)
        et_content = view.findViewById(R.id.et_content)
        tv_count = view.findViewById(R.id.tv_count)
        // The button starts disabled. Only the TextWatcher below enables it, based on validate.
        tv_commit.setEnabled(false)
        et_content.setMaxLength(500)
        // The callback's parameter, named count, is the current text. Its length is measured by
        // StringFormator.count, not String.length. For example, empty text shows "0/500". A
        // measure over 500 cuts the text to its first 500 characters and shows a toast, and the
        // counter is not updated on that pass.
        et_content.setOnTextInputListener { count ->
            if (TextUtils.isEmpty(count)) {
                tv_count.text = "0/500"
                return@setOnTextInputListener
            }
            val length: Int = StringFormator.count(count)
            if (length > 500) {
                et_content.setText(count.substring(0, 500))
                ToastUtil2.showToast(activity, R.string.word_exceed)
                return@setOnTextInputListener
            }
            tv_count.text = "$length/500"
        }
        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // This runs after every edit, including programmatic setText, so the button state
                // always follows the current text.
                val isInputComplete = hasCompleteInput()
                if (isInputComplete) {
                    tv_commit.setEnabled(true)
                } else {
                    tv_commit.setEnabled(false)
                }
            }
        })
        // The skip action in auth mode jumps to completion step 4 or 5. Otherwise it opens the
        // same edit screen for the next type: about leads to emotion, and emotion leads to family.
        // For family and plan it only finishes the activity, which happens in every case.
        title_bar.rightView.setOnClickListener {
            if (auth == "auth") {
                if (type == "about") {
                    CompleteUtils.startActivity(activity, 4)
                } else if (type == "emotion") {
                    CompleteUtils.startActivity(activity, 5)
                }
            } else {
                if (type == "about") {
                    ARouter.getInstance().build("/user/activity_edit_about_me_info")
                        .withString("from", "emotion")
                        .navigation()
                } else if (type == "emotion") {
                    ARouter.getInstance().build("/user/activity_edit_about_me_info")
                        .withString("from", "family")
                        .navigation()
                }
            }
            ActivityUtil.finish(activity)
        }
        // The dialog's cancel button is the exit action and calls onBackPressed. The confirm
        // button, "continue filling in", has no listener, so it keeps the user on the screen.
        title_bar.leftView?.setOnClickListener {
            activity?.let {
                AlertDialog.Builder(it)
                    .setContent("还差一点就完成啦，完善资料可以为你推荐更合适的人")
                    .setCancelLabel("确认退出")
                    .setCancelClickListener { _: View? ->
                        activity?.onBackPressed()
                    }
                    .setConfirmLabel("继续填写")
                    .create().show()
            }
        }
    }

    private fun hasCompleteInput(): Boolean {
        return validate(false)
    }

    /**
     * This is a manual trim: it advances st past leading characters <= ' ', then moves end back
     * past trailing ones. For "  hi ", st=2 and end=3, so it checks "hi" and returns true. For "
     * ", st reaches 3 and end stays 2, so subSequence(3,3) is empty and it returns false. For
     * empty text, end=-1, so the loop is skipped and it returns false.
     */
    private fun validate(toast: Boolean): Boolean {
        val content = et_content.text.toString()
        val hint = content
        var valid = true
        var st = 0
        var end = hint.length - 1
        var startTrim = false
        while (st <= end) {
            val index = if (startTrim) end else st
            // Comparing with ' ' treats the space and every control character, such as tab and
            // newline, as blank.
            val match = hint[index] <= ' '
            if (!startTrim) {
                if (match) st++ else startTrim = true
            } else {
                if (match) end-- else break
            }
        }
        if (TextUtils.isEmpty(hint.subSequence(st, end + 1).toString())) {
            valid = false
        }
        return valid
    }

    /**
     * A loading dialog is shown before the request. The branch picks the add* call that matches
     * type, and the else branch covers the profession plan for any other type.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_commit) {
            LoadingDialogHelper.showOpLoading(activity)
            if (type == "about") {
                mEditInfoLayout.addAboutMe(et_content.text.toString()).edit(mListener)
            } else if (type == "emotion") {
                mEditInfoLayout.addEmotion(et_content.text.toString()).edit(mListener)
            } else if (type == "family") {
                mEditInfoLayout.addFamily(et_content.text.toString()).edit(mListener)
            } else {
                mEditInfoLayout.addPlan(et_content.text.toString()).edit(mListener)
            }
        }
    }

    /**
     * On success, the field text is read again at that moment and written into the cached user
     * info with UserRepo.get, which, unlike getWithSafe, is dereferenced directly. It is then
     * stored, the loading dialog is hidden, and navigation goes to the next step before the
     * activity finishes.
     */
    private val mListener: BaseLayout.OnLoadListener<EditInfoResponse?> =
        object : BaseLayout.OnLoadListener<EditInfoResponse?> {
            override fun onSuccess(response: EditInfoResponse?) {
                val userInfo = UserRepo.getInstance().get(activity)
                if (type == "about") {
                    userInfo.info.about_me = et_content.text.toString()
                } else if (type == "emotion") {
                    userInfo.info.emotion_experience = et_content.text.toString()
                } else if (type == "family") {
                    userInfo.info.family_desc = et_content.text.toString()
                } else {
                    userInfo.info.profession_plan = et_content.text.toString()
                }
                UserRepo.getInstance().store(activity, userInfo)
                LoadingDialogHelper.hideOpLoading()
                if (auth == "auth") {
                    if (type == "about") {
                        CompleteUtils.startActivity(activity, 4)
                    } else if (type == "emotion") {
                        CompleteUtils.startActivity(activity, 5)
                    }
                } else {
                    // In non-auth mode, the next screen is decided by
                    // UserInfoUtil.goToEditInfoAboutMeStep rather than by type.
                    UserInfoUtil.goToEditInfoAboutMeStep(activity)
                }
                ActivityUtil.finish(activity)
            }

            override fun onError(errorBean: ErrorBean?) {
                // On error, the server message is shown as a toast. The cached user info and the
                // screen stay as they were.
                ToastUtil2.showToast(activity, errorBean?.msg)
            }
        }
}
