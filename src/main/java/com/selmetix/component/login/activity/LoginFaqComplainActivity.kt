/*
 * Collects an account appeal made of a phone number and a reason, tied to a "PIC" extra that must
 * start with "http". Edits to either field re-run checkButtonEnabled, and submit checks both
 * fields before passing them and pic to the presenter. A keyboard helper is registered in onCreate
 * and unregistered in onDestroy. It raises the submit button above the keyboard and scrolls the
 * form to its bottom.
 */
package com.selmetix.component.login.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.selmetix.base.BaseActivity
import com.selmetix.base.utils.KeyBoardListenerHelper
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.login.R
import com.selmetix.component.login.databinding.LgActivityFaqComplainBinding
import com.selmetix.component.login.presenter.FaqComplainPresenter

class LoginFaqComplainActivity : BaseActivity() {

    lateinit var binding: LgActivityFaqComplainBinding
    private val presenter: FaqComplainPresenter by lazy { FaqComplainPresenter(this) }

    private var pic: String? = null

    companion object {
        /**
         * Length limit given to the content field's filter listener.
         */
        const val maxLength: Int = 400
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.lg_activity_faq_complain)
        pic = intent?.getStringExtra("PIC")
        if (pic?.startsWith("http") != true) {
            finish()
            return
        }
        keyBoardListenerHelper.register()
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkButtonEnabled()
            }
        })
        binding.tvCount.text = "0/200"
        binding.etContent.setEnableBlank(true)
        // The callback's second argument goes straight into the counter text, and the button state
        // is checked again.
        binding.etContent.setOnFilterChangedListener(
            maxLength
        ) { _, length, _ ->
            binding.tvCount.text = length
            checkButtonEnabled()
        }
        binding.mSubmitButton.setOnClickListener {
            submit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        keyBoardListenerHelper.unregister()
    }

    /**
     * Moves the button up only while the content field has focus, and always restores the larger
     * resting margin on hide.
     */
    private val keyBoardListenerHelper: KeyBoardListenerHelper by lazy {
        KeyBoardListenerHelper(this, object : KeyBoardListenerHelper.OnKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                if (binding.etContent.hasFocus()) {
                    updateMarginBottom(height, R.dimen.qb_px_16)
                }
            }

            override fun keyBoardHide(height: Int) {
                updateMarginBottom(0, R.dimen.qb_px_100)
            }

            private fun updateMarginBottom(height: Int, dimen: Int) {
                binding.mSubmitButton.layoutParams = (binding.mSubmitButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The margin is the dimension plus the keyboard height. If qb_px_16 is 16 px
                    // and the keyboard is 600 px, the margin becomes 616 px.
                    bottomMargin = this@LoginFaqComplainActivity.resources.getDimensionPixelOffset(dimen) + height
                }
                if (height > 0) {
                    // Posted so it runs after the margin change is queued. The target is the
                    // child's height minus the viewport height, which is the bottom of the
                    // content.
                    binding.mScrollView.post(object : Runnable {
                        override fun run() {
                            binding.mScrollView.scrollTo(
                                0,
                                binding.mScrollView.getChildAt(0).measuredHeight - binding.mScrollView.measuredHeight
                            )
                        }
                    })
                } else {
                    // When the keyboard hides, the form returns to the top.
                    binding.mScrollView.scrollTo(0, 0)
                }
            }
        })
    }

    private fun checkButtonEnabled() {
        val phone = binding.etPhone.length()
        val content = binding.etContent.length()
        // This checks only that both fields are non-empty. submit checks the phone's length.
        binding.mSubmitButton.isEnabled = phone > 0 && content > 0
    }

    override fun setTitle() {
        mTitleBar.setTitle("账号申诉")
    }

    private fun submit() {
        val phone = binding.etPhone.text.toString()
        // A 10-digit entry is rejected here, while 11 or more characters pass.
        if (TextUtils.isEmpty(phone) || phone.length < 11) {
            ToastUtil2.showToast(this, "请输入正确的手机号")
            return
        }
        val content = binding.etContent.text.toString()
        if (TextUtils.isEmpty(content)) {
            ToastUtil2.showToast(this, "请填写您的申述理由")
            return
        }
        // pic cannot be null here, because onCreate finishes the activity unless pic starts with
        // "http".
        presenter.submit(phone, content, pic!!)
    }


}
