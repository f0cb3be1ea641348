/*
 * Starts avatar selection through GalleryHelper2 as soon as the screen is created, and closes the
 * screen from either of the helper's two callbacks.
 */
package com.selmetix.base.activity

import android.os.Bundle
import com.selmetix.base.utils.GalleryHelper2

class UploadAvatarDialogActivity : BaseDialogActivity() {
    private var galleryHelper: GalleryHelper2? = null
    override fun getDialogParams(): DialogParams? {
        return DialogParams(1f, -1f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chooseAvatar()
    }

    private fun chooseAvatar() {
        // The helper is created once and reused; the first lambda finishes and returns true, and
        // the trailing one only finishes.
        if (galleryHelper == null) {
            galleryHelper = GalleryHelper2(this, {
                finish()
                true
            }) {
                finish()
            }
        }
        galleryHelper!!.chooseAvatar(false)
    }
}
