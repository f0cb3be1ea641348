/*
 * Shows a vertical pager of videos passed in the launching intent as a JSON list, with one player
 * view that moves into whichever page is selected. onCreate parses the list and start position,
 * builds the pager and player, then posts startPlay once layout has run. startPlay finds the child
 * whose tag holder matches the position, detaches the player from its old page, gives it the new
 * URL and attaches it to that page's container. The page listener drives startPlay and pauses or
 * resumes preloading, and getDetail replaces list entries with server detail and fills the boss
 * header. The state listener toggles each page's play button, thumbnail and spinner, while the
 * lifecycle methods pause, reattach and release the shared player.
 */
package com.selmetix.component.trends.activity

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import cn.zhxu.okhttps.OkHttps
import com.dueeeke.videoplayer.player.AbstractPlayer
import com.dueeeke.videoplayer.player.VideoView
import com.peltaza.base.custom.utils.GlideUtils
import com.selmetix.base.BaseApplication
import com.selmetix.base.bean.Images
import com.selmetix.base.lifecycle.LifecycleActivity
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.ShareUtil
import com.selmetix.base.widget.VerticalViewPager2
import com.selmetix.component.trends.R
import com.selmetix.component.trends.adapter.VideoAdapter
import com.selmetix.component.trends.cache.PreloadManager
import com.selmetix.component.trends.databinding.ActivityBossVideoDetailBinding
import com.selmetix.component.trends.response.VideoDetailResponse
import com.selmetix.component.trends.utils.VideoViewHolder
import com.selmetix.component.trends.widget.TrendsVideoController
import com.selmetix.component.trends.widget.TrendsVideoUtil

class BossVideoDetailActivity : LifecycleActivity() {

    private lateinit var binding: ActivityBossVideoDetailBinding
    /**
     * Taken from the entry at the start position; it decides whether the avatar and name clicks
     * close this screen or open BossChooseActivity.
     */
    private var isFromBossHome = false
    private var isFirst = false
    private var adapter: VideoAdapter? = null
    private var mViewPager: VerticalViewPager2? = null
    private var mVideoView: VideoView<AbstractPlayer>? = null
    private var mController: TrendsVideoController? = null
    private var images = ArrayList<Images>()
    /**
     * Index of the page that owns the player; startPlay and onPageSelected keep it in sync with
     * the pager.
     */
    private var mCurPos = 0
    private var mNeedReleaseVideo = false
    private var mNeedReleaseVideoView = false
    /**
     * Runs the delayed start checks and the retry after an error; onPause, onStop and onDestroy
     * clear all its callbacks so none fire on a paused or finished screen.
     */
    private val mHandler = Handler()
    private val WHAT_CHECK_STATE = 1
    /**
     * lastPlayState and lastStateChangeTime let the state listener drop a repeat of the same state
     * that arrives within 100 ms.
     */
    private var lastPlayState = -1
    private var lastStateChangeTime = 0L
    /**
     * Allows one automatic restart after an error per URL; startPlay resets it for each new video.
     */
    private var mRetriedAfterError = false

    private var mPreloadManager: PreloadManager? = null

    // 添加一个标志来控制视频是否准备好播放
    private var isVideoReady = false
    /**
     * Page that currently hosts the player; the state listener updates its overlays and onResume
     * reattaches the player to its container.
     */
    private var mCurViewHolder: VideoAdapter.ViewHolder? = null

    // 记录首次播放标志
    private var isFirstPlay = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before the content view is set, so this runs ahead of
        // super.onCreate and setContentView; the enter transition stays postponed until the first
        // draw after playback starts.
        requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        ActivityCompat.postponeEnterTransition(getActivity())
        super.onCreate(savedInstanceState)

        // 使用DataBinding初始化布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_boss_video_detail)

        Log.d("VideoDebug", "onCreate: ====== 开始初始化 ======")

        // The list must hold an entry at this position, because it is indexed directly below to
        // read the flag and to request the detail.
        mCurPos = intent.getIntExtra("position", 0)
        images = JsonParser.parserArray(
            intent.getStringExtra("imageList"),
            Images::class.java
        ) as ArrayList<Images>

        // 设置是否来自boss首页
        isFromBossHome = images.getOrNull(mCurPos)?.isFromBossHome ?: false

        Log.d("VideoDebug", "onCreate: images size = ${images.size}")
        Log.d("VideoDebug", "onCreate: mCurPos = $mCurPos")

        // 打印每个视频的信息
        images.forEachIndexed { index, image ->
            Log.d("VideoDebug", "onCreate: 视频[$index] - URL: ${image.video}, Cover: ${image.cover}")
        }

        binding.ivBack.setOnClickListener { finish() }
        setStatusBarTransparent()
        initViewPager()
        Log.d("VideoDebug", "onCreate: ViewPager 初始化完成")

        initVideoView()
        Log.d("VideoDebug", "onCreate: VideoView 初始化完成")

        mPreloadManager = PreloadManager.getInstance(this)
        Log.d("VideoDebug", "onCreate: PreloadManager 初始化完成")

        // The outer post waits for the pager's first layout before selecting the page; the inner
        // post lets that selection settle, so startPlay sees the page's children before the
        // postponed transition is released.
        mViewPager!!.post {
            Log.d("VideoDebug", "onCreate: 设置 ViewPager currentItem = $mCurPos")
            mViewPager!!.setCurrentItem(mCurPos)
            mViewPager!!.post {
                isFirst = true
                Log.d("VideoDebug", "onCreate: post 开始播放视频，position = $mCurPos")
                startPlay(mCurPos)
                if (images != null) {
                    startPostponeEnterTransition_()
                }
            }
        }
        // Loads the detail of the opening video, which also fills the boss avatar and name in the
        // header.
        getDetail(images[mCurPos].id)

        binding.btnConsult.setOnClickListener {
            ShareUtil.openWxMini(getActivity(), "YOUR_MINI_PROGRAM_ID", "pages/customer-service/customer-service")
        }

        // 设置头像和名字的点击事件
        binding.ivBossAvatar.setOnClickListener {
            // Entered from the boss home, the screen closes itself; otherwise CLEAR_TOP with
            // SINGLE_TOP brings an existing BossChooseActivity forward and finishes the activities
            // above it, or starts a new one.
            if (isFromBossHome) {
                // 如果是从boss首页进来的，直接退出
                finish()
            } else {
                // 如果是从列表页面进来的，直接前往BossChooseActivity并清除之前的页面
                val intent = Intent(this, BossChooseActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        }

        // Same routing as the avatar, so either header element leads to the same place.
        binding.tvName.setOnClickListener {
            if (isFromBossHome) {
                // 如果是从boss首页进来的，直接退出
                finish()
            } else {
                // 如果是从列表页面进来的，直接前往BossChooseActivity并清除之前的页面
                val intent = Intent(this, BossChooseActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d("VideoDebug", "onPause: ====== Activity 暂停 ======")
        mVideoView?.let {
            Log.d("VideoDebug", "onPause: 暂停视频播放")
            it.pause()
        }
        // Drops pending delayed start and retry callbacks so they cannot restart the player while
        // the screen is paused.
        mHandler.removeCallbacksAndMessages(null)
        Log.d("VideoDebug", "onPause: ====== Activity 暂停完成 ======")
    }

    override fun onResume() {
        super.onResume()
        Log.d("VideoDebug", "onResume: ====== Activity 恢复 ======")

        mVideoView?.let {
            Log.d("VideoDebug", "onResume: 恢复视频播放")

            // 先确保视频视图重新添加到容器中
            if (mCurViewHolder != null && it.parent == null) {
                Log.d("VideoDebug", "onResume: 重新附加视频视图")
                mCurViewHolder!!.mPlayerContainer.addView(it, 0)
                mCurViewHolder!!.trendsVideoView.setTrendsVideoView(getActivity(), mVideoView)
            }

            // 确保控制器正确关联
            mController?.let { controller ->
                it.setVideoController(controller)
            }

            // 添加状态监听器
            it.addOnStateChangeListener(mOnVideoStateChangedListener)

            // 恢复播放
            it.resume()

            // 强制再次检查播放状态
            if (!it.isPlaying) {
                Log.d("VideoDebug", "onResume: 视频未播放，尝试重新开始")
                mHandler.postDelayed({
                    if (mVideoView != null && !mVideoView!!.isPlaying) {
                        mVideoView!!.start()
                    }
                }, 300)
            }
        }
        Log.d("VideoDebug", "onResume: ====== Activity 恢复完成 ======")
    }

    override fun onStop() {
        super.onStop()
        Log.d("VideoDebug", "onStop: ====== Activity 停止 ======")
        mVideoView?.let {
            Log.d("VideoDebug", "onStop: 暂停视频播放")
            it.pause()

            // 移除状态监听器，防止内存泄漏
            it.removeOnStateChangeListener(mOnVideoStateChangedListener)
        }
        mHandler.removeCallbacksAndMessages(null)
        Log.d("VideoDebug", "onStop: ====== Activity 停止完成 ======")
    }

    override fun onBackPressed() {
        // Releases the player before finishing; onDestroy then detaches the controller, listener
        // and view.
        mVideoView?.release()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("VideoDebug", "onDestroy: ====== Activity 销毁 ======")
        mVideoView?.let {
            Log.d("VideoDebug", "onDestroy: 释放视频资源")
            // Teardown order: stop and release the media, unlink controller and listener, then
            // take the view out of its parent and empty the page container, so nothing on the page
            // keeps hold of the player.
            it.pause()
            it.release()
            it.setVideoController(null)
            it.removeOnStateChangeListener(mOnVideoStateChangedListener)
            TrendsVideoUtil.removeViewFromParent(mVideoView!!)
        }
        mCurViewHolder?.mPlayerContainer?.removeAllViews()
        mHandler.removeCallbacksAndMessages(null)
        // Cancels any outstanding preload work started for the pages around mCurPos.
        mPreloadManager!!.removeAllPreloadTask()
        Log.d("VideoDebug", "onDestroy: ====== Activity 销毁完成 ======")
    }

    private fun getDetail(id: Int) {
        // Asynchronous GET with the id as a URL parameter, bound to the application context; the
        // empty exception handler means a failed request changes nothing on screen.
        OkHttps.async("/msg/video/detail")
            .bind(BaseApplication.getContext())
            .addUrlPara("id", id.toString())
            .setOnResBean(VideoDetailResponse::class.java){ responseBody->
                val info = responseBody.items.info
                // The entry with the same id is replaced in place, so the list size and page order
                // stay the same and the adapter only has to redraw; if no entry matches, the list
                // is untouched but the header is still filled from the response.
                val index = images.indexOfFirst { it.id == info.id }
                if (index >=0) {
                    // 保留原从 boss 首页进入的标志
                    info.isFromBossHome = images[index].isFromBossHome
                    images[index] = info
                }
                adapter?.notifyDataSetChanged()

                val bossAvatar = info.bossAvatar
                GlideUtils.loadCircleImage(this, bossAvatar, binding.ivBossAvatar)
                binding.tvName.text = info.bossName
            }
            .setOnException { }
            .get()
    }

    private fun startPostponeEnterTransition_() {
        val decorView = getActivity().window.decorView
        // One-shot listener: it removes itself on the first pre-draw, so the postponed enter
        // transition starts exactly once, just before the first frame is drawn.
        decorView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                decorView.viewTreeObserver.removeOnPreDrawListener(this)
                ActivityCompat.startPostponedEnterTransition(getActivity())
                return true
            }
        })
    }

    private fun initVideoView() {
        Log.d("VideoDebug", "initVideoView: ====== 开始初始化播放器 ======")
        // 使用 VideoViewHolder 获取播放器实例
        mVideoView = VideoViewHolder.getInstance(getActivity()).videoView
        Log.d("VideoDebug", "initVideoView: mVideoView = ${mVideoView != null}")

        mController = TrendsVideoController(this)
        Log.d("VideoDebug", "initVideoView: mController = ${mController != null}")

        mVideoView?.let { videoView ->
            videoView.setLooping(true)
            videoView.setVideoController(mController)
            // Registered here for the first video; startPlay removes and re-adds the same listener
            // each time it switches pages.
            videoView.setOnStateChangeListener(mOnVideoStateChangedListener)
            videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
            videoView.setVolume(0.5f, 0.5f)

            videoView.setMute(false)

            Log.d("VideoDebug", "initVideoView: 播放器参数设置完成")
        }
        Log.d("VideoDebug", "initVideoView: ====== 播放器初始化完成 ======")
    }

    private fun initViewPager() {
        // 直接使用binding初始化ViewPager
        mViewPager = binding.vvp
        // Keeps up to four pages on each side alive, so the holder that startPlay searches for is
        // usually already among the pager's children.
        mViewPager!!.setOffscreenPageLimit(4)
        // The adapter is not set yet at this point; onCreate selects the item again in a post once
        // layout has run.
        mViewPager!!.setCurrentItem(mCurPos)
        adapter = VideoAdapter(images, this)
        mViewPager!!.adapter = adapter
        Log.d("VideoDebug", "initViewPager: adapter created, images size = ${images.size}")

        mViewPager!!.overScrollMode = View.OVER_SCROLL_NEVER
        mViewPager!!.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // mCurItem is the page shown when a drag began; mIsReverseScroll records whether the
            // drag moved toward lower indexes, and is passed to the preload manager.
            var mCurItem = 0
            var mIsReverseScroll = false
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // onPageScrolled reports the top page in view, so while moving forward it equals
                // mCurItem and is ignored; moving back from page 3, it reports 2, and 2 < 3 sets
                // the reverse flag.
                if (position == mCurItem) return
                mIsReverseScroll = position < mCurItem
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.d("VideoDebug", "onPageSelected: position = $position, mCurPos = $mCurPos")

                // Reaching the last page requests its detail as well, and the adapter is refreshed
                // when it arrives.
                if (images != null && images.size - 1 == position){
                    getDetail(images[position]!!.id)
                }

                // startPlay is posted so the newly selected page is laid out first; reselecting
                // the current page does nothing.
                if (position != mCurPos) {
                    mCurPos = position
                    mViewPager!!.post {
                        Log.d("VideoDebug", "onPageSelected: 开始播放新位置视频，position = $position")
                        startPlay(position)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // The page is captured when a drag starts so onPageScrolled can tell the
                // direction; preloading is held while the pager moves and resumed around mCurPos
                // once it settles.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager!!.currentItem
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager!!.resumePreload(mCurPos, mIsReverseScroll)
                } else {
                    mPreloadManager!!.pausePreload(mCurPos, mIsReverseScroll)
                }
            }
        })

        // 确保在adapter设置后立即检查子View
        mViewPager!!.post {
            Log.d("VideoDebug", "initViewPager: post check - childCount = ${mViewPager!!.childCount}")
            // If the adapter produced no children by the first layout pass, the data set is
            // notified again to force the pages to be created.
            if (mViewPager!!.childCount == 0) {
                adapter?.notifyDataSetChanged()
                Log.d("VideoDebug", "initViewPager: adapter notified data set changed")
            }
        }
    }

    private fun startPlay(position: Int) {
        Log.d("VideoDebug", "startPlay: ====== 开始播放 position = $position ======")
        // Rejects an empty list or a position past the end; a negative position is not checked
        // here.
        if (images.isNullOrEmpty() || position >= images.size) {
            Log.e("VideoDebug", "startPlay: 无效的播放位置")
            return
        }

        // With no children yet, the call is posted again, and repeats until the pager has built
        // its pages.
        if (mViewPager!!.childCount == 0) {
            Log.d("VideoDebug", "startPlay: ViewPager childCount 为 0，等待视图创建")
            mViewPager!!.post { startPlay(position) }
            return
        }

        val count = mViewPager!!.childCount
        var found = false
        for (i in 0 until count) {
            val view = mViewPager!!.getChildAt(i)
            val tag = view.tag
            // Each page's root view carries its VideoAdapter.ViewHolder as its tag, and mPosition
            // ties that holder to a list index.
            if (tag is VideoAdapter.ViewHolder && tag.mPosition == position) {
                val viewHolder = tag
                mCurViewHolder = viewHolder
                val image = images[position]
                // A page without a video URL gets no player: the player is released and removed
                // from its old page, and the return skips the not-found retry below.
                if (image == null || image.video == null) {
                    Log.e("VideoDebug", "startPlay: 视频地址为空")
                    mVideoView?.let {
                        it.release()
                        TrendsVideoUtil.removeViewFromParent(it)
                    }
                    return
                }
                try {
                    // The player is still attached to the previous page, so it is stopped,
                    // unlinked from controller and listener, and removed from its parent before
                    // the new page can add it.
                    mVideoView?.let {
                        Log.d("VideoDebug", "startPlay: 释放之前的视频资源")
                        it.pause()
                        it.release()
                        it.setVideoController(null)
                        it.removeOnStateChangeListener(mOnVideoStateChangedListener)
                        TrendsVideoUtil.removeViewFromParent(mVideoView!!)
                    }

                    // 重置视频状态
                    isVideoReady = false
                    isFirstPlay = true
                    mRetriedAfterError = false
                    mNeedReleaseVideoView = true

                    // 设置新的播放url
                    Log.d("VideoDebug", "startPlay: 设置新的视频地址 = ${image.video}")
                    mVideoView!!.setUrl(image.video)

                    // 关联controller
                    mController!!.addControlComponent(
                        viewHolder.trendsVideoView, true
                    )
                    mVideoView!!.setVideoController(mController)

                    // 附加到新的容器
                    viewHolder.mPlayerContainer.addView(mVideoView, 0)
                    viewHolder.trendsVideoView.setTrendsVideoView(
                        getActivity(),
                        mVideoView
                    )
                    mVideoView!!.addOnStateChangeListener(mOnVideoStateChangedListener)

                    // 设置播放器参数
                    mVideoView!!.setMute(false)
                    mVideoView!!.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
                    mVideoView!!.setVolume(0.5f, 0.5f)

                    // 更新当前位置
                    mCurPos = position

                    // 显示加载状态
                    viewHolder.mPlayBtn.visibility = View.VISIBLE
                    viewHolder.pbLoading.visibility = View.VISIBLE

                    // 开始播放
                    mVideoView!!.start()

                    // 添加延迟检查
                    mHandler.postDelayed({
                        if (mVideoView != null && !mVideoView!!.isPlaying) {
                            Log.d("VideoDebug", "startPlay: 延迟检查，强制开始播放")
                            mVideoView!!.start()
                        }
                    }, 500)

                } catch (e: Exception) {
                    Log.e("VideoDebug", "startPlay: 播放出错", e)
                }
                found = true
                break
            }
        }

        // No child holds this position yet, so the adapter is notified and the call retried every
        // 100 ms until the page exists.
        if (!found) {
            Log.e("VideoDebug", "startPlay: 未找到对应位置的 ViewHolder")
            adapter?.notifyDataSetChanged()
            mViewPager!!.postDelayed(
                { startPlay(position) },
                100
            )
        }
        Log.d("VideoDebug", "startPlay: ====== 播放设置完成 ======")
    }

    protected fun setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = window.decorView
            // On API 21 and up, the top system inset is set to zero while left, right and bottom
            // are kept, so content draws under the now transparent status bar; requestApplyInsets
            // applies this at once.
            decorView.setOnApplyWindowInsetsListener { v, insets ->
                var defaultInsets = v.onApplyWindowInsets(insets)
                defaultInsets.replaceSystemWindowInsets(
                    defaultInsets.systemWindowInsetLeft,
                    0,
                    defaultInsets.systemWindowInsetRight,
                    defaultInsets.systemWindowInsetBottom
                )
            }
            ViewCompat.requestApplyInsets(decorView)
            window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        }
    }

    /**
     * Initialized when the activity is constructed, before onCreate runs, so initVideoView and
     * startPlay already have it.
     */
    private val mOnVideoStateChangedListener: VideoView.SimpleOnStateChangeListener =
        object : VideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                // 防止重复调用
                val currentTime = System.currentTimeMillis()
                // A state equal to the last one within 100 ms is dropped: state 3 at t=1000 and
                // again at t=1050 is ignored, but at t=1150 it is handled.
                if (playState == lastPlayState && currentTime - lastStateChangeTime < 100) {
                    return
                }
                lastPlayState = playState
                lastStateChangeTime = currentTime

                Log.d("VideoDebug", "onPlayStateChanged: ====== 播放状态变化 ======")
                Log.d("VideoDebug", "onPlayStateChanged: playState = $playState")
                Log.d("VideoDebug", "onPlayStateChanged: mCurViewHolder = ${mCurViewHolder != null}")
                Log.d("VideoDebug", "onPlayStateChanged: mVideoView = ${mVideoView != null}")
                Log.d("VideoDebug", "onPlayStateChanged: isPlaying = ${mVideoView?.isPlaying}")
                Log.d("VideoDebug", "onPlayStateChanged: currentPosition = ${mVideoView?.currentPosition}")
                Log.d("VideoDebug", "onPlayStateChanged: duration = ${mVideoView?.duration}")
                Log.d("VideoDebug", "onPlayStateChanged: currentPlayState = ${mVideoView?.currentPlayState}")

                // 检查 ViewHolder
                if (mCurViewHolder == null) {
                    Log.e("VideoDebug", "onPlayStateChanged: mCurViewHolder 为空")
                    return
                }

                when(playState) {
                    // 播放错误
                    -1 -> {
                        Log.e("VideoDebug", "onPlayStateChanged: 视频播放错误")
                        mCurViewHolder?.let { holder ->
                            holder.mPlayBtn.visibility = View.VISIBLE
                            holder.pbLoading.visibility = View.GONE
                        }
                        isVideoReady = false
                        // 出错时尝试重新播放
                        if (!mRetriedAfterError) {
                            mRetriedAfterError = true
                            mHandler.postDelayed({
                                if (mVideoView != null) {
                                    Log.d("VideoDebug", "onPlayStateChanged: 错误后尝试重新播放")
                                    mVideoView!!.start()
                                }
                            }, 1000)
                        }
                    }
                    // 准备完成
                    2 -> {
                        Log.d("VideoDebug", "onPlayStateChanged: 视频准备完成")
                        isVideoReady = true
                        mCurViewHolder?.let { holder ->
                            holder.mPlayBtn.visibility = View.GONE
                            holder.mThumb.visibility = View.GONE
                            holder.pbLoading.visibility = View.GONE
                        }
                        // 如果是首次播放，强制开始播放
                        if (isFirstPlay) {
                            isFirstPlay = false
                            mHandler.postDelayed({
                                if (mVideoView != null) {
                                    if (!mVideoView!!.isPlaying) {
                                        Log.d("VideoDebug", "onPlayStateChanged: 首次播放，强制开始")
                                        mVideoView!!.start()
                                    }
                                }
                            }, 500)
                        }
                    }
                    // 播放中、缓冲完成
                    3, 7 -> {
                        Log.d("VideoDebug", "onPlayStateChanged: 视频播放中或缓冲完成")
                        mCurViewHolder?.let { holder ->
                            holder.mPlayBtn.visibility = View.GONE
                            holder.mThumb.visibility = View.GONE
                            holder.pbLoading.visibility = View.GONE
                        }
                    }
                    // 暂停
                    4 -> {
                        Log.d("VideoDebug", "onPlayStateChanged: 视频暂停")
                        mCurViewHolder?.let { holder ->
                            holder.mPlayBtn.visibility = View.VISIBLE
                            holder.pbLoading.visibility = View.GONE
                        }
                    }
                    // 缓冲中
                    6 -> {
                        Log.d("VideoDebug", "onPlayStateChanged: 视频缓冲中")
                        mCurViewHolder?.let { holder ->
                            holder.mPlayBtn.visibility = View.GONE
                            holder.pbLoading.visibility = View.VISIBLE
                        }
                    }
                }
                Log.d("VideoDebug", "onPlayStateChanged: ====== 播放状态变化处理完成 ======")
            }
        }
}
