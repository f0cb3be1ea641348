/*
 * Feeds a ViewPager2 with album image URLs, one page per entry, and attaches itself as the pager's
 * adapter on construction. Tapping a page logs an analytics event and opens the gallery preview
 * over all images, starting at that page. last and next move the pager back or forward by one page
 * with animation.
 */
package com.selmetix.component.home.adapter

import androidx.viewpager2.widget.ViewPager2

import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.UploadPhoto
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.utils.GalleryHelper
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.ItemUserDetailFiveAlbumBinding

class UserDetailFiveAlbumAdapter(
    val viewPager: ViewPager2, list: List<String?>?,val avatarBlock:()-> UserInfo
) : BaseBindingAdapter<String?, ItemUserDetailFiveAlbumBinding>(
    R.layout.item_user_detail_five_album, list
) {

    init {
        viewPager.adapter = this
    }

    override fun onBindViewHolder(holder: Holder<ItemUserDetailFiveAlbumBinding>, position: Int) {
        data!![position].let { s ->
            holder.binding.mAlbumItem.let {
                ILProxy.with(it.context).show(s, it)
                it.setOnClickListener { toPreview(position) }
            }
        }
    }

    fun last() {
        viewPager.setCurrentItem(viewPager.currentItem - 1, true)
    }
    fun next() {
        viewPager.setCurrentItem(viewPager.currentItem + 1, true)
    }

    fun toPreview(index: Int) {
        MEvent.onEvent(viewPager.context,"bp_94")
        // Every entry is wrapped in order, so list indices match adapter positions and the preview
        // opens on the tapped image.
        val list = arrayListOf<UploadPhoto>().also { its ->
            data?.forEach { its.add(UploadPhoto(it)) }
        }
        viewPager.context.let { GalleryHelper.preview(it, list, index) }
    }
}
