package com.peltaza.libs.sharedtransition.handler

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.app.ActivityCompat

/**
 * Runs when the user returns to the calling screen: holds its return transition until the view
 * that shows the returned page is laid out.
 */
abstract class ReenterHandler(protected val activity: Activity?) {

    /** Returns the view that was brought to the returned page, or null when there is none. */
    protected abstract fun scrollTo(bundle: Bundle): View?

    fun onReenter(bundle: Bundle) {
        val activity = activity ?: return
        ActivityCompat.postponeEnterTransition(activity)
        val view = scrollTo(bundle)
        if (view == null) {
            ActivityCompat.startPostponedEnterTransition(activity)
            return
        }
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                view.viewTreeObserver.removeOnPreDrawListener(this)
                ActivityCompat.startPostponedEnterTransition(activity)
                return true
            }
        })
    }
}
