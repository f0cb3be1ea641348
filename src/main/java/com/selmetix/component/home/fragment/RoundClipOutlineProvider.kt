package com.selmetix.component.home.fragment

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips a home card to a rectangle with the corner radius that HomeFiveFragment.roundClip holds
 * while the card is dragged.
 */
class RoundClipOutlineProvider(
    private val fragment: HomeFiveFragment
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, fragment.roundClip)
    }
}
