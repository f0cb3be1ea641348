/*
 * Lets the user pick a cover frame from a video by dragging a square preview along a strip of
 * thumbnails. On the first size change, initView builds seven square thumbnails across the width,
 * a translucent dark overlay over them, and a movable square that holds a muted VideoView under a
 * white-bordered frame. setPath loads the video, and once the player is prepared the state
 * listener fills the thumbnails with frames spread evenly over the duration. Touches move the
 * square, turn its left edge into a playback time, seek the player and report that time through
 * OnSeekChangedListener.
 */
package com.selmetix.component.trends.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.dueeeke.videoplayer.ijk.IjkPlayer
import com.dueeeke.videoplayer.player.VideoView
import com.selmetix.base.utils.VideoCoverPicker
import com.selmetix.component.trends.R

class VideoCoverPickBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * A square image view: the height is forced to the measured width, and when border is true a
     * white stroke rectangle is drawn over the image after normal drawing.
     */
    private class FoundView @JvmOverloads constructor(
        context: Context,
        border: Boolean = false
    ) : AppCompatImageView(context) {
        private var borderPaint: Paint? = null


        init {
            scaleType = ScaleType.CENTER_CROP
            if (border) {
                borderPaint = Paint().apply {
                    color = Color.parseColor("#FFFFFF")
                    style = Paint.Style.STROKE
                    strokeWidth = context.resources.getDimension(R.dimen.qb_px_6)
                }
            }
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(measuredWidth, measuredWidth)
        }

        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            borderPaint?.let {
                canvas.drawRect(0f, 0f, width * 1f, height * 1f, it)
            }
        }
    }

    /**
     * Number of thumbnails; initView makes each one width / COVER_LENGTH wide.
     */
    private val COVER_LENGTH = 7
    /**
     * Ensures the child views are built only once, on the first size change.
     */
    private var isInitView = false
    private val mCoverLayout = LinearLayout(context)
    private var videoPath: String? = null
    private var onSeekChangedListener: OnSeekChangedListener? = null
    private var mVideoView = VideoView<IjkPlayer>(context)
    private val mOnVideoStateChangeListener = object : VideoView.SimpleOnStateChangeListener() {
        override fun onPlayStateChanged(playState: Int) {
            // Once prepared, fill each cover with a frame spread evenly over the duration
            if (playState == VideoView.STATE_PREPARED) {
                mVideoView.pause()
                // Parks the preview at the start, which matches the square's starting position at
                // the left edge.
                mVideoView.seekTo(0)
                for (i in 0 until mCoverLayout.childCount) {
                    val view = mCoverLayout.getChildAt(i) as ImageView
                    // Example: a duration of 6000 with seven thumbnails gives 0, 1000, …, 6000, so
                    // the first and last thumbnails show the two ends.
                    val s =
                        (mVideoView.duration * i * 1f / (mCoverLayout.childCount - 1)).toLong()
                    VideoCoverPicker.pick(view, videoPath!!, s)
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initView(w)
    }

    private fun initView(w: Int) {
        if (isInitView) return
        isInitView = true
        // Example: a width of 700 gives 100 px squares; with 703 the cast drops the remainder,
        // leaving 3 px unused at the right.
        val x: Int = (w * 1f / COVER_LENGTH).toInt()
        mCoverLayout.orientation = LinearLayout.HORIZONTAL
        for (i in 0 until COVER_LENGTH) {
            mCoverLayout.apply {
                addView(FoundView(context), LinearLayout.LayoutParams(x, x))
            }
        }
        mCoverLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(mCoverLayout)
        // The overlay spans the full width and is one thumbnail tall, dimming the strip; the
        // preview square is added after it and so is drawn above it.
        val view = View(context)
        view.setBackgroundColor(Color.parseColor("#99000000"))
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, x))
        mVideoView.apply {
            setScreenScaleType(5)
            setLooping(false)
        }
        // setCenterX moves this wrapper; the bordered FoundView is stacked over the VideoView to
        // frame it.
        FrameLayout(context).apply {
            layoutParams = LayoutParams(x, x)
            addView(mVideoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(FoundView(context, true), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            this@VideoCoverPickBar.addView(this)
        }

    }

    /**
     * Notifies the listener with the same value that was passed to the player.
     */
    private fun seekTo(seek: Long) {
        mVideoView.seekTo(seek)
        onSeekChangedListener?.onSeek(seek)
    }

    fun setOnSeekChangedListener(listener: OnSeekChangedListener) {
        this.onSeekChangedListener = listener
    }

    fun release() {
        mVideoView?.release()
        mVideoView?.removeOnStateChangeListener(mOnVideoStateChangeListener)

    }

    /**
     * Returning true keeps the gesture, so move and up events keep arriving; every handled action
     * repositions the square in the same way.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when {
                event.action == MotionEvent.ACTION_DOWN -> {
                    setCenterX(event.x)
                }
                event.action == MotionEvent.ACTION_MOVE -> {
                    setCenterX(event.x)
                }
                event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL -> {
                    setCenterX(event.x)
                }
            }
        }
        return true
    }

    private fun setCenterX(centerX: Float) {
        var deltaX = centerX
        // Nothing happens until setPath has stored a path.
        videoPath?.let {
            val coverLength = mVideoView.measuredWidth
            val coverLengthHalf = (1f * coverLength) / 2
            // The clamp keeps the whole square inside the bar.
            deltaX = when {
                deltaX < coverLengthHalf -> coverLengthHalf
                deltaX > width - coverLengthHalf -> width - coverLengthHalf
                else -> deltaX
            }
            val parent = mVideoView.parent as FrameLayout
            parent.x = deltaX - coverLengthHalf
            // Example: width 700 and square 100 give half 50; a touch at 400 puts the left edge at
            // 350, giving 350/600 of the duration (3500 of 6000); a touch at 30 clamps to 50,
            // giving 0.
            val s =
                ((deltaX - coverLengthHalf) / (width - coverLength) * mVideoView.duration).toLong()
            // Skips the seek and the listener call when the player is already at the target.
            if (mVideoView.currentPosition != s) {
                seekTo(s)
            }
        }
    }

    fun setPath(path: String) {
        this.videoPath = path
        // Clears the old thumbnails first; an empty path stops right after clearing.
        for (i in 0 until mCoverLayout.childCount) {
            val view = mCoverLayout.getChildAt(i) as ImageView
            view.setImageResource(0)
        }
        if (TextUtils.isEmpty(path)) return
        mVideoView.setUrl(path)
        // Removing before adding keeps a single registration across repeated calls.
        mVideoView.removeOnStateChangeListener(mOnVideoStateChangeListener)
        mVideoView.addOnStateChangeListener(mOnVideoStateChangeListener)
        mVideoView.start()
        mVideoView.setMute(true)
    }

    interface OnSeekChangedListener {
        fun onSeek(seek: Long)
    }
}
