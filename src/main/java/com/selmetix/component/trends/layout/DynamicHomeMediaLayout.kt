/*
 * Renders the media area of a post card, choosing photos, video or voice from dynamics.imageVideo
 * and wiring taps to photo preview, the video screen or the post detail. inflate first hides every
 * media child and then reveals only the one the type selects, so a view bound to another post
 * keeps no stale media. Multi-photo posts use a grid backed by DynamicPhotoAdapter. Their image
 * list is padded with empty strings for layout, and onClickPhotos drops those blanks again before
 * preview and corrects the tapped index. Fast repeated taps are filtered through
 * ClickUtils.isFastClick.
 */
package com.selmetix.component.trends.layout

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.app.C
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.bean.DynamicsInfo
import com.selmetix.base.bean.UploadPhoto
import com.selmetix.base.utils.DynamicImageUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.setWidthHeight2
import com.selmetix.component.trends.R
import com.selmetix.component.trends.activity.TrendsVideoLastActivity
import com.selmetix.component.trends.adapter.DynamicPhotoAdapter
import com.selmetix.component.trends.bean.DynamicSharedElementExt
import com.selmetix.component.trends.databinding.DynamicLayoutHomeMediaBinding
import com.selmetix.component.trends.utils.DynamicOperations
import com.selmetix.component.trends.utils.PhotoDetailARouter

class DynamicHomeMediaLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val mBinding: DynamicLayoutHomeMediaBinding =
        DynamicLayoutHomeMediaBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The cast means this layout can only be built with an Activity context; the adapter is
     * attached to the grid once in init and refilled by replaceAll on each bind.
     */
    private val mAdapter = DynamicPhotoAdapter(context as Activity)

    init {
        mBinding.gvPhotos.adapter = mAdapter
    }

    /**
     * @param view 相册中按下的view
     */
    private fun onClickPhotos(item: DynamicsInfo, position: Int, view: View, ext: DynamicSharedElementExt) {
        try {
            // 处理数据： 去掉空照片，处理预览图片由于去掉空照片导致的偏移
            val photos = mutableListOf<UploadPhoto>()
            // Counts the blanks before the tapped position so the index still points at the same
            // photo once blanks are dropped. Example: [a, b, "", c, d, ""] tapped at position 3
            // gives offset 1, photos [a, b, c, d] and preview index 2, which is c.
            var offset = 0
            for (i in 0 until item.images!!.size) {
                val imgUrl = item.images!![i]
                if (imgUrl.isEmpty()) {
                    if (i < position) ++offset
                } else {
                    photos.add(UploadPhoto(imgUrl))
                }
            }
            val jsonExt = JsonParser.object2Json(ext)
            PhotoDetailARouter.previewPhotoDetail(
                item, context, photos, position - offset,
                view = view, sharedExt = jsonExt,
                transitionId = C.TransitionId.TRANSITION_CODE_DYNAMIC_ALBUM
            )
        } catch (e: Exception) {
            // Any failure here, such as a null image list hitting the non-null assertion, is only
            // logged and the tap does nothing.
            e.printStackTrace()
        }
    }

    fun inflate(dynamicInfo: DynamicsInfo) {
        mBinding.apply {
            flVideoContainer.visibility = View.GONE
            ivPhoto.visibility = View.GONE
            gvPhotos.visibility = View.GONE
            layoutVoice.visibility = View.GONE
            // The layout stays visible when dynamics is null, but no branch below matches a null
            // type, so every media child stays hidden; type 0 hides the whole layout.
            visibility = if (dynamicInfo.dynamics == null || (dynamicInfo.dynamics!!.imageVideo != 0)) View.VISIBLE else View.GONE
            when (dynamicInfo.dynamics?.imageVideo) {
                1 -> {
                    val imgCount = dynamicInfo.images?.size ?: 0
                    if (imgCount > 1) {
                        gvPhotos.visibility = View.VISIBLE
                        // Padding edits dynamicInfo.images in place, so the adapter and the click
                        // handler index the same list. imgCount is read before padding, so a
                        // second bind of the same item sees 3 or 6 and adds nothing.
                        if (imgCount == 2) {
                            // 只有两张照片时，末尾补一个空位
                            dynamicInfo.images!!.add("")
                        }
                        // Example: [a, b, c, d] becomes [a, b, "", c, d, ""].
                        if (imgCount == 4) {
                            // 第三个和最后一个位置补空
                            dynamicInfo.images!!.add(2, "")
                            dynamicInfo.images!!.add("")
                        }
                        mAdapter.replaceAll(dynamicInfo.images!!)
                        gvPhotos.setOnItemClickListener { _, view, position, _ ->
                            if (ClickUtils.isFastClick()) return@setOnItemClickListener
                            val photoUrl = dynamicInfo.images!![position]
                            // A tap on a padding slot opens the post detail instead of a preview.
                            if (photoUrl.isNullOrEmpty()) {
                                DynamicOperations.dynamicDetail(dynamicInfo.dynamics!!.dId)
                            } else {
                                val ext = DynamicSharedElementExt(dynamicInfo.dynamics!!.dId)
                                // The inner image view, not the whole grid cell, is passed on as
                                // the shared-element view for the preview transition.
                                val photoView = view.findViewById<View>(R.id.iv_photo)
                                onClickPhotos(dynamicInfo, position, photoView, ext)
                            }
                        }
                    } else if (imgCount == 1) {
                        ivPhoto.visibility = View.VISIBLE
                        val url = dynamicInfo.images!![0]
                        // The URL is used as the transition name that the shared-element preview
                        // opened by onClickPhotos animates from.
                        ViewCompat.setTransitionName(ivPhoto, url)
                        ivPhoto.tag = url
                        ivPhoto.setOnClickListener {
                            if (!ClickUtils.isFastClick()) {
                                val ext = DynamicSharedElementExt(dynamicInfo.dynamics!!.dId)
                                onClickPhotos(dynamicInfo, 0, ivPhoto, ext)
                            }
                        }
                        // Sized from the item's size metadata before the image load is requested.
                        resizeImageView(dynamicInfo)
                        ILProxy.with(context).show(url, ivPhoto)
                    }
                }
                // Types 2, 13 and 3 run identical steps. The container and cover are sized from
                // the video's width and height against the qb_px_235 width and the cover is
                // loaded; a tap opens the video screen only when path_url is set.
                2, 13 -> {
                    flVideoContainer.visibility = View.VISIBLE
                    val video = dynamicInfo.video
                    // With no video object the container is shown but gets no size, cover or tap
                    // listener.
                    if (video != null) {
                        val widthSpace = resources.getDimensionPixelOffset(R.dimen.qb_px_235)
                        val size = DynamicImageUtil.calculateSize(video.width, video.height, widthSpace)
                        val videoContainerParams = flVideoContainer.layoutParams
                        // A null params object leaves that view's size unchanged.
                        if (videoContainerParams != null) {
                            videoContainerParams.width = size.width
                            videoContainerParams.height = size.height
                        }
                        val coverParams = ivVideoCover.layoutParams
                        if (coverParams != null) {
                            coverParams.width = size.width
                            coverParams.height = size.height
                        }
                        ILProxy.with(context).show(video.image_url, ivVideoCover)
                        flVideoContainer.setOnClickListener {
                            if (video.path_url != null) {
                                if (!ClickUtils.isFastClick()) {
                                    onClickVideo(dynamicInfo)
                                }
                            }
                        }
                    }
                }
                3 -> {
                    flVideoContainer.visibility = View.VISIBLE
                    val video = dynamicInfo.video
                    if (video != null) {
                        val widthSpace = resources.getDimensionPixelOffset(R.dimen.qb_px_235)
                        val size = DynamicImageUtil.calculateSize(video.width, video.height, widthSpace)
                        val videoContainerParams = flVideoContainer.layoutParams
                        if (videoContainerParams != null) {
                            videoContainerParams.width = size.width
                            videoContainerParams.height = size.height
                        }
                        val coverParams = ivVideoCover.layoutParams
                        if (coverParams != null) {
                            coverParams.width = size.width
                            coverParams.height = size.height
                        }
                        ILProxy.with(context).show(video.image_url, ivVideoCover)
                        flVideoContainer.setOnClickListener {
                            if (video.path_url != null) {
                                if (!ClickUtils.isFastClick()) {
                                    onClickVideo(dynamicInfo)
                                }
                            }
                        }
                    }
                }
                4 -> {
                    layoutVoice.visibility = View.VISIBLE
                    // Voice posts assert that both dynamics and user are non-null; the post id is
                    // passed as a string.
                    layoutVoice.setVoice(dynamicInfo, dynamicInfo.dynamics!!.dId.toString(),
                        dynamicInfo.voice, dynamicInfo.user!!.avatar)
                }
            }
        }
    }

    /**
     * 重新调整照片view的宽高
     */
    private fun resizeImageView(dynamicsInfo: DynamicsInfo) {
        try {
            var width = 0
            var height = 0
            // Only the first size entry is read, as a width_height pair: "720_1280" gives width
            // 720 and height 1280. Any other shape leaves both at 0 for calculateSize.
            if (dynamicsInfo.size != null && dynamicsInfo.size!!.size > 0) {
                val sizes = dynamicsInfo.size!![0].split("_")
                if (sizes.size == 2) {
                    width = sizes[0].toInt()
                    height = sizes[1].toInt()
                }
            }
            val widthSpace = resources.getDimensionPixelOffset(R.dimen.qb_px_235)
            val size = DynamicImageUtil.calculateSize(width, height, widthSpace)
            mBinding.ivPhoto?.setWidthHeight2(size.width, size.height)
        } catch (e: Exception) {
            // A non-numeric part makes toInt throw, which is caught here, so setWidthHeight2 is
            // skipped and the image keeps its previous size.
            e.printStackTrace()
        }
    }

    private fun onClickVideo(item: DynamicsInfo) {
        val param = TrendsVideoLastActivity.Params()
        // Playback starts at zero, and the video screen receives a one-item list holding only this
        // post.
        param.posTime = 0L
        param.allItemsJson = JsonParser.list2Json(arrayListOf(item))
        param.d_id = item.dynamics!!.dId
        // t_id is set only when the post has a topic.
        item.topic?.topic?.let { param.t_id = it.t_id }
        // Navigation is started from this view's context rather than a stored Activity.
        ARouter.getInstance().build("/trends/activity_trends_video")
                .withString("extra_key_json", JsonParser.object2Json(param))
                .navigation(context)
    }
}
