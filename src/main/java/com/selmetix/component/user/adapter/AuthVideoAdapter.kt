package com.selmetix.component.user.adapter

import androidx.fragment.app.Fragment
import com.luck.picture.lib.entity.LocalMedia
import com.selmetix.base.utils.GalleryHelper
import com.selmetix.base.utils.VideoUtil
import com.selmetix.base.widget.NoFlexibleRecyclerView

/**
 * Video certification: one video picked from the album, uploaded with its cover frame. The grid
 * shows the cover; [getResult] gives the uploaded video, or null when none is left.
 */
class AuthVideoAdapter(fragment: Fragment, listView: NoFlexibleRecyclerView) :
    AuthBaseAdapter(fragment, listView, 1) {

    private var video: VideoUtil.VideoInfo? = null

    fun getResult(): VideoUtil.VideoInfo? = if (data.isEmpty()) null else video

    override fun getExampleThumb(): Int = 0

    override fun getExample(): Int = 0

    override fun addClick() {
        val activity = fragment.activity ?: return
        GalleryHelper.videoClick(activity, object : GalleryHelper.OnGalleryCallback {
            override fun onGalleryPicked(result: List<LocalMedia>) {
                val info = VideoUtil.getVideoInfo(result[0].realPath) ?: return
                val path = info.path ?: return
                val cover = info.cover
                upload(if (cover.isNullOrEmpty()) listOf(path) else listOf(path, cover)) { urls ->
                    info.path = urls[0]
                    info.cover = urls.getOrNull(1)
                    video = info
                    data = mutableListOf(info.cover ?: urls[0])
                }
            }
        })
    }
}
