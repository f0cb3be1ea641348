/*
 * Contract for a url handler: return true when it consumed the url.
 */
package com.peltaza.base.custom.activity.h5

interface IH5EventStrategy {
    fun handle(url: String):Boolean
}
