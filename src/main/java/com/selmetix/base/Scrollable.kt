/*
 * Contract for components reporting whether they can still scroll downward.
 */
package com.selmetix.base

interface Scrollable{
    fun canScrollDown(): Boolean

}
