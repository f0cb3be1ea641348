/*
 * Shows a full-screen dialog that greets a batch of users passed in as JSON, with an agree
 * checkbox and a single send button for all of them. onCreate parses the users, creates the send
 * and content-fetch layouts, and wires the buttons. It then previews some users in a two-column
 * grid, fetches hi content and subscribes to events. Tapping send shows a loading dialog and calls
 * SendHiLayout with the joined uids, the content chosen through HiContentSelectedEvent, and the
 * agree flag. A later SendHiEvent hides the loading dialog, shows a toast and closes the dialog.
 */
package com.selmetix.component.msg.activity

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.event.HiContentSelectedEvent
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.PrefsUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.msg.R
import com.selmetix.component.msg.adapter.NewHiUserAdapter
import com.selmetix.component.msg.bean.HiSettingsInfo
import com.selmetix.component.msg.bean.HiUsersParams
import com.selmetix.component.msg.databinding.ActivityNewHiDialogBinding
import com.selmetix.component.msg.https.response.HiUsersResponse
import com.selmetix.component.msg.layout.GetHiContentLayout
import com.selmetix.component.msg.layout.SendHiLayout
import com.selmetix.component.msg.response.GetHiContentResponse

class NewHiDialogActivity : BaseDialogActivity() {
    lateinit var mBinding: ActivityNewHiDialogBinding
    var mSendHiLayout: SendHiLayout? = null
    var mGetHiContentLayout: GetHiContentLayout? = null
    var mItems: MutableList<HiUsersResponse.User> = mutableListOf()
    override fun getDialogParams(): BaseDialogActivity.DialogParams {
        return BaseDialogActivity.DialogParams(1f, 1f)
    }

    private var mHiSettingsInfo: HiSettingsInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_new_hi_dialog)
        // Without a non-blank JSON extra there is nothing to greet, so the activity closes before
        // any layout or listener is created.
        val json = intent?.getStringExtra("extra_key_json")
        if (json.isNullOrBlank()) {
            finish()
            return
        }

        val params = JsonParser.parserObject(json, HiUsersParams::class.java)
        // mItems holds every parsed user, and both the send list and the preview read from it.
        mItems.addAll(params.userInfos)
        mSendHiLayout = this.createApiTask(SendHiLayout::class.java)
        mGetHiContentLayout = this.createApiTask(GetHiContentLayout::class.java)
        // With no stored user the views get no listeners, and no content fetch or event
        // subscription is made.
        if (UserRepo.getInstance().get(this) == null) {
            return
        }
        mBinding.ivClose.setOnClickListener {
            finish()
        }
        mBinding.llAgree.setOnClickListener {
            // Flips the agree flag between "1" and "0" and redraws its icon; the flag is passed as
            // the third sendHi argument.
            type = if ("1" == type) {
                "0"
            } else {
                "1"
            }
            setIsAgree()
        }
        mBinding.tvHi.setOnClickListener {
            // Joins every uid with commas and then drops the trailing one, e.g. uids 12 and 34
            // give "12,34," and then "12,34".
            val key = StringBuilder()
            mItems.forEach {
                key.append(it.uid).append(",")
            }
            key.deleteCharAt(key.length - 1)
            LoadingDialogHelper.showOpLoading(getActivity())
            mSendHiLayout?.sendHi(key.toString(), mSelectedChatContent, type)
        }
        mBinding.tvHiSettings.setOnClickListener {
            ARouter.getInstance().build("/msg/activity_new_hi_settings")
                .navigation()
        }
        val layoutManager = GridLayoutManager(getActivity(), 2)
        mBinding.rv.layoutManager = layoutManager
        val adapter = NewHiUserAdapter(getActivity())
        mBinding.rv.adapter = adapter
        val data: MutableList<HiUsersResponse.User> = mutableListOf()
        // Only the first four users are previewed: with six users the grid shows four, but sending
        // still uses all six.
        for (index in 0 until Math.min(4, mItems.size)) {
            data.add(mItems[index])
        }
        adapter.replace(data)

        // Draws the icon for the default "1" state before the user touches the checkbox.
        setIsAgree()
        doGetHiContent()
        handleRxBus()
    }

    // "1" 已勾选
    private var type = "1"
    private fun setIsAgree() {
        if ("1" == type) {
            mBinding.ivAgree.setImageDrawable(getDrawable(R.drawable.ic_agree_square_yes))
        } else {
            mBinding.ivAgree.setImageDrawable(getDrawable(R.drawable.ic_agree_square_no))
        }
    }

    private fun doGetHiContent() {
        mGetHiContentLayout?.getHiContent(object : BaseLayout.OnLoadListener<GetHiContentResponse?> {
            override fun onSuccess(response: GetHiContentResponse?) {
                val chatContent = response!!.items.chatContent
                mHiSettingsInfo =
                    HiSettingsInfo(chatContent, response.items.samples)
            }

            // On failure only the loading dialog is hidden.
            override fun onError(errorBean: ErrorBean?) {
                LoadingDialogHelper.hideOpLoading()
            }
        })
    }

    /**
     * Starts empty, so a send made before any HiContentSelectedEvent arrives passes an empty
     * content string.
     */
    private var mSelectedChatContent: String = ""
    private fun handleRxBus() {
        createDestroySubscription(HiContentSelectedEvent::class.java) { event ->
            LoadingDialogHelper.hideOpLoading()
            // The chosen content is also written to prefs under "pref_key_hi_content".
            mSelectedChatContent = event.content
            PrefsUtil.setString(
                getActivity(),
                "pref_key_hi_content",
                mSelectedChatContent
            )
        }
        createDestroySubscription(
            SendHiLayout.SendHiEvent::class.java) {
            // A successful send ends the flow: the loading dialog opened by tvHi is hidden, a
            // toast is shown and the dialog is finished.
            LoadingDialogHelper.hideOpLoading()
            ToastUtil2.showToast(getActivity(), "发送成功")
            ActivityUtil.finish(getActivity())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The layouts are released after the base teardown; both are null if onCreate returned
        // before creating them.
        mGetHiContentLayout?.onDestroy()
        mSendHiLayout?.onDestroy()
    }
}
