/*
 * Value object holding a single count, compared by content as a data class.
 */
package com.selmetix.component.home.event

data class PrefectureUnreadChangedEvent(val count: Int)
