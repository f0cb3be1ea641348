/*
 * Shows a list of photo URLs as a single large image or as a grid fed through
 * PrefectureChatPhotoAdapter, and opens a gallery preview on tap. In non-uniform mode, blank
 * strings are inserted into the caller's list as grid padding. onClickPhotos removes those blanks
 * again and shifts the tapped position so it matches the preview list.
 */
package com.selmetix.component.home.layout

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.bean.UploadPhoto
import com.selmetix.base.utils.GalleryHelper
import com.selmetix.component.home.adapter.PrefectureChatPhotoAdapter
import com.selmetix.component.home.databinding.HomeLayoutPrefectureChatMediaBinding

class PrefectureChatMediaLayout

@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val mBinding = HomeLayoutPrefectureChatMediaBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )
    // The cast requires an Activity context; any other context throws at construction.
    private val mAdapter = PrefectureChatPhotoAdapter(context as Activity)

    init {
        mBinding.gvPhotos.adapter = mAdapter
    }

    // Example: the padded list [a, b, "", c, d, ""] with position 3 has one blank before it, so
    // the preview opens [a, b, c, d] at index 2.
    private fun onClickPhotos(images: List<String>, position: Int, image: View? = null) {
        try {
            val photoList = mutableListOf<UploadPhoto>()
            var emptyCount = 0
            images.forEachIndexed { index, item ->
                if (item.isEmpty()) {
                    if (index < position) emptyCount++
                } else {
                    photoList.add(UploadPhoto(item))
                }
            }
            // Any exception from building or opening the preview is printed and swallowed, so a
            // failed preview does not crash the row.
            GalleryHelper.preview(context, photoList, position - emptyCount, sharedElement = image)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Both views are hidden first, so only the branch taken below decides which one shows. A null
    // list leaves both hidden and the layout gone.
    fun inflate(images: MutableList<String>?, uniform: Boolean = false) {
        mBinding.ivPhoto.visibility = View.GONE
        mBinding.gvPhotos.visibility = View.GONE
        visibility =
            if (null == images || images.isEmpty()) View.GONE else View.VISIBLE
        val size = images?.size ?: 0
        if (null == images) {
        } else if (uniform) {
            mBinding.gvPhotos.visibility = View.VISIBLE
            inflateGrid(images)
        } else if (size > 1) {
            mBinding.gvPhotos.visibility = View.VISIBLE
            // Two photos become [a, b, ""], and four become [a, b, "", c, d, ""]. Other counts
            // above one stay unchanged.
            if (size == 2) {
                images.add("")
            }
            if (size == 4) {
                images.add(2, "")
                images.add("")
            }
            inflateGrid(images)
        } else if (size == 1) {
            mBinding.ivPhoto.visibility = View.VISIBLE
            val itemImg = images[0]
            // The URL serves as both the transition name and the view tag.
            ViewCompat.setTransitionName(mBinding.ivPhoto, itemImg)
            mBinding.ivPhoto.tag = itemImg
            mBinding.ivPhoto.setOnClickListener {
                // Repeated fast taps are dropped before the preview opens.
                if (ClickUtils.isFastClick()) return@setOnClickListener
                onClickPhotos(images, 0)
            }
            ILProxy.with(context).show(itemImg, mBinding.ivPhoto)
        }
    }

    private fun inflateGrid(images: List<String>) {
        mAdapter.replaceAll(images)
        // The listener is replaced on each inflate, so it always reads the current list.
        mBinding.gvPhotos.setOnItemClickListener { _, _, position, _ ->
            if (ClickUtils.isFastClick()) return@setOnItemClickListener
            val item: String? = images[position]
            // Blank padding cells ignore taps.
            if (item.isNullOrEmpty()) return@setOnItemClickListener
            onClickPhotos(images, position)
        }
    }
}
