/*
 * Plays a sound from an app asset file through MediaPlayer. Construction sets the device audio
 * mode to normal with the speakerphone on and, for a FragmentActivity, observes its lifecycle so
 * the player is released on destroy. Callers set the asset and looping, then call play.
 */
package com.selmetix.base.utils

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.IOException

class MPlayer(val mContext: Context) : DefaultLifecycleObserver {
    private var mLooping = false
    private var mAsset: String? = null
    private var mPlayer: MediaPlayer? = null
    /**
     * -1 means nothing is saved; onResume acts only after onPause stored a position.
     */
    private var mPositionWhenPaused = -1

    init {
        // 正常播放音乐 ( APPLICATION 或 ACTIVITY)，而不是一个 ActivityMode
        val audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.mode = AudioManager.MODE_NORMAL
        // 打开扬声器
        audioManager.isSpeakerphoneOn = true
        if (mContext is FragmentActivity) {
            (mContext).lifecycle.addObserver(this)
        }
    }

    fun asset(assetName: String): MPlayer {
        mAsset = assetName
        return this
    }

    fun looping(looping: Boolean): MPlayer {
        mLooping = looping
        return this
    }

    @Throws(IOException::class)
    fun play() {
        val asset = mAsset
        if (asset.isNullOrEmpty()) return
        // Only the first call creates and prepares a player; later calls do nothing until
        // onDestroy clears it.
        if (mPlayer == null) {
            mPlayer = MediaPlayer()
            mPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // openFd throws IOException for a missing or compressed asset, and that propagates to
            // the caller.
            val afd = mContext.assets.openFd(asset)
            // The descriptor is closed once the data source is set.
            afd.use { mPlayer?.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
            mPlayer?.setOnPreparedListener { player: MediaPlayer ->
                player.start()
                // The looping flag is read when preparation finishes, so calling looping() after
                // that has no effect.
                player.isLooping = mLooping
            }
            mPlayer?.prepareAsync()
        }
    }

    fun onPause() {
        mPlayer?.apply {
            mPositionWhenPaused = currentPosition
            pause()
        }
    }

    fun onResume() {
        mPlayer?.apply {
            if (mPositionWhenPaused >= 0) {
                seekTo(mPositionWhenPaused)
                mPositionWhenPaused = -1
                start()
            }
        }
    }

    fun onDestroy() {
        mPlayer?.apply {
            stop()
            release()
        }
        mPlayer = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (mContext is FragmentActivity) {
            mContext.lifecycle.removeObserver(this)
        }
        onDestroy()
    }
}
