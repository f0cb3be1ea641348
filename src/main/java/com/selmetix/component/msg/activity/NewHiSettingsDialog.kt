/*
 * Dialog-style hi-settings screen: it supplies its own layout and sets dialog params before the
 * base initView wires the views. It adds a close button and a finishing animation, and hides the
 * next button and sample text when there are no samples.
 */
package com.selmetix.component.msg.activity

import android.os.Bundle
import android.view.View

import com.selmetix.base.analytics.MEvent
import com.selmetix.base.utils.ActivityDialogUtil
import com.selmetix.component.msg.R

class NewHiSettingsDialog : NewHiSettingsBase() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_new_hi_settings_2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fixOrientation()
        MEvent.onEvent(this, "bp_168")
    }

    override fun initView() {
        // Runs before super.initView, so the window params are set before the base code finds and
        // wires its views.
        ActivityDialogUtil.setParams(this, 1f, -1f)
        super.initView()


        findViewById<View>(R.id.mCloseButton).setOnClickListener {
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish on every finish path, including the close button.
        ActivityDialogUtil.finishAnim(this)
    }

    override fun showSample(show: Boolean) {
        // btn_next
        this.findViewById<View>(R.id.btn_next).visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // tv_shili
        this.findViewById<View>(R.id.tv_shili_content).visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
