/*
 * Shows each photo string in an ImageView and also uses that string as the view's transition name
 * and tag, so the view alone identifies its photo.
 */
package com.selmetix.component.home.adapter

import android.app.Activity
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.adapter.BaseAdapterHelper
import com.selmetix.base.adapter.QuickAdapter
import com.selmetix.component.home.R

class PrefectureChatPhotoAdapter(activity: Activity) : QuickAdapter<String>(activity, R.layout.home_item_prefecture_chat_photo) {

    override fun convert(helper: BaseAdapterHelper, item: String) {
        val photoView = helper.getView(R.id.iv_photo) as ImageView
        ILProxy.with(context).show(item,photoView)
        // The photo string is the transition name, so two rows with the same string get the same
        // name.
        ViewCompat.setTransitionName(photoView,item)
        photoView.tag = item
    }

}
