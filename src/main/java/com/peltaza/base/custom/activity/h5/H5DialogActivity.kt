/*
 * Reuses the web page activity as a full-size dialog window with its own layout, a fixed
 * orientation, no title bar, a tap area that closes it, and a custom exit animation on every
 * finish.
 */
package com.peltaza.base.custom.activity.h5

import android.view.View

import com.selmetix.base.R
import com.selmetix.base.utils.ActivityUtil

class H5DialogActivity : H5Activity(){

    override fun getLayoutRes(): Int {
        return R.layout.base_dialog_banner
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        ActivityUtil.setDialogParams(this, 1f, 1f)
    }

    override fun onInit() {
        super.fixOrientation()
        super.onInit()
        mTitleBar.visibility = View.GONE
        findViewById<View>(R.id.mOutClick).setOnClickListener { finish() }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.alpha_in, R.anim.bottom_dialog_out)
    }
}
