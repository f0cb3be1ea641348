/*
 * Shows the account recovery tip screen with a data-bound layout and a title, and its submit
 * button opens FindAccountBackActivity. This screen does not finish, so it stays beneath the next
 * one.
 */
package com.selmetix.component.login.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.selmetix.base.BaseActivity
import com.selmetix.component.login.R
import com.selmetix.component.login.databinding.LgActivityFindAccountBackTipBinding

class FindAccountBackTipActivity : BaseActivity() {
    private lateinit var binding: LgActivityFindAccountBackTipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.lg_activity_find_account_back_tip)
        binding.titleBar.setTitle("找回账号")
        binding.mSubmitButton.setOnClickListener {
            //提交
            startActivity(Intent(this, FindAccountBackActivity::class.java))
        }
    }







}
