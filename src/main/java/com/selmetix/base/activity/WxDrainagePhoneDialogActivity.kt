/*
 * Shows a full-screen dialog-style activity that collects a phone number and submits it through
 * MatchMakerReportTask. The field starts with the stored user's phone, and it is cleared whenever
 * the soft keyboard appears. Each text change restyles the confirm button. The keyboard's Done
 * action and the confirm button both call doSend. doSend validates the number, chooses which
 * number to send and closes the activity on success. A keyboard listener is registered in onCreate
 * and unregistered in onDestroy.
 */
package com.selmetix.base.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.selmetix.base.R
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.lifecycle.LifecycleActivity
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.OneTagRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.MatchMakerReportResponse
import com.selmetix.base.task.MatchMakerReportTask
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.KeyBoardListenerHelper
import com.selmetix.base.utils.ToastUtil2
import java.util.regex.Pattern

class WxDrainagePhoneDialogActivity : LifecycleActivity(){

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.top_buttom_out, R.anim.top_buttom_out)
    }

    lateinit var rl_all: RelativeLayout
    lateinit var ll_all: LinearLayout
    lateinit var iv_close: ImageView
    lateinit var rl_close: RelativeLayout
    lateinit var et_phone: EditText
    lateinit var btn_ok: TextView

    private var matchMakerReportTask: MatchMakerReportTask? = null

    private var locUserInfo : UserInfo? = null

    private var phone:String? = null

    private var keyBoardListenerHelper: KeyBoardListenerHelper? = null

    /**
     * The pattern matches 11 digits starting with 13, 14, 17 or 18 followed by any digit, or 15
     * followed by any digit except 4, then eight more digits. For example, "15912345678" matches
     * and "15412345678" does not.
     */
    val MOBILE_PATTERN = "^((13[0-9])|(14[0-9])|(15[^4,\\D])|(17[0-9])|(18[0-9]))\\d{8}$"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.fixOrientation()

        setContentView(R.layout.base_dialog_wx_drainage_phone)
        ActivityUtil.setDialogParams(this, 1f, 1f, Gravity.BOTTOM)

        matchMakerReportTask = createApiTask(MatchMakerReportTask::class.java)

        // locUserInfo is dereferenced with !! below, so the repo must return a user here.
        locUserInfo = UserRepo.getInstance().get(activity)

        rl_all = findViewById(R.id.rl_all)
        rl_all.setOnClickListener {
            finish()
        }
        ll_all = findViewById(R.id.ll_all)
        // This click both hides the keyboard and consumes taps on the content, so they don't reach
        // rl_all and close the dialog.
        ll_all.setOnClickListener {
            hideKeyboard()
        }

        iv_close = findViewById(R.id.iv_close)
        rl_close = findViewById(R.id.rl_close)
        btn_ok = findViewById(R.id.btn_ok)
        et_phone = findViewById(R.id.et_phone)
        et_phone.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                doSend()
            }
            // Returning false leaves the event unconsumed, so the IME's own Done handling still
            // runs after doSend.
            return@OnEditorActionListener false
        })

        // Prefilling moves the cursor to the end of the stored number.
        if(!TextUtils.isEmpty(locUserInfo!!.user.phone)){
            et_phone.setText(locUserInfo!!.user.phone)
            et_phone.setSelection(locUserInfo!!.user.phone.length)
        }


        et_phone.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                setBtnStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
      keyBoardListenerHelper = KeyBoardListenerHelper(this, object : KeyBoardListenerHelper.OnKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                // Any keyboard appearance wipes the field, including the prefilled number, so the
                // user types a number from scratch.
                et_phone.setText("")
            }

            override fun keyBoardHide(height: Int) {

            }
        })
        keyBoardListenerHelper!!.register()

        rl_close.setOnClickListener{
            et_phone.setText(null)
        }
        iv_close.setOnClickListener { finish() }
        btn_ok.setOnClickListener {
            doSend()
        }

        // The initial call styles the button for the prefilled or empty text before any edits
        // happen.
        setBtnStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        if(keyBoardListenerHelper != null ){
            keyBoardListenerHelper!!.unregister()
        }
    }

    /**
     * This only changes the button's look. The button stays clickable, and doSend does its own
     * empty check. Text of only spaces shows the active style, but doSend returns without sending
     * it.
     */
    private fun setBtnStatus(){
        if(!TextUtils.isEmpty(et_phone.text.toString())){
            btn_ok.setBackgroundResource(R.drawable.btn_wx_drainage_chat)
            btn_ok.setTextColor(this.resources.getColor(R.color.text_BD7439))
        }else{
            btn_ok.setBackgroundResource(R.drawable.btn_wx_drainage_chat_no)
            btn_ok.setTextColor(this.resources.getColor(R.color.tv_CCCCCC))
        }
    }

    private fun doSend() {
        if (TextUtils.isEmpty(et_phone.text.toString().trim())) {
            return
        }

        // Validation is skipped when the trimmed input equals the stored user phone. Only a
        // different number has to match MOBILE_PATTERN.
        if(locUserInfo!!.user.phone != et_phone.text.toString().trim()){
            if (!isMobileNumber(et_phone.text.toString().trim())) {
                ToastUtil2.showToast(this, "手机号输入有误，请检查")
                return
            }
        }

        // A new number is sent as typed. When the input equals the stored phone, the value sent
        // comes from OneTagRepo instead of the field.
        if(locUserInfo!!.user.phone != et_phone.text.toString().trim()){
            phone = et_phone.text.toString().trim()
        }else{
            val oneTagInfo = OneTagRepo.getInstance().get(this)
            // Drop the 4-character "已发送至" prefix from the stored phone text
            if(oneTagInfo.phone.contains("已发送至")){
                phone = oneTagInfo.phone.substring(4, oneTagInfo.phone.length)
            }else{
                phone = oneTagInfo.phone
            }
        }

        // On success the dialog closes. On error it stays open and shows the server message, so
        // the user can retry.
        matchMakerReportTask!!.doMatchMakerReport(phone, 1, object : BaseLayout.OnLoadListener<MatchMakerReportResponse> {
            override fun onSuccess(response: MatchMakerReportResponse?) {
                finish()
            }
            override fun onError(errorBean: ErrorBean?) {
                ToastUtil2.showToast(activity, errorBean!!.msg)
            }
        })
    }

    /**
     * The pattern is compiled again on every call, and matches() requires the whole string to fit,
     * with no extra characters.
     */
    fun isMobileNumber(mobiles: String): Boolean {
        val p = Pattern.compile(MOBILE_PATTERN)
        val m = p.matcher(mobiles)
        return m.matches()
    }

    /**
     * The token comes from the decor view, so the call works whichever view currently has focus.
     */
    private fun hideKeyboard() {
        (activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            activity!!.window.peekDecorView().windowToken, 0)
    }

}
