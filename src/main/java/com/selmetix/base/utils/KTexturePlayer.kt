/*
 * Plays a raw resource video in a loop onto a TextureView. Nothing is built until the TextureView
 * reports its surface texture available: a Surface is wrapped around it, a MediaPlayer is
 * configured with the resource URI and prepared asynchronously, and onPrepared starts looping
 * playback. When the surface texture is destroyed, the player and Surface are released, so the
 * next available surface builds a fresh player. onPause records the position, and onResume seeks
 * back to it and restarts.
 */
package com.selmetix.base.utils

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.PowerManager
import android.view.Surface
import android.view.TextureView
import java.io.IOException

class KTexturePlayer(private val mTextureView: TextureView, private val rawId: Int) :
    TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener {

    var mSurface: Surface? = null
    var mMediaPlayer: MediaPlayer? = null
    /**
     * -1 means no saved position; onResume acts only after onPause stored a value.
     */
    var mPositionWhenPaused = -1

    init {
        mTextureView.surfaceTextureListener = this
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        mMediaPlayer = null
        if (mSurface != null) {
            mSurface?.release()
            mSurface = null
        }
        // Returning true tells TextureView that the texture is no longer in use, so it releases
        // the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        mSurface = Surface(surface).also {
            initMediaPlayer(it)
        }
        // Preparation runs in the background; playback begins only in onPrepared.
        mMediaPlayer?.prepareAsync()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    private val context: Context
        get() = mTextureView.context

    private fun initMediaPlayer(surface: Surface) {
        try {
            // An existing player is kept as is, so a new one is built only after the previous one
            // was released.
            if (mMediaPlayer == null) {
                val uri = Uri.parse(
                    "android.resource://"
                            + mTextureView.context.packageName
                            + "/" + rawId
                )
                mMediaPlayer = MediaPlayer()
                // Holds a partial wake lock while playing, which needs the WAKE_LOCK permission.
                mMediaPlayer?.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK)
                mMediaPlayer?.setDataSource(context, uri)
                mMediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mMediaPlayer?.setSurface(surface)
                mMediaPlayer?.setOnCompletionListener {}
                mMediaPlayer?.setOnPreparedListener(this)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onPrepared(mp: MediaPlayer?) {
        mp?.start()
        mp?.isLooping = true
    }

    fun onPause() {
        mMediaPlayer?.apply {
            mPositionWhenPaused = currentPosition
            pause()
        }
    }

    fun onResume() {
        if (mPositionWhenPaused >= 0) {
            mMediaPlayer?.seekTo(mPositionWhenPaused)
            mPositionWhenPaused = -1
            mMediaPlayer?.start()
        }
    }

    fun onDestroy() {
        if (mMediaPlayer != null) {
            mMediaPlayer?.stop()
            mMediaPlayer?.release()
            mMediaPlayer = null
        }
    }
}
