/*
 * Plays an SVGA animation described by a JSON string extra, then closes itself. onCreate parses
 * the extra into Params and passes it to playAnim, which decodes the animation either from a
 * locally cached file or from its URL. The ParseCompletion from getCallback sets the decoded
 * drawable on mAnimView and starts it. Blank input, a thrown exception, a parse error and the end
 * of playback all call finish(), so the activity stays open only while the animation runs.
 */
package com.selmetix.component.msg.activity

import android.os.Bundle
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.download.DownloadTask
import com.selmetix.base.utils.JsonParser
import com.selmetix.component.msg.R
import com.selmetix.component.msg.databinding.MsgDialogGiftAnimPlayBinding
import java.io.File
import java.io.FileInputStream
import java.net.URL

class GiftAnimPlayActivity : BaseDialogActivity() {

    lateinit var binding: MsgDialogGiftAnimPlayBinding

    override fun getDialogParams(): DialogParams {
        return DialogParams(1.0f, 1.0f, Gravity.CENTER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.msg_dialog_gift_anim_play)
        val json: String? = intent?.getStringExtra("extra_key_json")
        // Both a missing extra and a blank string close the activity before anything is parsed.
        if (json.isNullOrBlank()) {
            finish()
            return
        }
        val params = JsonParser.parserObject(json, Params::class.java)
        if (params.svga_url.isNullOrBlank()) {
            finish()
            return
        }
        playAnim(params)
    }

    private fun playAnim(param: Params) {
        // Registered before decoding starts, so onFinished closes the activity once playback
        // completes; the other callbacks are left empty.
        binding.mAnimView.setCallback(object : SVGACallback {
            override fun onFinished() {
                finish()
            }

            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        })
        val parser = SVGAParser(this)
        try {
            val svga_url = param.svga_url!!
            val fileName = svga_url.substring(svga_url.lastIndexOf("/"))
            // Prefer the locally cached animation when it has already been downloaded
            if (DownloadTask.isHaveSvgaLocal(this, svga_url)) {
                // With the fileName above, this gives cacheDir + "/svga//gift.svga".
                val path: String =
                    activity.cacheDir.absoluteFile.path + "/" + "svga" + "/" + fileName
                val file = File(path)
                // The fileName doubles as the parser's cache key, and the final true asks the
                // parser to close the stream after decoding.
                parser.decodeFromInputStream(FileInputStream(file), fileName, getCallback(param.svga_pic), true);
            } else {
                parser.decodeFromURL(URL(svga_url), getCallback(param.svga_pic))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    /**
     * With no pic the animation plays unchanged; otherwise pic is set as the dynamic image for the
     * "img_197" key before the drawable is built.
     */
    private fun getCallback(pic: String?): SVGAParser.ParseCompletion {
        return object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable: SVGADrawable
                if (pic.isNullOrBlank()) {
                    drawable = SVGADrawable(videoItem)
                } else {
                    val dynamicEntity = SVGADynamicEntity()
                    dynamicEntity.setDynamicImage(pic, "img_197")
                    drawable = SVGADrawable(videoItem, dynamicEntity)
                }
                binding.mAnimView.setImageDrawable(drawable)
                binding.mAnimView.startAnimation()
            }

            override fun onError() {
                finish()
            }
        }
    }


    /**
     * Target type for the JSON extra: svga_url is required by onCreate, while svga_pic is
     * optional.
     */
    class Params {
        var svga_url: String? = null
        var svga_pic: String? = null
    }
}
