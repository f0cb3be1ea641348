/*
 * Changes the account's phone number using a "TAG" extra, and closes at once if that extra is
 * missing or blank. The old-phone, new-phone and code fields all drive setBtnState, and the code
 * button is enabled once the new phone has at least 7 characters. Requesting a code runs getCode,
 * which needs exactly 11 characters. It then calls presenter.checkPhone, whose callback calls
 * getCode2 to send the code and start the countdown. submit checks every field again and passes
 * tag with both phones and the code to presenter.changePhone.
 */
package com.selmetix.component.login.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding.widget.RxTextView
import com.peltaza.base.custom.https.presenter.ChangePhonePresenter
import com.selmetix.base.BaseActivity
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.login.R
import com.selmetix.component.login.databinding.LgActivityFindAccountBackChangePhoneBinding

class FindAccountBackChangePhoneActivity : BaseActivity() {
    private lateinit var binding: LgActivityFindAccountBackChangePhoneBinding

    override fun setTitle() {
        mTitleBar.setTitle("更换手机号")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.lg_activity_find_account_back_change_phone)
        // submit later uses tag!!, so a missing or blank tag ends the screen here, before any
        // listener is attached.
        tag = intent.getStringExtra("TAG")
        if (tag.isNullOrBlank()) {
            finish()
            return
        }
        val tintColor = Color.parseColor("#1c212e")
        binding.mOldPhoneCode.setTextColorAndIcon(tintColor, R.drawable.base_icon_arrow_down_2)
        binding.mOldPhoneView.apply {
            // The hint is set on the inner EditText through a safe call, so a layout without
            // R.id.et_phone keeps its default hint.
            findViewById<EditText>(R.id.et_phone)?.hint = "请输入原手机号"
            setOnInputListener {
                setBtnState()
            }
        }
        binding.mPhoneCode.setTextColorAndIcon(tintColor, R.drawable.base_icon_arrow_down_2)
        binding.mPhoneView.apply {
            findViewById<EditText>(R.id.et_phone)?.hint = "请输入新手机号"
            setOnInputListener {
                setBtnState()
                // The button is enabled at 7 or more characters, but getCode still needs exactly
                // 11. For example, 8 digits enables the button and tapping it then shows the
                // format toast.
                binding.mCodeCountDownView.isEnabled = it.length >= 7
            }
        }
        binding.mCodeCountDownView.apply {
            findViewById<TextView>(R.id.tv)?.let {
                val layoutParams = it.layoutParams as FrameLayout.LayoutParams
                layoutParams.gravity = Gravity.CENTER_VERTICAL
                it.layoutParams = layoutParams
            }
            setInitText("获取验证码", resources.getColorStateList(R.color.base_text_button_submit_2))
            // The button starts disabled until the new-phone listener above enables it.
            isEnabled = false
            setOnClickListener {
                getCode()
            }
        }
        // RxTextView.textChanges emits the current text as soon as it is subscribed, so
        // setBtnState also runs once during onCreate.
        RxTextView.textChanges(binding.mCodeView).subscribe {
            setBtnState()
        }
        binding.mSubmitButton.setOnClickListener {
            submit()
        }
    }

    private val presenter = ChangePhonePresenter(this)

    private var tag: String? = null

    private fun setBtnState() {
        // These are looser limits than submit uses. For example, 7-character phones and a
        // 4-character code enable the button, but submit then rejects each phone that is not 11
        // characters.
        binding.mSubmitButton.isEnabled = binding.mOldPhoneView.text.toString().length >= 7 && binding.mPhoneView.text.toString().length >= 7 && binding.mCodeView.text.toString().length >= 4
    }

    private fun getCode() {
        val phone = binding.mPhoneView.text.toString()
        if (phone.length != 11) {
            ToastUtil2.showToast(this, "新手机号码格式不正确，请修改")
            return
        }
        // The area code is read when the request is made and passed with the phone, so the check
        // and the send use the same pair.
        val phoneCode = binding.mPhoneCode.phoneCode
        // Sending is chained inside checkPhone's callback rather than called directly, so no code
        // request is made before the check reports back.
        presenter.checkPhone(phoneCode, phone) {
            getCode2(phoneCode, phone)
        }
    }

    private fun getCode2(phoneCode: String, phone: String) {
        if (!binding.mCodeCountDownView.canCountdown()) {
            return
        }
        presenter.send(phoneCode, phone) {
            // The countdown starts from send's callback, not when the button is tapped.
            binding.mCodeCountDownView.startCountdown()
        }
    }

    private fun submit() {
        if (FastClickUtil.isFastClick()) {
            return
        }
        val oldPhone = binding.mOldPhoneView.text.toString()
        if (oldPhone.length != 11) {
            ToastUtil2.showToast(this, "原手机号码格式不正确，请修改")
            return
        }
        val newPhone = binding.mPhoneView.text.toString()
        if (newPhone.length != 11) {
            ToastUtil2.showToast(this, "新手机号码格式不正确，请修改")
            return
        }
        val code = binding.mCodeView.text.toString()
        // The minimum of 4 matches setBtnState, and longer codes pass.
        if (code.length < 4) {
            ToastUtil2.showToast(this, "验证码错误，请修改")
            return
        }
        val oldPhoneCode = binding.mOldPhoneCode.phoneCode
        val newPhoneCode = binding.mPhoneCode.phoneCode
        // tag!! holds because onCreate returns before attaching this listener whenever tag is null
        // or blank.
        presenter.changePhone(tag!!, oldPhoneCode, oldPhone, newPhoneCode, newPhone, code, true)
    }
}
