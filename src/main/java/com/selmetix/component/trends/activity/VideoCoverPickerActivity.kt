/*
 * Lets the user pick a frame of a local video as a cover and returns it as a JPEG file path.
 * onCreate reads the "PATH" extra, starts a muted, non-looping preview and wires the pick bar's
 * seeks to it. On confirm, the preview's current position goes to VideoCoverPicker, the bitmap is
 * saved to a new file, and its path returns in a "PATH" extra with RESULT_OK.
 */
package com.selmetix.component.trends.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dueeeke.videoplayer.player.VideoView
import com.selmetix.base.BaseActivity
import com.selmetix.base.utils.FileUtil
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.VideoCoverPicker
import com.selmetix.base.utils.VideoUtil
import com.selmetix.component.trends.R
import com.selmetix.component.trends.databinding.ActivityVideoCoverPickerBinding
import com.selmetix.component.trends.widget.VideoCoverPickBar
import java.io.File

class VideoCoverPickerActivity:BaseActivity() {

    private lateinit var binding: ActivityVideoCoverPickerBinding

    /**
     * Force-unwrapped later; onCreate finishes before any listener is set when this is null or
     * empty.
     */
    private var videoPath:String? = null

    /**
     * Sets the status bar to opaque black.
     */
    override fun doSomething() {
        SystemUiUtil.setStatusBarColor(this,Color.parseColor("#000000"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityVideoCoverPickerBinding>(this,R.layout.activity_video_cover_picker)

        videoPath = intent.getStringExtra("PATH")

        // With no path there is nothing to preview, so an error toast is shown and the screen
        // closes before the player is set up.
        if (videoPath.isNullOrEmpty()) {
            ToastUtil2.showToast(this, "参数错误")
            finish()
            return
        }

        binding.mCloseButton.setOnClickListener { finish() }

        binding.mOkButton.setOnClickListener { confirm() }

        binding.mVideoView.apply {
            setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
            setLooping(false)
            setUrl(videoPath)
            addOnStateChangeListener(mOnVideoStateChangeListener)
        }

        binding.mPickBar.setOnSeekChangedListener(object :
            VideoCoverPickBar.OnSeekChangedListener {
            override fun onSeek(seek: Long) {
                binding.mVideoView.seekTo(seek)
            }
        })

        // Posted to the pick bar so that setPath and playback run after onCreate returns, not
        // during setup.
        binding.mPickBar.post {
            binding.mPickBar.setPath(videoPath!!)
            binding.mVideoView.start()
            binding.mVideoView.setMute(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mVideoView.release()
        binding.mVideoView.removeOnStateChangeListener(mOnVideoStateChangeListener)
        binding.mPickBar.release()
    }

    /**
     * On play state 2 the preview is paused and rewound to position 0.
     */
    private val mOnVideoStateChangeListener = object : VideoView.SimpleOnStateChangeListener() {
        override fun onPlayStateChanged(playState: Int) {
            if (playState == 2) {
                binding.mVideoView.pause()
                binding.mVideoView.seekTo(0)
            }
        }
    }

    /**
     * Whatever position the preview holds now, from a seek or from playback, is the position
     * handed to pick2.
     */
    private fun confirm() {
        VideoCoverPicker.pick2(
            this,
            videoPath!!,
            binding.mVideoView.currentPosition,
            object : VideoCoverPicker.OnPickCallback {
                override fun onPicked(bitmap: Bitmap?) {
                    // No toast or result is set when isFinish() reports true.
                    if (isFinish()) {
                        return
                    }
                    if (bitmap == null) {
                        ToastUtil2.showToast(this@VideoCoverPickerActivity, "缩略图生成失败")
                        return
                    }

                    // The timestamp name gives each pick its own file; a missing or zero-length
                    // file after the JPEG write at quality 100 counts as failure.
                    val file = FileUtil.getNewFile("${System.currentTimeMillis()}.jpg")
                    VideoUtil.writeBitmap(
                        file.absolutePath, bitmap,
                        Bitmap.CompressFormat.JPEG, 100
                    )
                    if (!file.exists() || file.length() <= 0) {
                        ToastUtil2.showToast(this@VideoCoverPickerActivity, "缩略图生成失败")
                        return
                    }

                    val intent = Intent()
                    intent.putExtra("PATH", file.absolutePath)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            })
    }

}
