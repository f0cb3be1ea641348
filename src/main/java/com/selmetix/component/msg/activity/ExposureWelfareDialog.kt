/*
 * Shows a dialog-style activity with two image buttons: the receive button opens the URL from
 * C.Api.getExposureUrl() through H5Param and then closes, and the close button only finishes.
 */
package com.selmetix.component.msg.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.app.C
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.component.msg.R
import com.selmetix.component.msg.databinding.ActivityExposureWelfareDialogBinding

class ExposureWelfareDialog : BaseDialogActivity() {

    /**
     * Assigned in onCreate before either click listener is set, so the listeners can always use
     * it.
     */
    lateinit var mBinding: ActivityExposureWelfareDialogBinding

    override fun getDialogParams(): DialogParams {
        return DialogParams(1.0f, 1.0f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exposure_welfare_dialog)
        mBinding.ivReceiveBtn.setOnClickListener {
            val exposureUrl = C.Api.getExposureUrl()
            H5Param.by(exposureUrl).jump()
            // The dialog finishes straight after jump() is called, without waiting on the opened
            // page.
            finish()
        }
        mBinding.ivClose.setOnClickListener {
            finish()
        }
    }

}
