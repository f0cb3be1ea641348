/*
 * Picks an IBlur by name: FAST and RENDER_SCRIPT select their own implementations, and any other
 * string falls back to EmptyBlur, which returns the source unchanged.
 */
package com.peltaza.libs.blur

class Blur {

    companion object {
        val FAST = "FAST"
        val RENDER_SCRIPT = "RENDER_SCRIPT"

        fun use(algorithm: String): IBlur {
            var blur: IBlur = EmptyBlur()
            if (FAST == algorithm) {
                blur = FastBlur()
            } else if (RENDER_SCRIPT == algorithm) {
                blur = RenderScriptBlur()
            }
            return blur
        }
    }
}
