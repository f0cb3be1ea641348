/*
 * Implements IBlur as a no-op that returns the source bitmap, null included.
 */
package com.peltaza.libs.blur

import android.content.Context
import android.graphics.Bitmap

class EmptyBlur : IBlur {

    override fun blur(context: Context?, source: Bitmap?, radius: Float): Bitmap? {
        return source
    }
}
