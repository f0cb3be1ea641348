package com.selmetix.component.user.util

import android.view.View

import androidx.viewpager2.widget.ViewPager2

/**
 * Fades, shifts back and shrinks pages on the right (0,1] while the left page slides normally, so
 * the next page seems to rise from beneath.
 */
class DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val pageWidth: Int = page.width
        when {
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.alpha = 0f
            }
            // Restores everything the (0,1] branch changes, since a page crossing to the left may
            // still carry those values.
            position <= 0 -> { // [-1,0]
                // Use the default slide transition when moving to the left page
                page.alpha = 1f
                page.translationX = 0f
                page.scaleX = 1f
                page.scaleY = 1f
            }
            position <= 1 -> { // (0,1]
                // Fade the page out.
                page.alpha = 1 - position

                // Counteract the default slide transition
                page.translationX = -position * pageWidth * 0.3f

                // Scale the page down (between MIN_SCALE and 1)
                val scaleFactor = (MIN_SCALE.coerceAtLeast(1 - position))
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.alpha = 0f
            }
        }
    }
    companion object {
        private const val MIN_SCALE = 0.75f
    }
}
