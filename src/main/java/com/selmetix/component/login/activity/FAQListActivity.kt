/*
 * Offers four login-help entry points. Buttons 1 and 4 open FAQDetailActivity with type 1
 * (verification code) or 2 (face recognition). Buttons 2 and 3 navigate through ARouter path
 * strings, which must exactly match registered route paths for navigation to find a target.
 */
package com.selmetix.component.login.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.BaseActivity
import com.selmetix.component.login.R
import com.selmetix.component.login.databinding.LgActivityFaqListBinding

/**
 * 描述：FAQ页面
 */
class FAQListActivity : BaseActivity() {

    private lateinit var binding: LgActivityFaqListBinding

    override fun setTitle() {
        mTitleBar.setTitle("无法登录")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.lg_activity_faq_list)

        binding.mButton1.setOnClickListener {
            jumpDetail(1)
        }

        // 进入常见问题界面
        binding.mButton2.setOnClickListener {
            ARouter.getInstance().build("/login/faq__activity").navigation()
        }

        // 进入恢复会员账号
        binding.mButton3.setOnClickListener {
            ARouter.getInstance().build("/login/lg_activity_find_account_back_tip").navigation()
        }

        binding.mButton4.setOnClickListener {
            jumpDetail(2)
        }
    }

    /**
     * The "type" key and the values 1 and 2 must match what FAQDetailActivity checks; any other
     * value makes that screen close immediately.
     */
    private fun jumpDetail(type: Int) {
        val intent = Intent(this, FAQDetailActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }

}
