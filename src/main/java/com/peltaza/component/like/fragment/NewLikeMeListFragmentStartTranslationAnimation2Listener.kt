/*
 * Repeats startTranslationAnimation2 on a view: when a run ends the view is hidden, and 500 ms
 * later, on the main thread, it is moved back, shown and handed back to the fragment to start
 * again.
 */
package com.peltaza.component.like.fragment

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import android.view.View

class NewLikeMeListFragmentStartTranslationAnimation2Listener(val iv: View, val fragment: NewLikeMeListFragment) : android.animation.Animator.AnimatorListener{

    override fun onAnimationRepeat(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        iv.visibility = View.INVISIBLE
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            // Zeroing both offsets returns the view to its layout position, so the next run starts
            // from there rather than from where the last one stopped.
            iv.translationY = 0F
            iv.translationX = 0F
            iv.visibility = View.VISIBLE
            fragment.startTranslationAnimation2(iv)
        }, 500)
    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationStart(animation: Animator?) {

    }

}
