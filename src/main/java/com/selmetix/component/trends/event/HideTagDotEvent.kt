/*
 * Data class holding one hide flag; equal flags give equal instances.
 */
package com.selmetix.component.trends.event

data class HideTagDotEvent(val hide: Boolean)
