/*
 * Holds one integer uid; a plain class, so equality is identity only.
 */
package com.selmetix.component.trends.event

class ResultDynamicPingBiEvent(val uid: Int)
