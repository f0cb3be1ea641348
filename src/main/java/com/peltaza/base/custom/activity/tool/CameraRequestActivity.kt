/*
 * Opens the camera through PictureSelector on creation, optionally with cropping, and hands the
 * outcome to listeners held by CameraRequestHelper.getDefault() before finishing.
 */
package com.peltaza.base.custom.activity.tool

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.peltaza.base.custom.helper.CameraRequestHelper
import com.selmetix.base.engine.ImageFileCropEngine
import com.selmetix.base.utils.GalleryHelper

/**
 * 跳板Activity [CameraRequestHelper] 调用相机
 *
 */
class CameraRequestActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val selector = PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
        // Cropping is added only when the launching intent has crop=true.
        if (intent?.getBooleanExtra("crop", false) == true) {
            selector.setCropEngine(ImageFileCropEngine(GalleryHelper.getDefaultPictureSelectorStyle()))
        }
        selector.forResult(object : OnResultCallbackListener<LocalMedia?> {
            override fun onResult(result: ArrayList<LocalMedia?>?) {
                // A null or empty result returns early, so no listener runs and finish is not
                // called.
                if (result == null || result.size <= 0) return
                // Null entries are filtered out; with no registered callback the media is dropped,
                // but the activity still finishes.
                CameraRequestHelper.getDefault().callback?.get()?.onGalleryPicked(result.filterNotNull())
                finish()
            }

            override fun onCancel() {
                CameraRequestHelper.getDefault().dismissCallback?.get()?.onGalleryDismiss()
                finish()
            }
        })
    }
}
