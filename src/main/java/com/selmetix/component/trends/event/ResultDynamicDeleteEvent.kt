/*
 * Holds one integer dId; a plain class, so instances compare by identity.
 */
package com.selmetix.component.trends.event

class ResultDynamicDeleteEvent(val dId: Int)
