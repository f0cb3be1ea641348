/*
 * Launches CameraRequestActivity with a crop flag and keeps the caller's gallery callbacks on a
 * process-wide singleton. The callbacks are held weakly and exposed read-only for later lookup.
 */
package com.peltaza.base.custom.helper

import android.content.Context
import android.content.Intent
import com.peltaza.base.custom.activity.tool.CameraRequestActivity
import com.selmetix.base.utils.GalleryHelper.OnGalleryCallback
import com.selmetix.base.utils.GalleryHelper.OnGalleryDismissCallback
import java.lang.ref.WeakReference

class CameraRequestHelper {

    /**
     * Weak references let the callback owner be collected, so readers must expect get() to return
     * null.
     */
    var callback: WeakReference<OnGalleryCallback>? = null
        private set
    var dismissCallback: WeakReference<OnGalleryDismissCallback>? = null
        private set

    fun click(context: Context, callback: OnGalleryCallback, crop: Boolean = false, dismissCallback: OnGalleryDismissCallback? = null) {
        this.callback = WeakReference(callback)
        // A null dismissCallback still yields a non-null WeakReference whose get() returns null.
        this.dismissCallback = WeakReference(dismissCallback)
        val intent = Intent(context, CameraRequestActivity::class.java)
        intent.putExtra("crop", crop)
        context.startActivity(intent)
    }

    companion object {
        /**
         * The instance is created on the first getDefault() call, without synchronization.
         */
        private val instance: CameraRequestHelper by lazy(LazyThreadSafetyMode.NONE) { CameraRequestHelper() }

        @JvmStatic
        fun getDefault(): CameraRequestHelper = instance
    }
}
