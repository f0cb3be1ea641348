/*
 * Binds each image string into a row, loading it with ILProxy. The same string becomes the view's
 * transition name and tag, so a shared-element transition or a click handler can match the row by
 * its image.
 */
package com.selmetix.component.trends.adapter

import android.app.Activity
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.adapter.BaseAdapterHelper
import com.selmetix.base.adapter.QuickAdapter
import com.selmetix.component.trends.R

class DynamicPhotoAdapter (activity: Activity) : QuickAdapter<String?>(activity, R.layout.dynamic_item_dynamic_photo) {

    override fun convert(helper: BaseAdapterHelper, item: String?) {

        val ivPhoto = helper.getView(R.id.iv_photo) as ImageView
        ILProxy.with(context).show(item,ivPhoto)
        ViewCompat.setTransitionName(ivPhoto,item)
        ivPhoto.tag = item
    }
}
