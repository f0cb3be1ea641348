/*
 * Runs a profile-completion screen that shows a carousel of sample photos, picked by the user's
 * gender, and lets the user choose and upload their own photos. onCreate wires the ViewPager2
 * carousel, its dot indicators and a main-thread Handler that advances pages every three seconds.
 * When photos are picked, uploadFile compresses them in a coroutine and hands them to
 * FileUploadLayout. Three RxBus subscriptions then chain the flow: UploadFileEvent saves the
 * uploaded URLs and sizes, UploadUserPhotosEvent refetches the album, and AlbumUserInfoEvent
 * caches the photo paths in UserRepo, opens the next step and finishes. onDestroy stops the
 * handler, the coroutine and the subscriptions.
 */
package com.selmetix.component.user.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.luck.picture.lib.entity.LocalMedia
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.bean.UploadFile
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.event.UploadFileEvent
import com.selmetix.base.lifecycle.LifecycleActivity
import com.selmetix.base.mvp.view.FileUploadLayout
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.request.UploadFileRequest
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.CompleteUtils
import com.selmetix.base.utils.GalleryHelper
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.user.R
import com.selmetix.component.user.adapter.ImageSliderAdapter
import com.selmetix.component.user.databinding.ActivityMorePhotoBinding
import com.selmetix.component.user.event.AlbumUserInfoEvent
import com.selmetix.component.user.event.UploadUserPhotosEvent
import com.selmetix.component.user.layout.AlbumUserInfoLayout
import com.selmetix.component.user.layout.UploadUserPhotosLayout
import com.selmetix.component.user.request.UploadUserPhotosRequest
import com.selmetix.view.TitleBar

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution

import java.io.File

import kotlin.math.abs

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import rx.Subscription
import rx.functions.Action1

class MorePhotoActivity : LifecycleActivity() {

    private lateinit var binding: ActivityMorePhotoBinding
    private lateinit var title_bar: TitleBar
    /**
     * Assigned in onCreate only after initView and initListener have run, and read by the
     * auto-swipe runnable to know when to wrap.
     */
    private lateinit var imageList: List<Int>
    private lateinit var adapter: ImageSliderAdapter
    private lateinit var viewPager: ViewPager2
    private lateinit var dotsContainer: LinearLayout
    /**
     * Holds one indicator per carousel image; setupDots rebuilds it and updateDots only toggles
     * selection.
     */
    private lateinit var dots: Array<ImageView>

    private val femaleImages = listOf(
        R.drawable.image_female,
        R.drawable.image2_female,
        R.drawable.image3_female,
        R.drawable.image4_female,
        R.drawable.image5_female
    )

    private val maleImages = listOf(
        R.drawable.image_male,
        R.drawable.image2_male,
        R.drawable.image3_male,
        R.drawable.image4_male,
        R.drawable.image5_male
    )

    /**
     * Index of the page the auto-swipe runnable will show next; onPageSelected also updates it so
     * the cycle follows manual swipes.
     */
    private var currentPage = 0
    /**
     * Bound to the main looper so the posted runnable can touch the ViewPager directly; onDestroy
     * clears every pending post.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var autoSwipe = true // Set to true to enable auto-swipe
    private var compressJob: Job? = null

    /**
     * Replaced as a whole each time the gallery returns, so an upload covers only the latest
     * selection.
     */
    var photoInfoList: MutableList<LocalMedia> = ArrayList()
    var mFileUploadLayout: FileUploadLayout ? = null
    var uploadUserPhotosLayout: UploadUserPhotosLayout?=null
    var albumUserInfoLayout: AlbumUserInfoLayout?=null
    /**
     * These three subscriptions stay live for the activity's lifetime and are released in
     * onDestroy.
     */
    var subscribeUploadFile: Subscription?=null
    var subscribeUploadUserPhotos: Subscription?=null
    var subscribeAlbumUserInfo: Subscription?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUiUtil.adjustStatusBarIcon(this, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_photo)
        viewPager = binding.viewPager
        dotsContainer = binding.dotsContainer
        initView()
        initListener()
        imageList = if (UserRepo.getInstance().isSelfGirl(this)) femaleImages else maleImages
        adapter = ImageSliderAdapter(imageList)

        viewPager.adapter = adapter
        // With clipping off and the side padding set below, neighbouring pages stay visible in the
        // padding area; a limit of 3 keeps them laid out ahead of time.
        viewPager.clipToPadding = false
        viewPager.clipChildren = false
        viewPager.offscreenPageLimit = 3

        // 设置左右边距
        val pageMarginDp = 84 // 或者其他值，根据需要调整左右边距
        val displayMetrics = resources.displayMetrics
        // Converts dp to px; at density 3.0 this is 84 * 3 = 252 px of padding on each side.
        val pageMarginPx = (pageMarginDp * displayMetrics.density).toInt()
        viewPager.setPadding(pageMarginPx, 0, pageMarginPx, 0)

        val pageMargin = (0 * displayMetrics.density).toInt()
        val pageViewPager = CompositePageTransformer()
        pageViewPager.addTransformer(MarginPageTransformer(pageMargin))
        // Scale is 1.0 for the centred page (position 0) and falls linearly to 0.7 at position ±1,
        // e.g. 0.85 at position 0.5.
        pageViewPager.addTransformer { page, position ->
            val r = 1 - abs(position)
            page.scaleY = 0.7f + r * 0.3f
            page.scaleX = 0.7f + r * 0.3f
        }

        viewPager.setPageTransformer(pageViewPager)

        setupDots(imageList.size, 0)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateDots(position)
                if (autoSwipe) {
                    currentPage = position
                }
            }
        })

        if (autoSwipe) {
            startAutoSwipe()
        }
        // These layouts post their results on RxBus, which the subscriptions below receive.
        mFileUploadLayout = FileUploadLayout(activity)
        uploadUserPhotosLayout = UploadUserPhotosLayout(activity)
        albumUserInfoLayout = AlbumUserInfoLayout(activity)
        subscribeUploadFile = RxBus.getInstance().toObservable(
            UploadFileEvent::class.java
        ).subscribe(object : Action1<UploadFileEvent> {
            override fun call(event: UploadFileEvent) {
                // Events can arrive after the activity has started finishing; they are ignored
                // then.
                if (ActivityUtil.isFinish(activity)) {
                    return
                }

                if (event.allUploadFile != null && event.allUploadFile.size > 0)
                {
                    var ids: String? = null
                    var img_size: String? = null
                    for (uploadFile in event.allUploadFile) {
                        // Falls back to reading the image header for size when the recorded
                        // dimensions are not positive; inJustDecodeBounds fills outWidth/outHeight
                        // without allocating pixels.
                        if (uploadFile!!.width<=0 || uploadFile!!.height<=0){
                            var options =  BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(uploadFile.path, options);
                            uploadFile!!.width = options.outWidth;
                            uploadFile!!.height = options.outHeight;
                        }
                        // Builds two comma-joined lists in the same order, e.g. two files with
                        // URLs a and b at 1080x1920 and 720x1280 give photo "a,b" and img_size
                        // "1080_1920,720_1280".
                        if (ids == null) {
                            ids = uploadFile!!.getUploadedUrl()
                        } else {
                            ids = ids + "," + uploadFile!!.getUploadedUrl()
                        }
                        var img_size_item = uploadFile!!.width.toString() + "_" + uploadFile!!.height
                        if (img_size == null) {
                            img_size = img_size_item
                        } else {
                            img_size = img_size + "," + img_size_item
                        }
                    }
                    var uploadUserPhotosRequest = UploadUserPhotosRequest()
                    uploadUserPhotosRequest.photo = ids
                    uploadUserPhotosRequest.img_size = img_size
                    uploadUserPhotosRequest.is_sync_dynamics =-1
                    uploadUserPhotosLayout!!.saveUserInfo(uploadUserPhotosRequest)
                }
                else {
                    // No uploaded files means nothing to save, so only the loading dialog started
                    // in uploadFile is closed.
                    LoadingDialogHelper.hideOpLoading()
                }

            }
        })
        subscribeUploadUserPhotos = RxBus.getInstance().toObservable(
            UploadUserPhotosEvent::class.java
        ).subscribe(object : Action1<UploadUserPhotosEvent?> {
            // After the photos are saved, the album is refetched; its result arrives as
            // AlbumUserInfoEvent.
            override fun call(event: UploadUserPhotosEvent?) {
                LoadingDialogHelper.hideOpLoading()
                albumUserInfoLayout!!.getAlbumUserInfo()
            }
        })
        subscribeAlbumUserInfo = RxBus.getInstance().toObservable(
            AlbumUserInfoEvent::class.java
        ).subscribe(object : Action1<AlbumUserInfoEvent> {
            override fun call(event: AlbumUserInfoEvent) {
                LoadingDialogHelper.hideOpLoading()
                // Stays empty when the event has no photos, so the cached user info then stores an
                // empty photo list.
                var photos = ArrayList<String>()
                if (event.photos != null && event.photos.size > 0) {
                    for (photo in event.photos) {
                        var path: String = photo!!.getPath()
                        photos.add(path)
                    }
                }
                // Overwrites the cached photos with the server's list before leaving, using the
                // same next-step call as the skip button.
                var userInfo: UserInfo = UserRepo.getInstance().get(activity)
                userInfo.photos=photos
                UserRepo.getInstance().store(activity,userInfo)
                CompleteUtils.startActivity(activity, 7)
                finish()
            }
        })
    }

    /**
     * Dot sizes and margins are raw pixels, not dp; the selected state drives which image
     * dot_selector shows.
     */
    private fun setupDots(count: Int, position: Int) {
        dots = Array(count) { ImageView(this) }
        dotsContainer.removeAllViews()
        for (i in 0 until count) {
            dots[i].setImageResource(R.drawable.dot_selector)
            val params = LinearLayout.LayoutParams(16, 16)
            params.setMargins(8, 0, 8, 0)
            dots[i].layoutParams = params
            dots[i].isSelected = i == position
            dotsContainer.addView(dots[i])
        }
    }

    private fun updateDots(position: Int) {
        for (i in dots.indices) {
            dots[i].isSelected = i == position
        }
    }

    /**
     * Posts once immediately and then reposts itself every 3000 ms. With five images, pages 0 to 4
     * are shown in turn, after which currentPage reaches 5 and wraps to 0.
     */
    private fun startAutoSwipe() {
        val runnable = object : Runnable {
            override fun run() {
                if (currentPage == imageList.size)
                {
                    currentPage = 0
                }
                viewPager.setCurrentItem(currentPage, true)
                currentPage++
                handler.postDelayed(this, 3000)
            }
        }
        handler.post(runnable)
    }

    /**
     * Must run after initView, since title_bar is a lateinit set there and reading it earlier
     * throws.
     */
    private fun initListener() {
        // Back asks for confirmation; only the cancel button of the dialog actually leaves via
        // onBackPressed.
        title_bar.leftView?.setOnClickListener(View.OnClickListener {
            var act = activity ?: return@OnClickListener
            AlertDialog.Builder(act)
                .setContent("还差一点就完成啦，完善资料可以为你推荐更合适的人")
                .setCancelLabel("确认退出")
                .setCancelClickListener {
                    activity?.onBackPressed()
                }
                .setConfirmLabel("继续填写")
                .create().show()
        })
        // Skips photo upload and moves straight to the next step.
        title_bar.rightView!!.setOnClickListener {
            CompleteUtils.startActivity(activity, 7)
            finish()
        }
        binding.tvCommit.setOnClickListener{
            // Allows up to 9 images per pick.
            GalleryHelper.chooseImage(this, object : GalleryHelper.OnGalleryCallback {
                override fun onGalleryPicked(result: List<LocalMedia>) {
                    photoInfoList.clear()
                    photoInfoList.addAll(result)
                    uploadFile()
                }
            },9)
        }
    }

    /**
     * Shows the loading dialog, which is closed later by the RxBus handlers or by the catch block
     * below.
     */
    fun uploadFile() {
        LoadingDialogHelper.showOpLoading(activity)
        var uploadFileRequest = UploadFileRequest()
        val uploadFileList = ArrayList<UploadFile?>()
        // Compressor.compress suspends and runs on its own dispatcher, so launching on Main does
        // not block the UI while images are compressed.
        compressJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                for (i in photoInfoList.indices)
                {
                    val file = File(photoInfoList[i].realPath)
                    // Files that no longer exist are skipped silently; if none exist, an empty
                    // list is still passed to the upload.
                    if (file.exists()) {
                        val compressedImageFile = Compressor.compress(this@MorePhotoActivity, file)
                        {
                            default()
                            format(Bitmap.CompressFormat.JPEG)
                            quality(80) // 设置图片质量
                            // Output is JPEG at quality 80, scaled to fit 1080x1920.
                            resolution(1080, 1920) // 设置图片分辨率
                        }
                        var uploadFile =UploadFile(compressedImageFile.absolutePath)
                        // Dimensions are read from the compressed file, so they match what is
                        // actually uploaded.
                        uploadFile.width = compressedImageFile.getWidthFromBitmap()
                        uploadFile.height = compressedImageFile.getHeightFromBitmap()
                        uploadFileList.add(uploadFile)
                    }
                }

                uploadFileRequest.uploadFileList = uploadFileList
                mFileUploadLayout?.uploadFile(uploadFileRequest)
            } catch (e: Exception) {
                // Cancellation from onDestroy is rethrown so it is not reported to the user as a
                // compression failure.
                if (e is CancellationException) throw e
                // 处理压缩异常
                ToastUtil2.showToast(this@MorePhotoActivity,"图片压缩失败，请重试")
                LoadingDialogHelper.hideOpLoading()
            }
        }

    }


    /**
     * Reads only the image header; BitmapFactory leaves outWidth at -1 when decoding fails, which
     * the UploadFileEvent handler then treats as unknown.
     */
    fun File.getWidthFromBitmap(): Int {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(this.absolutePath, options)
        return options.outWidth
    }

    fun File.getHeightFromBitmap(): Int {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(this.absolutePath, options)
        return options.outHeight
    }
    /**
     * Removing all handler callbacks stops the self-reposting auto-swipe runnable, which would
     * otherwise keep running after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        compressJob?.cancel()
        mFileUploadLayout?.onDestory()
        albumUserInfoLayout?.onDestroy()
        unsubscribe(subscribeUploadFile)
        unsubscribe(subscribeUploadUserPhotos)
        unsubscribe(subscribeAlbumUserInfo)

    }
    /**
     * Both progress values are 7, so the bar is shown full.
     */
    private fun initView() {
        title_bar = binding.titleBar
        title_bar.leftView!!.setImageResource(R.drawable.ic_back_black)
        title_bar.rightView!!.text = "跳过"
        title_bar.setTextColor(resources.getColor(R.color.colordbdbdb))
        title_bar.setBgResource(0)
        binding.progress.max = 7
        binding.progress.progress = 7
        if (UserRepo.getInstance().isSelfGirl(this)) {
            binding.ivSex.setImageResource(R.drawable.ic_more_phone_female)
        }else{
            binding.ivSex.setImageResource(R.drawable.ic_more_photo_male)
        }
    }
}
