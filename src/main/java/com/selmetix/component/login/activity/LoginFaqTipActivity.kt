/*
 * Shows an explanation screen. Its next button opens LoginFaqFaceActivity and finishes this
 * screen, so going back from the face check does not return here.
 */
package com.selmetix.component.login.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selmetix.base.BaseActivity
import com.selmetix.component.login.R

class LoginFaqTipActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lg_activity_faq_tip)

        findViewById<View>(R.id.mNextButton).setOnClickListener {
            startActivity(Intent(this, LoginFaqFaceActivity::class.java))
            finish()
        }
    }

}
