/*
 * Data class holding one integer dId; equal ids give equal events.
 */
package com.selmetix.component.trends.event

data class DynamicV2Event(val dId: Int)
