/*
 * Sizes an image's display box so its longer side equals the reference length, with the aspect
 * ratio clamped; a non-positive width or height gives a square.
 */
package com.selmetix.base.utils

import android.util.Size

object DynamicImageUtil {

    fun calculateSize(imageWidth: Int, imageHeight: Int, standard: Int): Size {
        val calculateWidth: Int
        val calculateHeight: Int
        if (imageWidth > 0 && imageHeight > 0) {
            val ratio =  imageHeight.toFloat() / imageWidth
            // Portrait case: with standard 300, a 600x1200 image has ratio 2, clamped to 1.686,
            // giving 177x300.
            if (ratio >= 1) {
                calculateHeight = standard // 高为参考
                calculateWidth = (calculateHeight / (if (ratio > 1.686F) 1.686F else ratio)).toInt() // 宽度调整
            } else {
                // Landscape case: a 1000x400 image has ratio 0.4, raised to 0.6, giving 300x180.
                calculateWidth = standard // 宽为参考
                calculateHeight = (calculateWidth * (if (ratio < 0.6F) 0.6F else ratio)).toInt() // 高度调整
            }
        } else {
            calculateWidth = standard
            calculateHeight = standard
        }
        return Size(calculateWidth, calculateHeight)
    }
}
