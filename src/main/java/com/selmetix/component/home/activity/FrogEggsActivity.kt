/*
 * Shows one full-screen image and closes with a fade when the image is tapped. The image URL
 * arrives as a JSON string in the extra_key_json intent extra. onCreate parses that string into
 * Params, sizes the image view to the screen, and loads params.url into it.
 */
package com.selmetix.component.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.peltaza.libs.imageloader.ILProxy
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.utils.JsonParser
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.HomeFrogEggsDialogBinding

class FrogEggsActivity : BaseDialogActivity() {

    /**
     * View Binding
     */
    private var mBinding: HomeFrogEggsDialogBinding? = null

    override fun getDialogParams(): DialogParams {
        // The first value is 1f, and the second is MATCH_PARENT (-1) converted to a float.
        return DialogParams(1f, ViewGroup.LayoutParams.MATCH_PARENT.toFloat())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent: Intent = intent
        // The extra is parsed before the layout is inflated; only params.url is used, and it is
        // passed to the image loader below.
        val params: Params = JsonParser.parserObject(
            intent.getStringExtra("extra_key_json"),
            Params::class.java
        )

        mBinding = DataBindingUtil.setContentView(this, R.layout.home_frog_eggs_dialog)

        // The layout params are overwritten with the screen's pixel size, so the image covers the
        // whole screen whatever the layout XML declares.
        mBinding?.ivFrogEggs?.layoutParams?.height = ScreenUtil.screenHeight
        mBinding?.ivFrogEggs?.layoutParams?.width = ScreenUtil.screenWidth

        ILProxy.with(getActivity()).show(params.url, mBinding?.ivFrogEggs)

        mBinding?.ivFrogEggs?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish(), so the tap-to-close path and any other finish() call both
        // fade out.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
    }

    /**
     * Holds the parsed extra; url stays null unless the JSON supplies it.
     */
    class Params {
        var url: String? = null
    }
}
