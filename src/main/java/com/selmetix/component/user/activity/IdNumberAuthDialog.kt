/*
 * Runs as a full-width dialog anchored to the bottom of the screen. It either collects a name and
 * ID number for real-name submission or shows the stored identity read-only when the user is
 * already certified. onCreate sets up the binding and a keyboard listener that pads the root, then
 * init wires every view according to certification status. For uncertified users, watchers on both
 * fields drive the submit button's enabled state, and submit passes the trimmed values to a lazily
 * created UserRealNameTask. onDestroy unregisters the listener, hides the keyboard and destroys
 * the task.
 */
package com.selmetix.component.user.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.event.SessionEvent
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.KeyBoardListenerHelper
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.base.utils.setHtmlText
import com.selmetix.component.user.R
import com.selmetix.component.user.databinding.UserDialogAuthIdNumberBinding
import com.selmetix.component.user.task.UserRealNameTask

class IdNumberAuthDialog : BaseDialogActivity() {

    private lateinit var binding: UserDialogAuthIdNumberBinding
    /**
     * Created on the first submit and reused for later ones; destroyed in onDestroy.
     */
    private var taskSubmit: UserRealNameTask? = null
    private lateinit var keyBoardListenerHelper: KeyBoardListenerHelper

    override fun getDialogParams(): DialogParams {
        return DialogParams(1.0f, 1.0f, Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned here, before the keyboard listener and init touch it.
        binding = DataBindingUtil.setContentView(this, R.layout.user_dialog_auth_id_number)

        MEvent.onEvent(this, "bp_17")

        // Lift the dialog content above the soft keyboard while it is shown
        keyBoardListenerHelper = KeyBoardListenerHelper(this, object :
            KeyBoardListenerHelper.OnKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                // Bottom padding equal to the keyboard height pushes the content up; keyBoardHide
                // resets it to zero.
                binding.root.setPadding(0, 0, 0, height)
            }

            override fun keyBoardHide(height: Int) {
                binding.root.setPadding(0, 0, 0, 0)
            }
        }).register()

        init()

        binding.mNameValueView.requestFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with register() in onCreate.
        keyBoardListenerHelper.unregister()
        showKeyboard(false)
        taskSubmit?.onDestroy()
    }

    private fun init() {
        binding.mCloseButton.setOnClickListener { finish() }
        binding.mClickView.setOnClickListener { finish() }

        // This flag decides the whole layout: certified users see their stored name and mark in
        // disabled fields with the three action buttons invisible, while others get editable
        // fields and working buttons.
        val isRealCertification = UserInfoUtil.isRealCertification(this)
        if (isRealCertification) {
            val userInfo = UserRepo.getInstance().get(this)
            // Missing user info or identity falls back to empty text.
            binding.mNameValueView.setText(userInfo?.auth?.identity?.name ?: "")
            binding.mIdValueView.setText(userInfo?.auth?.identity?.mark ?: "")
        } else {
            // Watchers are attached only in the editable case, so every edit of either field
            // re-evaluates the submit button.
            binding.mNameValueView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    checkButtonEnabled()
                }
            })
            binding.mIdValueView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    checkButtonEnabled()
                }
            })
        }

        binding.mNameValueView.isEnabled = !isRealCertification
        binding.mIdValueView.isEnabled = !isRealCertification

        binding.mManButton.let {
            it.visibility = if (isRealCertification) View.INVISIBLE else View.VISIBLE
            if (!isRealCertification) {
                it.setOnClickListener {
                    // Opens the ID card certification screen, marked as coming from this dialog,
                    // then closes this one.
                    ARouter.getInstance().build("/user/id_card_certification_activity").withBoolean("fromIdAuth", true).navigation()
                    finish()
                }
            }
        }
        binding.mServiceButton.let {
            it.visibility = if (isRealCertification) View.INVISIBLE else View.VISIBLE
            it.setHtmlText(R.string.id_number_auth_service)

            if (!isRealCertification) {
                it.setOnClickListener {
                    // Broadcasts a SessionEvent on RxBus for any subscriber, then closes the
                    // dialog.
                    RxBus.getInstance().post(SessionEvent("100010"))
                    finish()
                }
            }
        }
        binding.mSubmitButton.let {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            it.visibility = if (!isRealCertification) View.VISIBLE else View.INVISIBLE

            if (!isRealCertification) {
                it.setOnClickListener { submit() }
            }
        }
    }

    private fun checkButtonEnabled() {
        // Enabled only when both fields are non-blank after trimming, so a name of "  " keeps it
        // disabled. Until the first edit, the button keeps its layout default.
        binding.mSubmitButton.isEnabled = !TextUtils.isEmpty(binding.mNameValueView.text.trim()) &&
                !TextUtils.isEmpty(binding.mIdValueView.text.trim())
    }

    private fun submit() {
        // Drops taps that FastClickUtil judges too close together, so one press doesn't submit
        // twice.
        if (FastClickUtil.isFastClick()) return

        val name = binding.mNameValueView.text.toString().trim()
        val id = binding.mIdValueView.text.toString().trim()

        if (taskSubmit == null) {
            taskSubmit = UserRealNameTask(this)
        }

        // Values are trimmed the same way as in checkButtonEnabled, so surrounding whitespace
        // never reaches the task.
        taskSubmit!!.submit(name, id)
    }
}
