/*
 * Shows the phone-change tip screen and gates the next step on identity status. Submitting reads
 * the stored user's ID-auth status: under review shows a toast, not verified offers routing to the
 * ID auth screen, and verified launches face verification for a result. A successful result
 * forwards its extras to ChangePhoneActivity, and this screen then closes.
 */
package com.selmetix.component.settings.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.BaseActivity
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.settings.R
import com.selmetix.component.settings.databinding.StActivityChangePhoneTipBinding

class ChangePhoneTipActivity : BaseActivity() {

    private lateinit var binding: StActivityChangePhoneTipBinding
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private val faceAuthLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A RESULT_OK with no extras does nothing, and the screen stays open.
            result.data?.extras?.let { bundle ->
                val intent = Intent(this, ChangePhoneActivity::class.java)
                // Whatever the face check returned is passed on unchanged as the next screen's
                // input.
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.st_activity_change_phone_tip)
        binding.titleBar.setTitle("更换手机号")
        binding.mSubmitButton.setOnClickListener {
            next()
        }
    }

    private fun next() {
        val isIdAuth = UserInfoUtil.getIdAuthStatus(UserRepo.getInstance().get(this))
        // Status 2 is checked first, so it gets the toast rather than the dialog.
        if (isIdAuth == 2) {
            ToastUtil2.showToast(this, "实名认证审核中，请耐心等待")
            return
        }
        // Every status except 1 and 2, including an unknown one, shows the dialog.
        if (isIdAuth != 1) {
            AlertDialog.Builder(activity)
                .setContent("为了保证身份的真实性，请先完成实名认证")
                .setCancelLabel("稍后认证")
                .setConfirmLabel("马上认证")
                .setConfirmClickListener {
                    val path = "/user/id_number_auth_activity"
                    ARouter.getInstance().build(path).navigation()
                }
                .create()
                .show()
            // Returning here keeps face verification from launching, even after the user picks the
            // auth route.
            return
        }
        faceAuthLauncher.launch(Intent(this@ChangePhoneTipActivity, ChangePhoneFaceAuthActivity::class.java))
    }
}
