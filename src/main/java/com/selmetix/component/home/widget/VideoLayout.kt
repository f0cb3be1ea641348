/*
 * Card that shows a user's video cover with a play button, and can either play the video inline
 * and muted or open it in a full-screen player. setVideo uses the item's status to decide whether
 * the card is shown at all, and it resets the auto-play flag. autoPlayVideo then plays inline at
 * most once per setVideo, creating the player lazily and inserting it as the bottom child. A tap
 * either stops inline playback or goes through play to the player screen. Player state callbacks
 * and stopVideo switch the cover, play button and loading views through setButtonState.
 */
package com.selmetix.component.home.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.alibaba.android.arouter.launcher.ARouter
import com.dueeeke.videoplayer.ijk.IjkPlayer
import com.dueeeke.videoplayer.player.VideoView
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.isNotLogin
import com.selmetix.component.home.databinding.LayoutUserDetailFiveVideoBinding

class VideoLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs) {

    private val binding = LayoutUserDetailFiveVideoBinding.inflate(LayoutInflater.from(context), this, true)

    private var video: UserInfo.AuthItem? = null
    private var mVideoView: VideoView<IjkPlayer>? = null
    /**
     * Set by the first autoPlayVideo call after setVideo and left true even after stopping, so
     * inline playback does not restart until setVideo runs again.
     */
    private var hasAutoPlay = false

    init {
        setOnClickListener {
            // Taps that FastClickUtil reports as too quick are ignored.
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            if (mVideoView?.isPlaying == true) {
                stopVideo()
            } else {
                play()
            }
        }
    }

    fun setVideo(cover: String?, video: UserInfo.AuthItem?) {
        this.video = video
        hasAutoPlay = false
        // Only status 1 shows the cover. Any other status, or a null item, clears the cover,
        // removes an inline player and hides the whole card.
        if (video != null && video.status == 1) {
            ILProxy.with(binding.mPlayButton.context).show(cover, binding.mVideoCoverView)
            setButtonState(VIDEO_PAUSE_STATE)
        } else {
            binding.mVideoCoverView.setImageResource(0)
            addVideoView(null)
            setButtonState(NONE_STATE)
        }
    }

    private fun play() {
        val context = context

        if (context.isNotLogin()) {
            return
        }

        // Any connection type other than 0 opens the player at once, while type 0 first asks for
        // confirmation in a dialog.
        if (NetUtil.getConnectedType(context) != 0) {
            openVideo()
            return
        }

        AlertDialog.Builder(context)
            .setContent("您当前未连接WiFi，确定要使用流量观看视频吗？")
            .setConfirmClickListener { openVideo() }
            .create().show()
    }

    fun autoPlayVideo() {
        val video = video ?: return
        // The card must hold a status-1 video and be visible. The flag is set before the path
        // check, so an empty path also uses up the one attempt.
        if (video.status != 1 || visibility != View.VISIBLE) return
        if (hasAutoPlay) return
        hasAutoPlay = true
        video.let {
            if (TextUtils.isEmpty(it.path)) return
            if (it.status != 1) return
            if (mVideoView == null) {
                val videoView = VideoView<IjkPlayer>(context)
                videoView.setScreenScaleType(5)
                videoView.setLooping(false)
                videoView.addOnStateChangeListener(mOnVideoStateChangeListener)
                mVideoView = videoView
            }

            // Releasing the player and removing then re-adding the listener resets a reused
            // player, so the listener ends up registered exactly once, including after stopVideo
            // removed it.
            mVideoView?.run {
                release()
                removeOnStateChangeListener(mOnVideoStateChangeListener)
                addOnStateChangeListener(mOnVideoStateChangeListener)
                setUrl(video.path)
                // addVideoView makes the player visible, so INVISIBLE must come after it. The
                // player then stays hidden behind the loading view until state 2.
                addVideoView(this)
                visibility = View.INVISIBLE
                setButtonState(VIDEO_PLAYING_STATE)
                start()
                setMute(true)
            }
        }

    }

    /**
     * If a VideoView child is present, it is removed first. The argument, if any, is then added.
     */
    private fun addVideoView(videoView: VideoView<*>?) {
        // Only the first VideoView child found is removed. Adding at index 0 makes the player draw
        // beneath the cover and buttons.
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            if (child is VideoView<*>) {
                removeView(child)
                break
            }
        }
        videoView?.run {
            visibility = View.VISIBLE
            addView(this, 0)
        }
    }

    private fun openVideo() {
        // The current path is passed, which is null if no video is set.
        ARouter.getInstance()
            .build("/user/mine_video_player_activity")
            .withString("url", video?.path)
            .withString("title", "形象视频")
            .navigation()
    }

    fun stopVideo() {
        mVideoView?.run {
            // Inside run, visibility refers to the player, not the card. The card stays visible
            // with the cover and play button shown again.
            removeOnStateChangeListener(mOnVideoStateChangeListener)
            release()
            setButtonState(VIDEO_PAUSE_STATE)
            visibility = View.GONE
        }
    }

    fun stopVideoIfAutoPlay() {
        if (!hasAutoPlay) {
            return
        }
        stopVideo()
    }

    /**
     * PAUSE shows the cover and play button, PLAYING shows only the loading view, and NONE hides
     * the card itself.
     */
    private fun setButtonState(state: Int) {
        binding.mVideoCoverView.visibility =
            if (state == VIDEO_PAUSE_STATE) View.VISIBLE else View.GONE
        binding.mPlayButton.visibility =
            if (state == VIDEO_PAUSE_STATE) View.VISIBLE else View.GONE
        binding.mLoading.visibility =
            if (state == VIDEO_PLAYING_STATE) View.VISIBLE else View.GONE
        visibility = if (state == NONE_STATE) View.GONE else View.VISIBLE
    }

    private val mOnVideoStateChangeListener: VideoView.SimpleOnStateChangeListener = object :
        VideoView.SimpleOnStateChangeListener() {
        override fun onPlayStateChanged(playState: Int) {
            // State 2 reveals the player, 3 hides the loading view and 5 stops playback. Other
            // states are ignored.
            when (playState) {
                2 -> {
                    mVideoView?.visibility = View.VISIBLE
                }
                3 -> {
                    binding.mLoading.visibility = View.GONE
                }
                5 -> {
                    stopVideo()
                }
            }
        }
    }

    companion object {
        private const val NONE_STATE = 0
        private const val VIDEO_PAUSE_STATE = 1
        private const val VIDEO_PLAYING_STATE = 2
    }
}
