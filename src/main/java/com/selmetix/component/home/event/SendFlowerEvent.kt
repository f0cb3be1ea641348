/*
 * Value object holding one success flag, compared by content as a data class.
 */
package com.selmetix.component.home.event

data class SendFlowerEvent(val isSuccess: Boolean)
