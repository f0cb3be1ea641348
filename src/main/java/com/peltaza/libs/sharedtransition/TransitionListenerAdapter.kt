/*
 * Implements every Transition.TransitionListener callback as a no-op and is open, so a subclass
 * overrides only the events it handles.
 */
package com.peltaza.libs.sharedtransition

import android.transition.Transition

/**
 * Transition listener with empty bodies; override what is needed.
 */
open class TransitionListenerAdapter : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {}

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
