/*
 * Value object holding one visibility boolean, compared by content as a data class.
 */
package com.selmetix.component.home.event

data class KeyBoardVisibilityChangedEvent(val visibility: Boolean)
