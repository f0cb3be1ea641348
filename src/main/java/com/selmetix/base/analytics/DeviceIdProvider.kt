/*
 * Supplies the analytics library with the device id, caching it after the first AppUtil lookup.
 */
package com.selmetix.base.analytics

import android.content.Context
import com.peltaza.libs.analytics.interfaces.IProvider
import com.selmetix.base.utils.AppUtil

class DeviceIdProvider(
    private val context: Context
) : IProvider<String> {
    
    private var mID: String = ""

    override fun provide(): String {
        // An empty id gets looked up again.
        if (mID.isEmpty())
            mID = AppUtil.getDeviceId(context)
        return mID
    }
}
