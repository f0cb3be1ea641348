/*
 * Opens the app's photo and video pickers and full-screen previews from any Activity or Context.
 * The pick methods first ask for the needed permission, then configure PictureSelector (or, for
 * the camera on a plain Activity, CameraRequestHelper) and deliver results through
 * OnGalleryCallbackAdapter, which forwards non-empty picks to OnGalleryCallback and cancels to
 * OnGalleryDismissCallback. The preview methods convert their inputs into PhotoPreview lists, post
 * them as a sticky GalleryListEvent and then start PhotoPreviewActivity with position,
 * delete-button and fragment-name extras. Every selector and crop engine is styled by the same
 * getDefaultPictureSelectorStyle result.
 */
package com.selmetix.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.interfaces.OnSelectFilterListener
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener
import com.luck.picture.lib.style.AlbumWindowStyle
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.peltaza.base.custom.app.C
import com.peltaza.base.custom.helper.CameraRequestHelper
import com.peltaza.base.custom.helper.Permissions
import com.peltaza.libs.sharedtransition.SharedTransitions
import com.peltaza.libs.sharedtransition.provider.IExitSharedElementProvider
import com.selmetix.app_dialog.PhotoSelectDialog
import com.selmetix.base.R
import com.selmetix.base.bean.PhotoPreview
import com.selmetix.base.bean.UploadPhoto
import com.selmetix.base.engine.GlideEngine
import com.selmetix.base.engine.ImageFileCropEngine
import com.selmetix.base.photopreview.PhotoPreviewActivity
import com.selmetix.base.repo.UserRepo
import org.greenrobot.eventbus.EventBus
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Only the companion object and the nested callback types are used; the class itself holds no
 * state.
 */
class GalleryHelper {
    companion object {
        const val DEFAULT_SPAN_COUNT = 3
        /**
         * Passed to setSelectMaxDurationSecond and setSelectMinDurationSecond, so both are read as
         * seconds.
         */
        const val DEFAULT_VIDEO_DURATION_MAX = 60
        const val DEFAULT_VIDEO_DURATION_MIN = 5
        /**
         * 50 * 1024 gives 51200, handed unchanged to setSelectMaxFileSize.
         */
        const val DEFAULT_VIDEO_SIZE_MAX = 50 * 1024L

        /**
         * The select argument picks the route: 1 opens the album directly, 2 opens the camera
         * directly, and any other value shows PhotoSelectDialog so the user chooses. Every route
         * crops and allows a single image with GIFs filtered out.
         */
        @JvmOverloads
        fun chooseAvatar(
            activity: Activity,
            callback: OnGalleryCallback,
            dismissCallback: OnGalleryDismissCallback? = null,
            showTip: Boolean = true,
            select: Int = 0
        ) {

            when (select) {
                1 -> {
                    albumClick(activity, callback, 1, true, false, dismissCallback)
                }
                2 -> {
                    cameraClick(activity, callback, true, dismissCallback)
                }
                else -> {
                    // The dialog also gets showTip and the user's gender from UserRepo; both only
                    // shape the dialog, not the picking itself.
                    val photoSelectDialog2 = PhotoSelectDialog(
                        activity, showTip,
                        UserRepo.getInstance().getGender(activity),
                        object :
                            PhotoSelectDialog.OnCallback {
                            override fun onCameraClick() {
                                cameraClick(activity, callback, true, dismissCallback)
                            }

                            override fun onAlbumClick() {
                                albumClick(activity, callback, 1, true, false, dismissCallback)
                            }

                        })
                    // The cancel listener is only installed when a dismiss callback exists, so
                    // cancelling the dialog with none given does nothing here.
                    dismissCallback?.let {
                        photoSelectDialog2.setOnCancelListener {
                            dismissCallback.onGalleryDismiss()
                        }
                    }
                    photoSelectDialog2.show()
                }
            }
        }

        /**
         * Builds a PhotoPreview per UploadPhoto, copying extra, path and resId, then opens the
         * preview through SharedTransitions so a shared-element animation can run from the tapped
         * view.
         */
        @JvmOverloads
        fun preview(
            context: Context, photos: List<UploadPhoto>, index: Int,
            showDeleteButton: Boolean = false,
            fragmentName: String = "PhotoPreviewFragment",
            sharedElement: View? = null,
            sharedExt: String = ""
        ) {

            // The map and subscribe steps run after observeOn, so list building and the Activity
            // start happen on the main thread. An empty photos list still emits an empty list and
            // still opens the preview.
            Observable.from(photos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    PhotoPreview().apply {
                        this.extra = it.extra
                        this.path = it.path
                        this.resId = it.resId
                    }
                }.toList()
                .subscribe{ list->
                    EventBus.getDefault()
                        .postSticky(GalleryListEvent(list as ArrayList<PhotoPreview>))
                    // The sticky event is posted before the Activity starts, so
                    // PhotoPreviewActivity can pick up the list after it is created.
                    val intent = Intent(context, PhotoPreviewActivity::class.java)
                    intent.putExtra("extra_show_delete_btn", showDeleteButton)
                    intent.putExtra("extra_key_fragment_name", fragmentName)
                    intent.putExtra("extra_key_position", index)
                    val transitionName =
                        if (sharedElement != null) ViewCompat.getTransitionName(sharedElement) else null
                    // A shared-element provider is only built when all three hold: a view was
                    // given, it has a non-empty transition name and the context is an Activity.
                    // Otherwise null is passed and the flag below is false.
                    val provider: IExitSharedElementProvider? =
                        if (sharedElement != null && !transitionName.isNullOrEmpty() && context is Activity
                        ) {
                            object : IExitSharedElementProvider {
                                override fun shareElements(): List<Pair<View, String>> {
                                    return ArrayList<Pair<View, String>>().apply {
                                        add(
                                            Pair.create(
                                                sharedElement,
                                                transitionName
                                            )
                                        )

                                    }
                                }

                            }
                        } else {
                            null

                        }

                    // This flag always agrees with whether a provider is passed in the call that
                    // follows.
                    intent.putExtra("extra_key_open_shared_transition", provider != null)
                    SharedTransitions.getTransition(C.TransitionId.TRANSITION_CODE_ALBUM).startActivity(
                        context,
                        intent,
                        index,
                        sharedExt,
                        provider
                    )
                }

        }

        /**
         * Like preview, but for picker results: each LocalMedia contributes only its realPath, and
         * the preview opens without a shared transition.
         */
        @JvmOverloads
        fun preview2(
            context: Context, photos: List<LocalMedia>, index: Int,
            showDeleteButton: Boolean = false,
            fragmentName: String = "PhotoPreviewFragment",
        ) {

            Observable.from(photos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    PhotoPreview().apply {
                        this.path = it.realPath
                    }
                }.toList()
                .subscribe { photos1 ->
                    previewCore(context,photos1,index,showDeleteButton,fragmentName)
                }
        }


        /**
         * Common tail of preview2, preview3 and preview4: posts the list as a sticky event, then
         * starts PhotoPreviewActivity with a plain startActivity. Callers pass an ArrayList, which
         * the cast here relies on.
         */
        private fun previewCore(
            context: Context,
            photos: List<PhotoPreview>,
            index: Int,
            showDeleteButton: Boolean = false,
            fragmentName: String = "PhotoPreviewFragment"
        ){
            val intent = Intent(context, PhotoPreviewActivity::class.java)
            EventBus.getDefault().postSticky(GalleryListEvent(photos as ArrayList<PhotoPreview>))
            intent.putExtra("extra_key_position", index)
            intent.putExtra("extra_show_delete_btn", showDeleteButton)
            intent.putExtra("extra_key_fragment_name", fragmentName)
            context.startActivity(intent)
        }

        /**
         * Previews one drawable resource; the list has a single entry, so the position is 0.
         */
        fun preview3(
            context: Context, id: Int
        ) {
            previewCore(context, arrayListOf(PhotoPreview().apply {
                this.resId = id
            }), 0,false,"PhotoPreviewFragment")
        }

        /**
         * Previews one image by path, again as a one-item list at position 0.
         */
        fun preview4(
            context: Context, path: String
        ) {
            previewCore(context, arrayListOf(PhotoPreview().apply {
                this.path = path
            }), 0,false, "PhotoPreviewFragment")
        }

        /**
         * Always shows PhotoSelectDialog first; the camera branch honours crop only, while the
         * album branch also gets maxCount and isGifSupport.
         */
        @JvmOverloads
        fun chooseImage(
            activity: Activity,
            callback: OnGalleryCallback,
            maxCount: Int = 1,
            crop: Boolean = false,
            isGifSupport:Boolean = false,
            dismissCallback: OnGalleryDismissCallback? = null,
        ) {
            val photoSelectDialog2 = PhotoSelectDialog(activity, false,
                null, object : PhotoSelectDialog.OnCallback {
                    override fun onCameraClick() {
                        cameraClick(activity, callback, crop,dismissCallback)
                    }

                    override fun onAlbumClick() {
                        albumClick(activity, callback, maxCount, crop,isGifSupport,dismissCallback)
                    }
                })

            // Unlike chooseAvatar, the cancel listener is always set; the safe call makes it a
            // no-op when no dismiss callback was given.
            photoSelectDialog2.setOnCancelListener {
                dismissCallback?.onGalleryDismiss()
            }
            photoSelectDialog2.show()
        }

        /**
         * When the camera permission is denied the method simply returns, and no dismiss callback
         * is fired.
         */
        @JvmOverloads
        fun cameraClick(activity: Activity, callback: OnGalleryCallback, crop: Boolean = false,dismissCallback: OnGalleryDismissCallback?=null) {
            Permissions.getDefault().request(
                activity, Permissions.Type.Camera
            ) { result ->
                if (!result) {
                    return@request
                }
                // PictureSelector is only used for a FragmentActivity; any other Activity falls
                // back to CameraRequestHelper with the same callbacks and crop flag.
                if (activity is FragmentActivity) {
                    val model = PictureSelector.create(activity)
                        .openCamera(
                            SelectMimeType.ofImage()
                        )
                    // Without crop no crop engine is set, so the captured photo is returned as
                    // taken.
                    if (crop){
                        model.setCropEngine(ImageFileCropEngine(getDefaultPictureSelectorStyle()))
                    }
                    model.forResult(OnGalleryCallbackAdapter(callback,dismissCallback))
                } else {
                    CameraRequestHelper.getDefault()
                        .click(activity, callback, crop,dismissCallback)
                }

            }
        }

        /**
         * Picks a single video between minDuration and maxDuration seconds and up to maxFileSize.
         * No dismiss callback is passed to the adapter, so cancelling reports nothing to the
         * caller.
         */
        @JvmOverloads
        fun videoClick(
            activity: Activity,
            callback: OnGalleryCallback,
            maxDuration: Int = DEFAULT_VIDEO_DURATION_MAX,
            minDuration: Int = DEFAULT_VIDEO_DURATION_MIN,
            maxFileSize: Long = DEFAULT_VIDEO_SIZE_MAX,
        ) {
            Permissions.getDefault().request(
                activity,
                Permissions.Type.Storage
            ) { result ->
                if (!result) {
                    return@request
                }

                // selection mode 1: single
                PictureSelector.create(activity).openGallery(
                    SelectMimeType.ofVideo()
                )
                    .setSelectionMode(1)
                    .isDisplayCamera(false)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectMaxDurationSecond(maxDuration)
                    .setSelectMinDurationSecond(minDuration)
                    .setSelectMaxFileSize(maxFileSize)
                    .setImageSpanCount(DEFAULT_SPAN_COUNT)
                    .isOpenClickSound(false)
                    .isPreviewVideo(true)
                    .isEmptyResultReturn(false)
                    .setSelectorUIStyle(getDefaultPictureSelectorStyle())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .forResult(OnGalleryCallbackAdapter(callback))

            }
        }

        /**
         * Opens the image gallery with storage permission; maxCount above 1 allows multi-select up
         * to that count, while 1, 0 or a negative value fall back to single selection.
         */
        @JvmOverloads
        fun albumClick(
            activity: Activity,
            callback: OnGalleryCallback,
            maxCount: Int = 1,
            crop: Boolean = false,
            isGifSupport:Boolean = false,
            dismissCallback: OnGalleryDismissCallback? = null,
        ) {
            Permissions.getDefault().request(
                activity,
                Permissions.Type.Storage
            ) { result ->
                if (!result) {
                    return@request
                }
                val model = PictureSelector.create(activity).openGallery(
                    SelectMimeType.ofImage()
                )
                // selection mode 2: multiple, 1: single
                if (maxCount > 1) {
                    model.setSelectionMode(2)
                        .setMaxSelectNum(maxCount)
                } else {
                    model.setSelectionMode(1)
                }

                if (crop){
                    model.setCropEngine(ImageFileCropEngine(getDefaultPictureSelectorStyle()))
                }

                // GIFs are shown in the grid, while the filter below decides which items may be
                // selected.
                model.isGif(true)
                    .setSelectFilterListener(object: OnSelectFilterListener{
                        // Returning true filters the item out. WebP is always filtered; a GIF is
                        // filtered only when isGifSupport is false, e.g. image/gif with
                        // isGifSupport false gives true. Everything else passes.
                        override fun onSelectFilter(media: LocalMedia): Boolean {
                            return when{
                                PictureMimeType.isHasWebp(media.mimeType)->true
                                PictureMimeType.isHasGif(media.mimeType)-> !isGifSupport

                                else->false


                            }
                        }
                    })
                    .setSelectLimitTipsListener(object :OnSelectLimitTipsListener{
                        // Only limit type 13 is handled here: it shows a toast and returns true.
                        // Every other type returns false.
                        override fun onSelectLimitTips(
                            context: Context?,
                            media: LocalMedia?,
                            config: SelectorConfig?,
                            limitType: Int
                        ): Boolean {
                            // limit type 13: format not allowed by the select filter
                            when(limitType){
                                13->{
                                    ToastUtil2.showToast(context as Activity,"格式不允许")
                                    return true
                                }
                            }
                            return false
                        }
                    })
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isDisplayCamera(false)
                    .setImageSpanCount(DEFAULT_SPAN_COUNT)
                    .isOpenClickSound(false)
                    .isPreviewImage(true)
                    .isEmptyResultReturn(false)
                    .setSelectorUIStyle(getDefaultPictureSelectorStyle())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .forResult(OnGalleryCallbackAdapter(callback,dismissCallback))

            }
        }

        /**
         * A new style object is built on every call and shared by the gallery screens and the crop
         * engine. The dark #242424 is used for status, navigation, title and bottom bars.
         */
        fun getDefaultPictureSelectorStyle(): PictureSelectorStyle {
            return PictureSelectorStyle().apply {
                selectMainStyle = SelectMainStyle().apply {
                    statusBarColor = Color.parseColor("#242424")
                    navigationBarColor = Color.parseColor("#242424")
                    isDarkStatusBarBlack = false
                    // #33FFFFFF is white with alpha 0x33, about 20% opacity, for unselected text;
                    // #FFFFFF is used once selected.
                    selectNormalTextColor = Color.parseColor("#33FFFFFF")
                    selectTextColor = Color.parseColor("#FFFFFF")
                    selectBackground = R.drawable.base_gallery_bg_checked
                }
                titleBarStyle = TitleBarStyle().apply {
                    titleBackgroundColor = Color.parseColor("#242424")
                    titleLeftBackResource = R.drawable.base_icon_back_white_padding16
                    titleTextColor = Color.parseColor("#FFFFFF")
                }
                bottomBarStyle = BottomNavBarStyle().apply {
                    bottomNarBarBackgroundColor = Color.parseColor("#242424")
                    bottomPreviewNormalTextColor = Color.parseColor("#33FFFFFF")
                    bottomPreviewSelectTextColor = Color.parseColor("#FFFFFF")
                    bottomSelectNumResources = R.drawable.base_gallery_bg_number_tip
                    bottomSelectNumTextColor = Color.parseColor("#FFFFFF")
                }
                albumWindowStyle = AlbumWindowStyle().apply {
                    albumAdapterItemSelectStyle = R.drawable.base_gallery_bg_album_selected
                }
            }
        }
    }

    interface OnGalleryCallback {
        fun onGalleryPicked(result: List<@JvmSuppressWildcards LocalMedia>)
    }
    interface OnGalleryDismissCallback {
        fun onGalleryDismiss()
    }

    /**
     * Bridges PictureSelector results to the helper's two callback interfaces.
     */
    class OnGalleryCallbackAdapter(
        val callback: OnGalleryCallback,
        val dismissCallback : OnGalleryDismissCallback?=null) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // A null or empty result is dropped silently: neither callback is invoked.
            if (result != null && result.size > 0) {
                callback.onGalleryPicked(result)
            }
        }

        /**
         * Cancelling the selector reaches the caller only when a dismiss callback was supplied.
         */
        override fun onCancel() {
            dismissCallback?.onGalleryDismiss()
        }
    }
}
