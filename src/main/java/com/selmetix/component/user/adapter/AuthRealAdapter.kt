/*
 * Specialises AuthSingleBaseAdapter for identity proof, using one drawable as both example
 * thumbnail and full example. Adding a photo hides the keyboard, opens the camera through
 * GalleryHelper on the current top activity and submits the path of the first picked image.
 * performAddClick starts that flow only while the adapter holds no data yet.
 */
package com.selmetix.component.user.adapter

import androidx.fragment.app.Fragment
import com.luck.picture.lib.entity.LocalMedia
import com.peltaza.libs.performance.Performance
import com.selmetix.base.utils.GalleryHelper
import com.selmetix.base.utils.KeyboardHelper
import com.selmetix.base.widget.NoFlexibleRecyclerView
import com.selmetix.component.user.R

class AuthRealAdapter(fragment: Fragment, listView: NoFlexibleRecyclerView) :
    AuthSingleBaseAdapter(fragment, listView) {

    override fun getExampleThumb(): Int {
        return R.drawable.bg_user_auth_person_example_image
    }

    override fun getExample(): Int {
        return R.drawable.bg_user_auth_person_example_image
    }

    override fun addClick() {
        KeyboardHelper.hideKeyBoard()
        // With no top activity the camera is not opened and nothing happens.
        Performance.get().topActivity?.let {
            GalleryHelper.cameraClick(it, object : GalleryHelper.OnGalleryCallback {

                override fun onGalleryPicked(result: List<LocalMedia>) {
                    // Only the first returned item's realPath is submitted; any further results
                    // are ignored.
                    submit(result[0].realPath)
                }
            })
        }
    }

    fun performAddClick() {
        // Once any entry exists, a programmatic add is skipped, so at most one photo is started
        // this way.
        if (data!!.size > 0) return
        addClick()
    }


}
