/*
 * Lets the user edit their WeChat ID. The field is prefilled from the cached user record in
 * UserRepo. The commit view is enabled only while the trimmed text is non-empty. A commit sends
 * the value through an EditInfoLayout API task, and on success the trimmed text is written back
 * into the cached record before the activity finishes. The back arrow asks for confirmation before
 * leaving.
 */
package com.selmetix.component.user.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.layout.EditInfoLayout
import com.selmetix.base.lifecycle.LifecycleFragment
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EditInfoResponse
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.user.R
import com.selmetix.view.TitleBar
import com.selmetix.view.ValidateEditText

/**
 * Acts as its own click listener for the clear and commit views.
 */
class EditWxEditInfoFragment : LifecycleFragment(), View.OnClickListener {

    private lateinit var mEditInfoLayout: EditInfoLayout
    private lateinit var title_bar: TitleBar
    private lateinit var et_wx: ValidateEditText
    private lateinit var tv_commit: TextView
    private lateinit var iv_clear: ImageView
    /**
     * Assigned the trimmed value just before each submit request.
     */
    lateinit var wxString: String
    private var rootView: View? = null
    private var from = 0

    override fun getLayoutRes(): Int = R.layout.my_fragment_edit_wx

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化View
        initView(view)
        // Falls back to 0 when there are no arguments or the key is absent. newFragment sets this
        // key.
        from = if (arguments == null) 0 else arguments!!.getInt("extra_key_from_type", 0)
        rootView = view

        // 设置标题栏
        title_bar.leftView.setImageResource(R.drawable.ic_back_black)
        title_bar.setTextColor(getResources().getColor(R.color.colordbdbdb))
        title_bar!!.setBgResource(0)

        // 创建Presnter
        mEditInfoLayout = createApiTask(EditInfoLayout::class.java)

    }

    fun initView(view: View) {
        title_bar = view.findViewById(R.id.title_bar)
        et_wx = view.findViewById(R.id.et_wx)
        tv_commit = view.findViewById(R.id.tv_commit)
        iv_clear = view.findViewById(R.id.iv_clear)
        tv_commit!!.setActivated(false);
        iv_clear!!.setOnClickListener(this)
        tv_commit!!.setOnClickListener(this)
        // Commit starts disabled. Only the text watcher below switches it on.
        tv_commit!!.setEnabled(false);
        et_wx!!.setFocusable(true);
        et_wx!!.requestFocus();

        // This lookup may return null, so the prefill happens only when both the record and its
        // info exist and wechat is non-empty.
        var userDataResponse = UserRepo.getInstance().getWithSafe(getContext())
        if (userDataResponse != null && userDataResponse.info != null) {
            if (!TextUtils.isEmpty(userDataResponse.info.wechat)) {
                et_wx!!.setText(userDataResponse.info.wechat)
            }
        }
        et_wx!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Recomputes the enabled state after every edit. For example, typing only spaces trims
            // to empty and keeps commit disabled.
            override fun afterTextChanged(s: Editable) {
                if (hasCompleteInput()) {
                    tv_commit!!.setEnabled(true);
                } else {
                    tv_commit!!.setEnabled(false);
                }
            }
        })
        title_bar!!.getLeftView()?.setOnClickListener {
            // The cancel label reads "confirm exit" and leaves through onBackPressed. The confirm
            // label reads "keep filling in" and has no listener here.
            AlertDialog.Builder(requireActivity()).setContent("还差一点就完成啦，完善资料可以为你推荐更合适的人")
                    .setCancelLabel("确认退出")
                    .setConfirmLabel("继续填写")
                    .setCancelClickListener {
                        activity?.onBackPressed()
                    }
                    .create().show()
        }

    }

    private fun hasCompleteInput(): Boolean {
        // Passes false so that live validation while typing never shows a toast.
        return validate(false)
    }

    private fun validate(isToast: Boolean): Boolean {
        // Trims every leading and trailing char up to ' ', which includes tabs and control
        // characters. For example, "  abc\t" becomes "abc".
        val wxInfo = et_wx!!.text.toString().trim { it <= ' ' }

        // 微信
        if (TextUtils.isEmpty(wxInfo)) {
            if (isToast) ToastUtil2.showToast(this, "请输入微信号")
            return false
        }

        // Only emptiness is checked; the ID format is not validated.
        return true
    }

    companion object {
        fun newFragment(from: Int): EditWxEditInfoFragment {
            val fragment = EditWxEditInfoFragment()
            val bundle = Bundle()
            bundle.putInt("extra_key_from_type", from)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_commit -> {
                val wxInfo = et_wx!!.text.toString().trim { it <= ' ' }
                // Checks emptiness again on its own and shows a toast instead of sending.
                if(!TextUtils.isEmpty(wxInfo)){
                    // In the code shown, only onSuccess hides this loading dialog.
                    LoadingDialogHelper.showOpLoading(getActivity())
                    wxString = wxInfo
                    mEditInfoLayout!!.addWeChat(wxInfo)
                        .edit(mListener)
                }else{
                    ToastUtil2.showToast(getActivity(), "请先填写微信号")
                }
            }
            R.id.iv_clear -> {
                // Clearing fires the watcher, which disables commit.
                et_wx!!.setText("")
            }
        }
    }

    private val mListener =
            object : BaseLayout.SimpleOnLoadListener<EditInfoResponse?>() {
                override fun onSuccess(response: EditInfoResponse?) {
                    var userDataResponse = UserRepo.getInstance().get(getActivity())
                    // Re-reads and re-trims the field instead of using wxString. The non-null
                    // assertion requires a cached record to exist.
                    userDataResponse!!.info.wechat = et_wx!!.text.toString().trim { it <= ' ' }
                    UserRepo.getInstance().store(getActivity(), userDataResponse)
                    LoadingDialogHelper.hideOpLoading()
                    // Finishes only after the updated record is stored.
                    ActivityUtil.finish(getActivity())
                }
            }
}
