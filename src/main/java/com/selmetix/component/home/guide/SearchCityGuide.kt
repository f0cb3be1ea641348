/*
 * Configures a mask guide over the target view with the search-city drawable, a corner radius and
 * vertical offset read from dimension resources, and fixed position and anchor values.
 */
package com.selmetix.component.home.guide

import android.view.View
import com.peltaza.base.custom.ui.dialog.BaseMaskGuide
import com.selmetix.component.home.R

class SearchCityGuide(target: View) : BaseMaskGuide(target, R.drawable.home_icon_guide_search_city) {

    override val highTargetCornerPx: Int
        get() = dimen2Px(R.dimen.qb_px_16)

    override fun getFitPosition(): Int {
        return 32
    }

    override fun getAnchor(): Int {
        return 2
    }

    override val yOffsetPx: Int
        get() = dimen2Px(R.dimen.m_px_14)

}
