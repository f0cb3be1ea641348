/*
 * Helpers that make an Activity look like a dialog. setParams sizes and places its window, turns
 * off the message tip on a BaseActivity, and plays an entry animation once the window first draws.
 * finishAnim picks a matching exit transition through overridePendingTransition, which takes
 * effect when called right after finish. setBackgroundDimEnabled toggles dimming behind the
 * window.
 */
package com.selmetix.base.utils

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND

import androidx.core.view.OneShotPreDrawListener

import com.selmetix.base.BaseActivity
import com.selmetix.base.R

object ActivityDialogUtil {

    @JvmOverloads
    fun setParams(activity: Activity, widthPercent: Float, heightPercent: Float, gravity: Int = Gravity.CENTER, useAnimIn: Boolean = true) {
        ActivityUtil.setDialogParams(activity, widthPercent, heightPercent, gravity)

        if (activity is BaseActivity) {
            activity.setHandleMessageTip(false)
        }


        // The animation waits for the first pre-draw pass so the decor view is already measured,
        // which the bottom slide needs for its start offset. Gravities other than CENTER and
        // BOTTOM get no animation.
        if (useAnimIn) {
            val decorView = activity.window.decorView
            if (decorView != null) {
                OneShotPreDrawListener.add(decorView, Runnable {
                    when (gravity) {
                        Gravity.CENTER ->
                            animateContentInGravityCenter(decorView, 0, 300)
                        Gravity.BOTTOM ->
                            animateContentInGravityBottom(decorView, 0, 300)
                    }
                })
            }
        }
    }

    private fun animateContentInGravityCenter(decorView: View, delay: Long, duration: Long) {
        // Starts shifted down by the m_px_30 dimension and fully transparent, then slides up and
        // fades in together over the given duration.
        decorView.setTranslationY(decorView.getResources().getDimension(R.dimen.m_px_30))
        decorView.setAlpha(0f)
        decorView.animate()
            .translationY(0f)
            .alpha(1f)
            .setStartDelay(delay)
            .setDuration(duration)
            .start();
    }

    private fun animateContentInGravityBottom(decorView: View, delay: Long, duration: Long) {
        // Starts exactly one measured view height below its place, so it slides in from the bottom
        // edge, and alpha is left as it is.
        decorView.setTranslationY(decorView.getMeasuredHeight().toFloat())
        decorView.animate()
            .translationY(0f)
            .setStartDelay(delay)
            .setDuration(duration)
            .start();
    }

    @JvmOverloads
    fun finishAnim(activity: Activity, gravity: Int = Gravity.CENTER){
        // Other gravities set no transition, so the system default exit animation applies.
        when(gravity){
            Gravity.CENTER ->
                activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
            Gravity.BOTTOM ->
                activity.overridePendingTransition(R.anim.alpha_in, R.anim.bottom_dialog_out)
        }

    }

    fun setBackgroundDimEnabled(activity: Activity, enabled: Boolean){
        val window = activity.window
        // Clearing the flag first means a disabled call always ends undimmed. An enabled call adds
        // the flag back with a dim amount of 0.6.
        window.clearFlags(FLAG_DIM_BEHIND)
        if(enabled){
            window.addFlags(FLAG_DIM_BEHIND)
            window.setDimAmount(0.6f)
        }
    }
}
