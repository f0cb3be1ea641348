/*
 * Gives each of these PAGView listener callbacks an empty body, so subclasses override only the
 * ones they need.
 */
package com.selmetix.base.listeners

import org.libpag.PAGView

open class PAGViewListenerAdapter : PAGView.PAGViewListener {
    override fun onAnimationStart(view: PAGView) {}

    override fun onAnimationEnd(view: PAGView) {}

    override fun onAnimationCancel(view: PAGView) {}

    override fun onAnimationRepeat(view: PAGView) {}

    override fun onAnimationUpdate(view: PAGView) {}
}
