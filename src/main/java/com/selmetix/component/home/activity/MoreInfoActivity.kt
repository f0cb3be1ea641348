/*
 * Shows a full-screen dialog-styled screen whose background is a blurred copy of a screenshot read
 * from a temporary file. The file is deleted right after it is used. onCreate builds the view,
 * wires the two buttons, then registers with EventBus, and onDestroy unregisters. While
 * registered, a CompleteSuccessEvent closes the screen if CompleteUtils.check returns true. The
 * complete button starts the CompleteUtils flow with argument 0, and the close text only finishes.
 */
package com.selmetix.component.home.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.event.CompleteSuccessEvent
import com.selmetix.base.utils.CompleteUtils
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.TempFileUtil
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.DialogMoreInfoBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MoreInfoActivity : BaseDialogActivity() {

    private lateinit var binding: DialogMoreInfoBinding

    override fun getDialogParams(): DialogParams {
        return DialogParams(1.0f, 1.0f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.dialog_more_info)

        initView()
        initListener()

        SystemUiUtil.enableStatusBarTranslucent(this)
        // Registration is paired with the unregister in onDestroy. Without that pairing, EventBus
        // would keep a reference to the destroyed activity and keep delivering events to it.
        EventBus.getDefault().register(this)
    }

    /**
     * MAIN delivery runs this on the UI thread, so finish() is called from there whichever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompleteSuccess(event: CompleteSuccessEvent) {
        if (CompleteUtils.check(this)) {
            finish()
        }
    }

    private fun initView() {
        val tempFile = TempFileUtil.getTempFile(this, SCREENSHOT_FILE)
        // With no screenshot file, ivBg keeps whatever the layout gives it.
        if (tempFile.exists()) {
            val picture = BitmapFactory.decodeFile(tempFile.absolutePath)
            val blurBitmap = blurBitmap(this, picture)
            binding.ivBg.setImageBitmap(blurBitmap)

            // Deleting after decoding makes the screenshot one-shot, so a later instance finds no
            // file unless it is written again.
            tempFile.delete()
        }
    }

    /**
     * Copies the bitmap into a RenderScript allocation and runs the intrinsic Gaussian blur into
     * an output of the same type. The result is copied into a new bitmap of the same width, height
     * and config. ScriptIntrinsicBlur accepts radii in (0, 25], so the default 25 is the strongest
     * blur.
     */
    fun blurBitmap(context: Context, bitmap: Bitmap, radius: Int = 25): Bitmap {
        val rs = RenderScript.create(context)
        val input = Allocation.createFromBitmap(rs, bitmap)
        val output = Allocation.createTyped(rs, input.type)
        val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        script.setRadius(radius.toFloat())
        script.setInput(input)
        script.forEach(output)
        val blurredBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
        output.copyTo(blurredBitmap)
        // The context is destroyed only after copyTo, so the pixels are already in the returned
        // bitmap.
        rs.destroy()
        return blurredBitmap
    }

    private fun initListener() {
        binding.btnComplete.setOnClickListener {
            CompleteUtils.startActivity(this, 0)
            // Finishing right after launching keeps this screen from staying underneath the
            // started flow.
            finish()
        }

        binding.tvClose.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether or not initView found a screenshot.
        TempFileUtil.clearTemp(this)
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val SCREENSHOT_FILE = "more_info_screenshot.jpg"
    }

}
