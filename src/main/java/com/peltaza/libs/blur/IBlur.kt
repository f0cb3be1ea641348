/*
 * Declares a blur that takes a context, a nullable bitmap and a radius.
 */
package com.peltaza.libs.blur

import android.content.Context
import android.graphics.Bitmap

interface IBlur {

    fun blur(context: Context?, source: Bitmap?, radius: Float): Bitmap?
}
