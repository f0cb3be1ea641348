/*
 * Shows a loading animation from a bundled PAG asset. The animation starts when the view is
 * attached or made visible, and stops when the view is detached or hidden.
 */
package com.peltaza.base.custom.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import org.libpag.PAGView

class MuCenterLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : PAGView(context, attrs) {

    init {
        path = "assets://mu_loading_2.pag"
        setRepeatCount(0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Play is posted to run after the current pass. It is skipped when the animation is
        // already playing, so repeated attach or VISIBLE calls do not restart it.
        post {
            if (!isPlaying)
                play()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        post {
            stop()
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Each call queues its own action, which uses the visibility value passed to that call.
        post {
            if (visibility == View.VISIBLE) {
                if (!isPlaying)
                    play()
            } else {
                stop()
            }
        }
    }

}
