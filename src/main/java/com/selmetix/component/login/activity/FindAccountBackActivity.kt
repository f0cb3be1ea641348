/*
 * Collects a name and an ID number, and the submit button is enabled only while both trimmed
 * fields are non-empty. Submitting sends the two trimmed values as "name" and "id" extras to
 * FindAccountBackFaceAuthActivity through faceAuthLauncher. When that screen returns RESULT_OK
 * with extras, the whole extras bundle goes on to FindAccountBackChangePhoneActivity and this
 * screen finishes. The launcher is registered in a field initializer, so it exists before the
 * activity starts, as registerForActivityResult requires.
 */
package com.selmetix.component.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.selmetix.base.BaseActivity
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.component.login.R
import com.selmetix.component.login.databinding.LgActivityFindAccountBackBinding

class FindAccountBackActivity : BaseActivity() {
    private lateinit var binding: LgActivityFindAccountBackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.lg_activity_find_account_back)
        binding.titleBar.setTitle("身份证信息")
        // Both watchers call the same check, so editing either field re-tests both fields. Only
        // afterTextChanged does any work.
        binding.mNameValueView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkButtonEnabled()
            }
        })
        binding.mIdValueView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkButtonEnabled()
            }
        })
        binding.mSubmitButton.setOnClickListener {
            submit()
        }
    }

    private fun checkButtonEnabled() {
        // Trimming makes whitespace-only input count as empty, so "  " in either field leaves the
        // button disabled.
        binding.mSubmitButton.isEnabled = !TextUtils.isEmpty(binding.mNameValueView.text.trim()) && !TextUtils.isEmpty(binding.mIdValueView.text.trim())
    }

    private fun submit() {
        // Returns early on a rapid repeat tap, so one tap burst launches the face-auth screen
        // once.
        if (FastClickUtil.isFastClick()) {
            return
        }
        // The check above trims only for its test and leaves the field text unchanged, so the
        // values are trimmed again before they are sent.
        val name = binding.mNameValueView.text.toString().trim()
        val id = binding.mIdValueView.text.toString().trim()
        val intent = Intent(this, FindAccountBackFaceAuthActivity::class.java)
        intent.putExtra("name", name)
        intent.putExtra("id", id)
        // The result is handled in faceAuthLauncher's callback below.
        faceAuthLauncher.launch(intent)
    }

    // Passes the face-auth result extras on to the change-phone screen
    private val faceAuthLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled face auth, a missing result intent, or missing extras all return here and
        // keep the user on this screen.
        if (it.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }
        val resultIntent = it.data ?: return@registerForActivityResult
        val bundle = resultIntent.extras ?: return@registerForActivityResult
        val intent = Intent(this, FindAccountBackChangePhoneActivity::class.java)
        // The extras are copied as they are, and the change-phone screen closes itself unless they
        // carry a non-blank "TAG".
        intent.putExtras(bundle)
        startActivity(intent)
        // Finishing removes this screen, so pressing back from the change-phone screen skips it.
        finish()
    }
}
