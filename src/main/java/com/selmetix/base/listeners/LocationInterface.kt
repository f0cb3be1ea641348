/*
 * Callback that receives a new position as latitude and longitude.
 */
package com.selmetix.base.listeners

/**
 * 定位
 */
interface LocationInterface {
    fun onLocationChange(latitude: Double, longitude: Double)
}
