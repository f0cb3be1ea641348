/*
 * Immutable event carrying a list of route strings, compared by value.
 */
package com.selmetix.base.event

data class CloseEvent(val routes: List<String>)
