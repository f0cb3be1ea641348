/*
 * Holds two integers, id and resId, with data-class equality and copy.
 */
package com.peltaza.bean

data class Tab(val id: Int, val resId: Int)
