package com.peltaza.libs.sharedtransition

/**
 * One SharedTransition per id (C.TransitionId), shared by the calling and the started screen.
 */
object SharedTransitions {

    private val transitions = HashMap<Int, SharedTransition>()

    @JvmStatic
    @Synchronized
    fun getTransition(id: Int): SharedTransition = transitions.getOrPut(id) { SharedTransition(id) }
}
