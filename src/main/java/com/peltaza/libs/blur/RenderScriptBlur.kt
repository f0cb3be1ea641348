/*
 * Blurs a bitmap in place with RenderScript's intrinsic blur, copying the result back into the
 * source and returning that same object. Negative radii become 1 and radii above 25 become 25, and
 * every RenderScript object is destroyed in finally whether or not the blur succeeds.
 */
package com.peltaza.libs.blur

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

class RenderScriptBlur : IBlur {

    override fun blur(context: Context?, source: Bitmap?, radius: Float): Bitmap? {
        var r = radius
        // Without a context or a bitmap nothing can be allocated, so the input comes back as it
        // was.
        if (context == null || source == null) {
            return source
        }
        if (r < 0f) {
            r = 1f
        }
        if (r > 25f) {
            r = 25f
        }
        var rs: RenderScript? = null
        var input: Allocation? = null
        var output: Allocation? = null
        var blur: ScriptIntrinsicBlur? = null
        try {
            rs = RenderScript.create(context)
            rs.messageHandler = RenderScript.RSMessageHandler()
            input = Allocation.createFromBitmap(rs, source, Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT)
            // The output takes the input's type, with the same size and element, so copyTo can
            // write it straight back into source.
            output = Allocation.createTyped(rs, input.type)
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            blur?.setInput(input)
            blur?.setRadius(r)
            blur?.forEach(output)
            output.copyTo(source)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // From API 23 rs is the process's shared context, which destroy() keeps for reuse;
            // releaseAllContexts would release it under every other user in the process.
            rs?.destroy()
            input?.destroy()
            output?.destroy()
            blur?.destroy()
        }
        return source
    }
}
