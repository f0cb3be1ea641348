/*
 * Implements scrollTo for a ViewPager and returns the pager, so ReenterHandler holds the return
 * transition until the pager is about to draw.
 */
package com.peltaza.libs.sharedtransition.handler

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.peltaza.libs.sharedtransition.SharedTransition

/**
 * Moves the calling screen's ViewPager to the page the user returned from.
 */
abstract class ViewPagerReenterHandler(activity: Activity?) : ReenterHandler(activity) {

    abstract fun getViewPager(args: Bundle): ViewPager?

    override fun scrollTo(bundle: Bundle): View? {
        val pager = getViewPager(bundle) ?: return null
        // Jumps without animation; with no current position in the bundle the pager stays on its
        // page.
        pager.setCurrentItem(bundle.getInt(SharedTransition.EXTRA_CURRENT_POSITION, pager.currentItem), false)
        return pager
    }
}
