package com.peltaza.libs.blur

import android.content.Context
import android.graphics.Bitmap

/**
 * Blur in plain code (no RenderScript): two box-blur passes, each horizontal then vertical.
 */
class FastBlur : IBlur {

    override fun blur(context: Context?, source: Bitmap?, radius: Float): Bitmap? {
        source ?: return null
        return doBlur(source, radius.toInt(), false)
    }

    companion object {
        /**
         * Returns the blurred bitmap: source itself when canReuseInBitmap and it is mutable,
         * otherwise a copy. A radius below 1 returns the bitmap unblurred.
         */
        @JvmStatic
        fun doBlur(source: Bitmap, radius: Int, canReuseInBitmap: Boolean): Bitmap? {
            val bitmap = if (canReuseInBitmap && source.isMutable) source
            else source.copy(source.config ?: Bitmap.Config.ARGB_8888, true) ?: return null
            if (radius < 1) return bitmap
            val w = bitmap.width
            val h = bitmap.height
            val pixels = IntArray(w * h)
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
            val tmp = IntArray(w * h)
            repeat(2) {
                boxBlur(pixels, tmp, w, h, radius, 1, w)
                boxBlur(tmp, pixels, h, w, radius, w, 1)
            }
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
            return bitmap
        }

        /**
         * Averages each line of src over a window of 2 * radius + 1 pixels into dst. A line has
         * len pixels step apart; lines start lineStep apart.
         */
        private fun boxBlur(src: IntArray, dst: IntArray, len: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
            val window = radius * 2 + 1
            for (line in 0 until lines) {
                val base = line * lineStep
                var a = 0; var r = 0; var g = 0; var b = 0
                for (i in -radius..radius) {
                    val p = src[base + i.coerceIn(0, len - 1) * step]
                    a += p ushr 24; r += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
                }
                for (i in 0 until len) {
                    dst[base + i * step] = ((a / window) shl 24) or ((r / window) shl 16) or ((g / window) shl 8) or (b / window)
                    val out = src[base + (i - radius).coerceIn(0, len - 1) * step]
                    val inn = src[base + (i + radius + 1).coerceIn(0, len - 1) * step]
                    a += (inn ushr 24) - (out ushr 24)
                    r += ((inn shr 16) and 0xff) - ((out shr 16) and 0xff)
                    g += ((inn shr 8) and 0xff) - ((out shr 8) and 0xff)
                    b += (inn and 0xff) - (out and 0xff)
                }
            }
        }
    }
}
