/*
 * Implements scrollTo for a ViewPager2 and returns the pager, so ReenterHandler holds the return
 * transition until the pager is about to draw.
 */
package com.peltaza.libs.sharedtransition.handler

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.peltaza.libs.sharedtransition.SharedTransition

/**
 * Moves the calling screen's ViewPager2 to the page the user returned from.
 */
abstract class ViewPager2ReenterHandler(activity: Activity?) : ReenterHandler(activity) {

    abstract fun getViewPager2(bundle: Bundle): ViewPager2?

    override fun scrollTo(bundle: Bundle): View? {
        val pager = getViewPager2(bundle) ?: return null
        // Jumps without animation; with no current position in the bundle the pager stays on its
        // page.
        pager.setCurrentItem(bundle.getInt(SharedTransition.EXTRA_CURRENT_POSITION, pager.currentItem), false)
        return pager
    }
}
