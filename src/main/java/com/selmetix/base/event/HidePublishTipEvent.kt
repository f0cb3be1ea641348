/*
 * Data-class event carrying a single hide flag, compared by value.
 */
package com.selmetix.base.event

data class HidePublishTipEvent(val hide: Boolean)
