/*
 * Drives a swipe-card screen of user profiles held in a SlideRecyclerView: a left swipe or the
 * dislike button records a visit with value "1", and a right swipe or the like button goes through
 * `presenter.like`, with the result handled in `likeCallback`. RxBus subscriptions are made in
 * `onViewCreated` and EventBus registration happens in `onResume`; both are released only in
 * `onDestroy`. Every slide passes through `onSlided`, which feeds the like and dislike counters
 * that `checkOtherGuide` turns into one-time guides. The type of the new top item then decides
 * between the bottom action bar and the ad close button. The load callbacks swap between the PAG
 * loading animation, the empty view and the error views.
 */
package com.selmetix.component.home.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.peltaza.base.custom.utils.BannerUtil
import com.peltaza.libs.wpay.api.event.PayResultEvent
import com.netease.nim.uikit.mu.https.presenter.ChatLimitedPresenter
import com.netease.nim.uikit.mu.task.BlackTask
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.HuoDongInfo
import com.selmetix.base.bean.UserInfo
import com.selmetix.component.home.dialog.SendFlowerExplainDialog
import com.selmetix.base.event.AvatarUploadSuccessEvent
import com.selmetix.base.event.CompleteSuccessEvent
import com.selmetix.base.event.PersonalizedChangedEvent
import com.selmetix.base.fragment.MatchPopCheckFragment
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.repo.FilterRepo
import com.selmetix.base.repo.LimitedOperateRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.UserCacheLikeResponse
import com.selmetix.base.utils.AppDialogManager
import com.selmetix.base.utils.CompleteUtils
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.GalleryHelper2
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.SpUtils
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.TempFileUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.base.utils.setMarginTop
import com.selmetix.base.utils.setWidthHeight2
import com.selmetix.base.utils.unsubscribeCompat
import com.selmetix.component.home.R
import com.selmetix.component.home.activity.ChoiceUsersCarefullyActivity
import com.selmetix.component.home.activity.ChooseYourLikeDialog
import com.selmetix.component.home.activity.GuideHomeFiveFilterDialog
import com.selmetix.component.home.activity.MoreInfoActivity
import com.selmetix.component.home.activity.PersonalPreferenceActivity
import com.selmetix.component.home.activity.SearchActivity
import com.selmetix.component.home.databinding.HomeFragmentFiveBinding
import com.selmetix.component.home.dialog.HomeFiveAlbumGuide
import com.selmetix.component.home.dialog.HomeFiveAvatarGuide
import com.selmetix.component.home.dialog.HomeFiveLongPressGuide
import com.selmetix.component.home.dialog.HomeFiveSlideGuide
import com.selmetix.component.home.dialog.SpecialSendFlowerExplainDialog
import com.selmetix.component.home.dialog.UserAgeSurveyDialog
import com.selmetix.component.home.event.HomeBlackEvent
import com.selmetix.component.home.event.SendFlowerEvent
import com.selmetix.component.home.event.SuperLikeEvent
import com.selmetix.component.home.event.UserDetailFiveEvent
import com.selmetix.component.home.event.UserUnlockEvent
import com.selmetix.component.home.task.SendFlowerTask
import com.selmetix.component.home.task.ShieldUserSureTask
import com.selmetix.component.home.task.UserCacheAddVisitTask
import com.selmetix.component.home.task.UserDefineWithdrawTask
import com.selmetix.component.home.task.UserGetWithdrawTask
import com.selmetix.component.home.util.CheckJXChallengeUtil
import com.selmetix.component.home.util.EnterCheckUtil
import com.selmetix.component.home.viewmodel.HomeViewModel
import com.selmetix.component.home.widget.SlideRecyclerView
import com.selmetix.component.home.widget.VideoLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import org.libpag.PAGImage
import rx.Subscription
import java.io.ByteArrayOutputStream
import kotlin.math.abs
import kotlin.math.min

class HomeFiveFragment : HomeFiveCacheRequestFragment(), SlideRecyclerView.OnCallback, View.OnClickListener {

    /**
     * Built with a plain constructor in `onViewCreated`, so a new instance comes with every new
     * view. It must be assigned before `onResume` calls `showZero`, which holds because
     * `onViewCreated` runs first.
     */
    private lateinit var mViewModel: HomeViewModel
    lateinit var binding: HomeFragmentFiveBinding

    /**
     * Starts true and turns false only once `onResume` gets past the entry check; `onPause` sets
     * it back. While true, the toolbar scroll handler and the guide dialogs in `checkOtherGuide`
     * do nothing.
     */
    private var isLeaving = true

    // <editor-fold defaultstate="collapsed" desc="父页面获取子Fragment引用">
    private val matchPopCheck: MatchPopCheckFragment by lazy {
        // The holder comes from `childFragmentManager`, which throws when the fragment is not
        // attached. Every caller therefore checks `context != null` before touching this lazy
        // value.
        MatchPopCheckFragment.getHolderFragment(childFragmentManager)
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="RxBus事件订阅">
    private var userDetailFiveSubscription: Subscription? = null
    /**
     * Each of these is unsubscribed before it is reassigned in `onViewCreated`, so a recreated
     * view does not stack duplicate handlers. They are unsubscribed again in `onDestroy`.
     */
    private var superLikeSubscription: Subscription? = null
    private var homeBlackSubscription: Subscription? = null
    private var avatarUploadSubscription: Subscription? = null
    private var userUnlockSubscription: Subscription? = null
    private var personalizedChangedSubscription: Subscription? = null

    /**
     * Makes `EnterCheckUtil.checkAppEnter` run only on the first resume of this fragment instance;
     * later resumes skip straight to the normal refresh.
     */
    private var hasCheckAppEnter = false
    // </editor-fold>

    private val checkGuideArr = Array(7) { false }

    /**
     * Counters for this fragment instance, bumped by `checkOtherGuide` on every slide and never
     * persisted. The guide thresholds (3, 5, 6, 10 and 20) are compared against them.
     */
    private var likeCount = 0
    private var unLikeCount = 0

    // <editor-fold defaultstate="collapsed" desc="Callback回调函数">
    private val likeCallback: (Boolean, topUser: UserInfo, result: UserCacheLikeResponse.Items) -> Unit =
        { isLogin, topUser, result ->
            if (!result.isEach_like) {
                // The first branch handles a like that is not mutual: when the server reports a
                // match, the tip is filled only while it is hidden, so a visible tip is not
                // rebound to a different user.
                if (result.isIs_matched) {
                    if (binding.mMatchTipLayout.visibility != View.VISIBLE) {
                        binding.mMatchTipLayout.visibility = View.VISIBLE
                        binding.mMatchTipLayout.setData(topUser.user)
                    }
                }

                // The match pop-up check runs for every like that is not mutual, matched or not,
                // but only while attached, because `matchPopCheck` needs the child fragment
                // manager.
                if (context != null) matchPopCheck.check()
            }

            if (!UserInfoUtil.isRealCertification(activity)) {
                // An uncertified user is sent to ID verification after every like result,
                // independent of the match state.
                ARouter.getInstance().build("/user/id_number_auth_activity").navigation()
            }
            if (!isLogin) {
                // The elvis operator binds tighter than `>`, so a null adapter counts as 0 items.
                // With 2 items the top card animates out to the right; with 1 item the like icon
                // is reset and the "users exhausted" toast is shown.
                if (canNext() && binding.mUserList.adapter?.itemCount ?: 0 > 1) {
                    binding.mUserList.animRemove(SlideRecyclerView.Direction.RIGHT)
                } else {
                    resetLikeStatus()
                    ToastUtil2.showToast(this, "用户已看完，请更换筛选条件")
                }
            }
        }

    /**
     * Called when the like presenter or the right-swipe gate needs an avatar. The context check
     * matters because the lazy `avatarGuide` calls `requireContext()` on first use.
     */
    private val avatarCallback: (userInfo: UserInfo) -> Unit = { userInfo ->
        if (context != null) avatarGuide.show(0, userInfo)
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="SendFlower Task">

    val fanHuiKouQTask: UserDefineWithdrawTask? by lazy {
        // The decision between null and a task is made on first access and cached by `lazy`. If
        // `isDestroying` is true at that moment, the value stays null for the life of this
        // fragment.
        if (isDestroying) null else UserDefineWithdrawTask(
            requireActivity(),
            FanHuiKouQListener(this)
        )
    }

    private val chatPresenter: ChatLimitedPresenter by lazy {
        // The presenter gets a callback that does nothing, so `checkFangSaoRao` is used here only
        // for its own effects.
        ChatLimitedPresenter(this) { _, _ -> }
    }

    /**
     * `requireActivity()` runs on first access, so the first call to `sendFlower` must happen
     * while the fragment is attached.
     */
    private val sendFlowerTask: SendFlowerTask by lazy {
        SendFlowerTask(
            requireActivity(),
            SendFlowerListener(this)
        )
    }

    /**
     * Created lazily like `fanHuiKouQTask`. If nothing has read it earlier, the first read is the
     * `onDestroy` call, and that call runs this initializer.
     */
    private val fanHuiTask: UserGetWithdrawTask? by lazy {
        if (isDestroying) null else UserGetWithdrawTask(
            requireActivity(),
            FanHuiListener(this)
        )
    }

    // </editor-fold>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to the container; the fragment manager adds
        // the returned root itself.
        binding = HomeFragmentFiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results that belong to the entry check's request re-trigger the app dialog queue;
        // other request codes are ignored here.
        if (EnterCheckUtil.isThisRequest(requestCode)) {
            AppDialogManager.checkShow(requireActivity(), 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // `onResume` runs many times while unregistering happens only in `onDestroy`, so the
        // `isRegistered` guard keeps repeat calls from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        SystemUiUtil.adjustStatusBarIcon(this, true)

        // Runs the entry check on the first resume only. When it returns true, the screen stays
        // marked as leaving and every refresh below is skipped for this resume.
        if (!hasCheckAppEnter) {
            hasCheckAppEnter = true
            if (EnterCheckUtil.checkAppEnter(this)) {
                isLeaving = true
                return
            }
        }
        isLeaving = false
        check()
        checkShowTjAlert()

        // A null result leaves the badge at whatever visibility it already has; only a stored true
        // or false changes it.
        val showChoiceBadge: Boolean? = SpUtils.getBoolean("show_choice_list_badge")
        if (showChoiceBadge != null) {
            if (showChoiceBadge == true) {
                binding.mBadge.visibility = View.VISIBLE
            } else {
                binding.mBadge.visibility = View.GONE
            }
        }

        // Runs on every resume, so the zero-buy entry follows the latest `free_pay_status` each
        // time the screen comes back.
        showZero()
    }


    /**
     * Held so that the next `showZero` can cancel the previous infinite animator before starting
     * another, and so that `onDestroy` can stop it.
     */
    private var zeroBuyAnimator: ObjectAnimator? = null

    private fun showZero() {
        // Once the user info arrives, `free_pay_status == 1` swaps the float control for the
        // zero-buy entry. Any other status, or a missing ext, only hides the entry and leaves the
        // float control as it was.
        mViewModel.getUserInfo(requireContext(), false, { userInfo ->
            val ext = userInfo.ext
            if (ext != null && ext.free_pay_status == 1) {
                binding.ll0Buy.visibility = View.VISIBLE
                binding.mFloatControlLayout.visibility = View.GONE

                // 设置标签文本
                val freePayUrl = ext.free_pay_url
                // "1" or a null URL gives the first label and "2" gives the second. Any other
                // value leaves the label text from the layout or from an earlier call.
                if (freePayUrl != null) {
                    if (freePayUrl == "1") {
                        binding.tvLabel.text = "元购"
                    } else if (freePayUrl == "2") {
                        binding.tvLabel.text = "元挑战中"
                    }
                } else {
                    binding.tvLabel.text = "元购"
                }
                // 创建水平平移动画
                zeroBuyAnimator?.cancel()
                // With `CycleInterpolator(1f)`, the fraction follows sin(2πt) and FloatEvaluator
                // computes -10 + 20 × fraction. Each 1000 ms pass therefore moves translationX
                // from -10 to 10, back to -10, to -30 and back to -10. REVERSE then plays the next
                // pass backwards, without end.
                val animator = ObjectAnimator.ofFloat(binding.ll0Buy, "translationX", -10f, 10f)
                animator.duration = 1000 // 持续时间（毫秒）
                animator.repeatCount = ValueAnimator.INFINITE // 无限重复
                animator.repeatMode = ValueAnimator.REVERSE // 反向播放
                animator.interpolator =
                    CycleInterpolator(1f) // 1个周期（正向 -> 反向，或者反向 -> 正向）
                // 启动动画
                animator.start()
                zeroBuyAnimator = animator

                // The listener is replaced on every `showZero`. It reads `userInfo.ext` at click
                // time and passes `BannerUtil` a `HuoDongInfo` that has only `event_url` set, from
                // `jump_free_url`.
                binding.ll0Buy.setOnClickListener {
                    userInfo.ext?.let { clickExt ->
                        val jump_free_url = clickExt.jump_free_url
                        val info = HuoDongInfo()
                        info.event_url = jump_free_url
                        BannerUtil.clickBannerDoType(activity, info)
                    }
                }
            } else {
                // This path shows no float control, so once a free-pay state has hidden it, the
                // control stays hidden here.
                binding.ll0Buy.visibility = View.GONE
            }
        })
    }


    // <editor-fold defaultstate="collapsed" desc="检测并弹窗初始成开启TJ弹窗">

    private var isTjOpen = true

    /**
     * Shows the alert only when personalization goes from off to on between two checks. For
     * example, if the stored state was false and `personalized` is now 0, the dialog shows and
     * `isTjOpen` becomes true, so the next resume stays silent.
     */
    private fun checkShowTjAlert() {
        val context = context ?: return
        val userInfo = UserRepo.getInstance().getWithSafe(context)
        // In this code, `personalized == 0` means the service is on. A missing user or ext counts
        // as off.
        val isOpened = userInfo?.ext?.personalized == 0
        if (isOpened && !isTjOpen) {
            //打开了
            AlertDialog.Builder(context)
                .setContent("个性化推荐服务已开启，帮助您更快的找到心中的TA")
                .isConfirmOnly(true)
                .setConfirmLabel("我知道了")
                .create().show()
        }
        isTjOpen = isOpened
    }
    // </editor-fold>

    private fun check() {
        // Asks the dialog manager to show any pending dialog for slot 0, then resumes the float
        // control layout.
        AppDialogManager.checkShow(requireActivity(), 0)
        binding.mFloatControlLayout.resume()
    }

    override fun onPause() {
        super.onPause()
        // Marks the screen as away, which stops the scroll handler and guide dialogs until
        // `onResume` clears the flag again.
        isLeaving = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserRepo.getInstance().get(requireContext())

        mViewModel = HomeViewModel()

        //显示集咸挑战弹窗检测
        val checkJXChallengeUtil = CheckJXChallengeUtil(requireContext())
        // Checked once per view creation. It gates the counter in `jumpToJiXianTiaoZhan`, so when
        // this is false no card slide counts toward the challenge.
        isShowJxtzDialog = checkJXChallengeUtil.shouldShowToday(requireContext())

        // <editor-fold defaultstate="collapsed" desc="RxBus事件订阅">
        userDetailFiveSubscription?.unsubscribeCompat()
        superLikeSubscription?.unsubscribeCompat()
        homeBlackSubscription?.unsubscribeCompat()
        avatarUploadSubscription?.unsubscribeCompat()
        userUnlockSubscription?.unsubscribeCompat()
        personalizedChangedSubscription?.unsubscribeCompat()
        // Handles scroll events only when they come from home and the screen is not leaving. Alpha
        // is scrollY / (avatarMax − toolbar height), capped at 1. For example, scrollY 300,
        // avatarMax 800 and a toolbar of 200 give 0.5. An avatarMax of -1 resets the alpha to 0.
        userDetailFiveSubscription = RxBus.getInstance().toObservable(
            UserDetailFiveEvent::class.java
        )
            .subscribe { event ->
                if (!event.fromHome) return@subscribe
                if (isLeaving) return@subscribe
                val alpha = if (event.avatarMax == -1) 0f else {
                    min(
                        event.scrollY.toFloat() / (event.avatarMax.toFloat() - binding.mToolBar.measuredHeight),
                        1f
                    )
                }
                binding.mToolBarMask.alpha = alpha
                // The title appears only at full opacity, so it stays hidden throughout a partial
                // fade.
                binding.mTitleView.visibility = (if (alpha == 1f) View.VISIBLE else View.GONE)

                binding.mToolBar.alpha = 1f

                // Passes true when scrollY grew since the last event, that is, while the content
                // scrolls further down.
                binding.mFloatControlLayout.smallInOut(event.scrollY > event.oldScrollY)
            }
        // A super like from elsewhere advances the stack only when it is for the current top card
        // and at least two cards remain; otherwise the event changes nothing here.
        superLikeSubscription = RxBus.getInstance()
            .toObservable(SuperLikeEvent::class.java)
            .subscribe { event ->
                if (canNext() && topUser?.user?.uid == event.uid && binding.mUserList.adapter?.itemCount ?: 0 > 1) {
                    binding.mUserList.animRemove(SlideRecyclerView.Direction.RIGHT)
                    //检测并弹窗
                    if (context != null) matchPopCheck.check()
                }
            }

        // Type 3 goes to `doFanHui`. Every other type goes to `kouQ`, and that call is skipped
        // when the lazy task resolved to null.
        homeBlackSubscription = RxBus.getInstance().toObservable(
            HomeBlackEvent::class.java
        )
            .subscribe { event ->
                if (event.type == 3) {
                    doFanHui()
                } else {
                    fanHuiKouQTask?.kouQ(event.type)
                }
            }

        // Avatar uploads and the unlock events below both call `clearTimeStamp`, and so do
        // successful payments and the limited layout callback.
        avatarUploadSubscription = RxBus.getInstance().toObservable(
            AvatarUploadSuccessEvent::class.java
        )
            .subscribe { clearTimeStamp() }

        userUnlockSubscription = RxBus.getInstance().toObservable(
            UserUnlockEvent::class.java
        )
            .subscribe {
                clearTimeStamp()
            }

        // </editor-fold>

        //TJ
        val userInfo = UserRepo.getInstance().getWithSafe(context)
        // Records the starting personalization state before the first `onResume`, so that
        // `checkShowTjAlert` alerts only on a later change and not on a state that was already on.
        isTjOpen = userInfo?.ext?.personalized == 0

        // A personalization change from elsewhere is handled by `whenChangeTjOpen`, separate from
        // the resume-time check.
        personalizedChangedSubscription = RxBus.getInstance().toObservable(
            PersonalizedChangedEvent::class.java
        ).subscribe { whenChangeTjOpen() }

        // <editor-fold defaultstate="collapsed" desc="View初始化">
        binding.mMatchTipLayout.setMarginTop(
            SystemUiUtil.getStatusBarHeight(context)
                    + resources.getDimensionPixelOffset(R.dimen.qb_px_10)
        )

        // The fragment is also the slide callback, so `canSlide`, `onSliding` and `onSlided` below
        // are driven by this list's gestures.
        binding.mUserList.setAdapter(UserListAdapter(this@HomeFiveFragment))
        binding.mUserList.setCallback(this@HomeFiveFragment)

        binding.mErrorView.setOnClickListener(this@HomeFiveFragment)
        binding.mFilterButton.setOnClickListener(this@HomeFiveFragment)

        // The swipe icons start fully transparent; `onSliding` fades them in according to how far
        // the card is dragged.
        binding.mUnLikeButton.imageAlpha = 0
        binding.mUnLikeButton.setOnClickListener(this@HomeFiveFragment)
        binding.mChatButton.setOnClickListener(this@HomeFiveFragment)
        binding.mSendFlowerButton.setOnClickListener(this@HomeFiveFragment)
        binding.mPreferenceButton.setOnClickListener(this@HomeFiveFragment)
        binding.mChoice.setOnClickListener(this@HomeFiveFragment)
        binding.mLikeButton.imageAlpha = 0
        binding.mLikeButton.setOnClickListener(this@HomeFiveFragment)

        //精选
        mViewModel.mDataLiveData.observe(viewLifecycleOwner) { response ->
            val list = response?.items?.content
            // `content` becomes the title list and `list` becomes the user records passed to the
            // picker screen.
            val recordsList = response?.items?.list

            var isHas = false

            if (!list.isNullOrEmpty() && !recordsList.isNullOrEmpty()) {
                val contentCount = list.size
                val recordCount = recordsList.size

                // The picker opens only with at least 12 records and a content count of at least
                // records / 4 in integer division. For example, 13 records give 13 / 4 = 3, so
                // three or more content entries are enough.
                if (recordCount >= 12 && contentCount >= recordCount / 4) {
                    isHas = true
                }
            }

            if (isHas) {
                //符合以下逻辑 弹出去
                val intent = Intent(requireContext(), ChooseYourLikeDialog::class.java)
                // Both lists go to the activity as Gson JSON strings under these extra keys.
                intent.putExtra("extra_key__choose_like_titles", Gson().toJson(list))
                intent.putExtra("extra_key__choose_like_users", Gson().toJson(recordsList))
                startActivity(intent)
            }
        }

        //点广告关闭
        binding.mCloseAdsButton.setOnClickListener(this@HomeFiveFragment)

        // The limited layout reports back through this callback, which calls `clearTimeStamp`, as
        // the unlock and payment events do.
        binding.mLimitedLayout.setCallback {
            clearTimeStamp()
        }

        // `getFromCache` runs before `loadData`, so the cache is read before the fresh load
        // starts.
        getFromCache()
        loadData()
    }


    override fun onDestroy() {
        super.onDestroy()

        // The binding is `lateinit`, so reading it when `onCreateView` never ran throws
        // `UninitializedPropertyAccessException`. The catch keeps that from stopping the
        // unsubscribe steps below.
        try {
            binding.mFloatControlLayout.release()
            binding.mLimitedLayout.release()

            // Cancelling these property animators keeps the end listener in `hideLoading` from
            // running on a destroyed screen.
            binding.mLoadingView.animate()?.cancel()
            binding.mBottomBar.animate()?.cancel()
            zeroBuyAnimator?.cancel()

        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Subscriptions end here, not in `onDestroyView`, so they stay live until the fragment
        // itself is destroyed.
        userDetailFiveSubscription?.unsubscribeCompat()
        superLikeSubscription?.unsubscribeCompat()
        homeBlackSubscription?.unsubscribeCompat()
        avatarUploadSubscription?.unsubscribeCompat()
        userUnlockSubscription?.unsubscribeCompat()
        personalizedChangedSubscription?.unsubscribeCompat()

        // Both tasks get their own teardown. The null-safe calls cover a `lazy` that resolved to
        // null.
        fanHuiTask?.onDestroy()
        fanHuiKouQTask?.onDestroy()

        // Unregistering here matches the registration in `onResume`; the guard avoids the
        // exception EventBus throws for a subscriber it does not know.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe
    fun onBlackSuccessEvent(event: BlackTask.BlackEvent) {
        // Reacts only when the blacklisted uid is the current top card. With one card or none left
        // it shows the reason toast; otherwise the card leaves to the left, as a dislike does.
        if (event.uid == topUser?.user?.uid) {
            if (binding.mUserList.adapter?.itemCount ?: 0 <= 1) {
                alert()
                return
            }
            if (canNext()) {
                binding.mUserList.animRemove(SlideRecyclerView.Direction.LEFT)
            }
        }
    }

    @Subscribe
    fun onPingBiSuccessEvent(event: ShieldUserSureTask.ShieldUserSureEvent) {
        // Handles a shield confirmation exactly like a blacklist: only the top card, an alert when
        // the stack is down to one, and otherwise removal to the left.
        if (event.uid == topUser?.user?.uid) {
            if (binding.mUserList.adapter?.itemCount ?: 0 <= 1) {
                alert()
                return
            }
            if (canNext()) {
                binding.mUserList.animRemove(SlideRecyclerView.Direction.LEFT)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(event: PayResultEvent) {
        // Only a non-null, successful result calls `clearTimeStamp`; failed or cancelled payments
        // are ignored.
        if (event.result != null && event.result?.isSuccess == true) {
            clearTimeStamp()
        }
    }

    //完善资料
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun complete(event: CompleteSuccessEvent) {
        // Reloads cards only once `CompleteUtils.check` accepts the updated profile; otherwise the
        // event changes nothing.
        if (CompleteUtils.check(requireContext())) {
            loadData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendFlowerEvent(event: SendFlowerEvent) {
        // A successful flower always removes the top card to the right, without the `canNext` or
        // item-count checks the like paths use.
        if (event.isSuccess) {
            binding.mUserList.animRemove(SlideRecyclerView.Direction.RIGHT)
            ToastUtil2.showToast(requireActivity(), "比心成功 +5U币")
        }
    }

    override fun canSlide(): Boolean {
        // An isEdit value of 1 blocks the swipe and opens profile completion.
        if (isEdit == 1) {
            ARouter.getInstance().build("/home/complete_profile").navigation()
            return false
        }
        // Apart from the incomplete-profile case, slide permission is exactly `canNext()`.
        return this.canNext()
    }

    /**
     * Set by `onSliding` to `qb_px_40` while a card is dragged left or right, and to 0 otherwise.
     */
    var roundClip = 0f

    /**
     * One provider instance is shared by every card view that `onSliding` touches.
     */
    private val roundClipOutlineProvider: RoundClipOutlineProvider by lazy {
        RoundClipOutlineProvider(this@HomeFiveFragment)
    }

    override fun onSliding(
        holder: RecyclerView.ViewHolder,
        ratio: Float,
        direction: SlideRecyclerView.Direction
    ) {
        // Slide frames can arrive while the fragment is being torn down; returning early avoids
        // `resources` and binding access then.
        if (isDestroying || isDetached) return

        val isToLeft = direction == SlideRecyclerView.Direction.LEFT
        val isToRight = direction == SlideRecyclerView.Direction.RIGHT

        roundClip = if (isToLeft || isToRight) {
            resources.getDimension(R.dimen.qb_px_40)
        } else {
            0f
        }

        holder.itemView.apply {
            outlineProvider = roundClipOutlineProvider

            // Clipping is switched on only during a horizontal drag, so a card at rest is drawn
            // unclipped.
            clipToOutline = isToLeft || isToRight

            val videoLayout = findViewById<VideoLayout>(R.id.mVideoLayout)
            // Any video on the dragged card is stopped on every frame of the drag.
            videoLayout?.stopVideo()

            val mUnLikeButton = binding.mUnLikeButton
            if (!isSendFlowerEvent && !isADEvent) {
                // The drag ratio maps linearly to image alpha. For example, a left drag at ratio
                // -0.4 gives abs(-0.4) × 255 = 102. During a flower or ad removal both icons keep
                // their current alpha.
                mUnLikeButton.imageAlpha = if (isToLeft) (abs(ratio) * 255).toInt() else 0
            }

            val mLikeButton = binding.mLikeButton
            if (!isSendFlowerEvent && !isADEvent) {
                mLikeButton.imageAlpha = if (isToRight) (abs(ratio) * 255).toInt() else 0
            }
        }

        getTopView()?.let { topView ->
            topView.findViewById<View>(R.id.mSlideUnLikeTip)?.let { view ->
                view.alpha = if (isToLeft) abs(ratio) else 0f
                view.visibility =
                    if (view.alpha > 0f) View.VISIBLE else View.GONE
            }

            topView.findViewById<View>(R.id.mSlideLikeTip)?.let { view ->
                view.alpha = if (isToRight) abs(ratio) else 0f
                view.visibility =
                    if (view.alpha > 0f) View.VISIBLE else View.GONE
            }
        }
    }

    fun takeFragmentScreenshot(fragment: Fragment): Bitmap? {
        // Returns null when the fragment has no view. A view that has not been laid out has width
        // or height 0, and `Bitmap.createBitmap` throws for those sizes.
        val view = fragment.view ?: return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so Android ignores the quality argument for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream) // 100 means no compression
        return stream.toByteArray()
    }

    /**
     * Set for the duration of a flower or ad removal so that `onSliding` leaves the like and
     * dislike icons alone. `onSlided` clears both.
     */
    var isSendFlowerEvent = false
    private var isADEvent = false

    override fun onSlided(
        holder: RecyclerView.ViewHolder,
        direction: SlideRecyclerView.Direction,
        handByUser: Boolean
    ) {

        // Every finished slide counts toward the challenge trigger, whatever its direction and
        // whoever made it.
        jumpToJiXianTiaoZhan()

        isSendFlowerEvent = false
        isADEvent = false
        // A slide not made by the user records no visit and no like here. It only counts toward
        // guides, clears the icons and tips, drops the top item and updates the bottom bar.
        if (!handByUser) {
            checkOtherGuide(direction == SlideRecyclerView.Direction.RIGHT)
            binding.mUnLikeButton.imageAlpha = 0
            binding.mLikeButton.imageAlpha = 0
            getTopView()?.let { topView ->
                topView.findViewById<View>(R.id.mSlideUnLikeTip)?.visibility = View.GONE
                topView.findViewById<View>(R.id.mSlideLikeTip)?.visibility = View.GONE
            }
            removeAtTop()
            dealBottomBarOnSliding()
            return
        }

        // A user slide that ends with no direction is a cancelled swipe and needs no further work.
        if (direction == SlideRecyclerView.Direction.NONE) return

        // With one card or none left, the card animates back, the like icon is reset to the top
        // user's liked state, and the reason toast is shown.
        if (binding.mUserList.adapter?.itemCount ?: 0 <= 1) {
            //无数据
            binding.mUserList.animBack(holder, direction) {
                resetLikeStatus()
            }
            alert()
            return
        }

        val topUserInfo: UserInfo? = topUser
        if (direction == SlideRecyclerView.Direction.RIGHT && topUserInfo != null) {
            // While `isAlertNameAuth` is set, an uncertified user's right swipe bounces back and
            // routes to ID verification. The flag is cleared only after a right swipe passes this
            // check, so the gate repeats until the user is certified.
            if (presenter.isAlertNameAuth && !UserInfoUtil.isRealCertification(
                    context
                )
            ) {
                binding.mUserList.animBack(holder, direction) {
                    if (context != null) {
                        ARouter.getInstance().build("/user/id_number_auth_activity").navigation()
                    }
                }
                return
            }

            presenter.isAlertNameAuth = false

            // A male user without an uploaded avatar cannot like by swiping: the card returns and
            // the avatar guide opens for the target user instead.
            if (UserRepo.getInstance()
                    .getGender(context) == "男"
                && !UserInfoUtil.hasUploadAvatar2(context)
            ) {
                binding.mUserList.animBack(holder, direction) {
                    avatarCallback(topUserInfo)
                }
                return
            }
        }

        // Guides are checked before `removeAtTop`, so the avatar guide in `checkOtherGuide` still
        // reads the card being swiped as `topUser`.
        checkOtherGuide(direction == SlideRecyclerView.Direction.RIGHT)
        // Acts only when an item was actually removed. A left swipe records a visit with value
        // "1"; a right swipe calls the presenter's like with true, unlike the button path, which
        // passes false.
        removeAtTop()?.let {
            if (direction == SlideRecyclerView.Direction.LEFT) {
                MEvent.onEvent(context, "bp_101")
                //不喜欢
                UserCacheAddVisitTask(requireActivity()).add(it.user.uid, "1")

            } else if (direction == SlideRecyclerView.Direction.RIGHT) {
                MEvent.onEvent(context, "bp_102")
                //喜欢
                presenter.like(it, true, likeCallback, avatarCallback)
            }
        }
        // Runs after the removal, so the bottom bar follows the new top item.
        dealBottomBarOnSliding()
    }

    /**
     * Set by the slide guide before it opens the avatar chooser. After a successful upload,
     * `galleryHelper` clears it and replays a chat button click.
     */
    var isChatGuide = false

    /**
     * Counts slides only while `isShowJxtzDialog` is true, because the pre-increment in
     * `jumpToJiXianTiaoZhan` sits behind `&&` and is skipped otherwise.
     */
    private var mLookPagerNuber = 0

    //集咸挑战弹窗只显示一次
    private var isShowJxtzDialog = false

    //是否显示集咸挑战 HomeFiveFragment
    private fun jumpToJiXianTiaoZhan() {
        // Checked before `requireActivity()` below, which would throw once the fragment is
        // detached.
        if (isDetached || activity == null) return;

        //是否显示集咸挑战 HomeFiveFragment
        val four_choose_one_position =
            ConfigRepo.getInstance().get(requireActivity()).four_choose_one_position

        // The check fires only when the counter exactly equals the configured position; with a
        // configured value of 5, that is the fifth counted slide. A null config value compares as
        // null and never matches.
        if (isShowJxtzDialog && ++mLookPagerNuber == four_choose_one_position?.toInt()) {
            mViewModel.checkJxtzData()
        }
    }

    override fun notifyDataSetChanged(isRemove: Boolean) {
        // A removal notifies only position 0, so RecyclerView animates the top card out; any other
        // change rebinds every item.
        binding.mUserList.adapter?.let { adapter ->
            if (isRemove) {
                adapter.notifyItemRemoved(0)
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun getTopView(): View? {
        // Returns null when position 0 has no laid-out holder, for example during an update.
        // Callers use `?.let` for that case.
        val holder = binding.mUserList.findViewHolderForAdapterPosition(0)
        return holder?.itemView
    }

    override fun onClick(v: View) {
        // Taps that come too quickly after the last one are dropped for every button handled here.
        if (FastClickUtil.isFastClick()) return
        when (v) {
            binding.mErrorView -> {
                loadData()
            }

            binding.mFilterButton -> {
                if (context != null) {
                    MEvent.onEvent(context, "bp_93")
                    val intent = Intent(context, SearchActivity::class.java)
                    // Launched through `filterLauncher`, so a confirmed search result comes back
                    // to its callback below.
                    filterLauncher.launch(intent)
                }
            }

            binding.mUnLikeButton -> {
                // Uses the same incomplete-profile gate as `canSlide`, so the button cannot get
                // around a blocked swipe.
                if (isEdit == 1) {
                    ARouter.getInstance().build("/home/complete_profile").navigation()
                    return
                }

                MEvent.onEvent(context, "bp_97")
                if (binding.mUserList.adapter?.itemCount ?: 0 <= 1) {
                    alert()
                    return
                }

                // The visit is recorded before the animated removal, whether or not `canNext()`
                // then allows the card to leave.
                topUser?.user?.let {
                    UserCacheAddVisitTask(requireActivity()).add(it.uid, "1")
                }

                if (canNext()) {
                    binding.mUserList.animRemove(SlideRecyclerView.Direction.LEFT)
                }
            }

            binding.mChatButton -> {
                MEvent.onEvent(context, "bp_98")
                topUser?.apply {
                    // Runs only when there is a top card; the call goes through the presenter that
                    // has the no-op callback.
                    chatPresenter.checkFangSaoRao(user.uid, true)
                }
            }

            binding.mSendFlowerButton -> {
                context?.run {
                    topUser?.apply {
                        if (user != null && !TextUtils.isEmpty(user?.uid)) {
                            // Special users are checked against the "isSendFlowerExplain2" key and
                            // all others against "isSendFlowerExplain". Only a stored true sends
                            // at once; false or missing opens the matching explain screen with the
                            // uid and avatar.
                            if (ext != null && ext?.is_special == 1) {
                                if (SpUtils.getBoolean("isSendFlowerExplain2") == true) {
                                    sendFlowerTask.sendFlower(user.uid)
                                } else {
                                    Intent(this@run, SpecialSendFlowerExplainDialog::class.java).apply {
                                        putExtra("uid", user.uid)
                                        putExtra("imgUrl", user.avatar)
                                        this@HomeFiveFragment.startActivity(this)
                                    }
                                }
                            } else {
                                if (SpUtils.getBoolean("isSendFlowerExplain") == true) {
                                    sendFlowerTask.sendFlower(user.uid)
                                } else {
                                    Intent(this@run, SendFlowerExplainDialog::class.java).apply {
                                        putExtra("uid", user.uid)
                                        putExtra("imgUrl", user.avatar)
                                        this@HomeFiveFragment.startActivity(this)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            binding.mLikeButton -> {
                if (isEdit == 1) {
                    ARouter.getInstance().build("/home/complete_profile").navigation()
                    return
                }

                MEvent.onEvent(context, "bp_100")
                // Unlike the swipe path, this passes `topUser` even when it is null and passes
                // false as the second argument; the presenter handles both.
                presenter.like(topUser, false, likeCallback, avatarCallback)
            }

            binding.mCloseAdsButton -> {
                // `isADEvent` stays set through the ad card's removal so that `onSliding` leaves
                // the icons alone, then the bottom bar is shown again for the next card.
                binding.mCloseAdsButton.visibility = View.GONE
                isADEvent = true
                binding.mUserList.animRemove(SlideRecyclerView.Direction.RIGHT)
                binding.mBottomBar.visibility = View.VISIBLE
            }

            binding.mPreferenceButton -> {
                startActivity(Intent(requireActivity(), PersonalPreferenceActivity::class.java))
            }

            binding.mChoice -> {
                startActivity(Intent(requireActivity(), ChoiceUsersCarefullyActivity::class.java))
            }
        }
    }

    override fun onFetchSuccess(isEmpty: Boolean) {
        // `hideLoading` refreshes the adapter first. The empty view then follows `isEmpty`, the
        // error layout is hidden, and the like icon starts transparent.
        hideLoading()
        binding.mEmptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.mErrorLayout.visibility = View.GONE
        binding.mLikeButton.imageAlpha = 0
    }

    override fun onFetchFailed(code: Int?) {
        hideLoading()
        binding.mEmptyView.visibility = View.GONE
        // `&&` binds tighter than `||`, so this means code -10000002 alone, or code -10000001
        // while no network is connected. For example, -10000001 with the network up shows the
        // generic error tip.
        val isNetError = (code == -10000002 || code == -10000001 &&
                !NetUtil.isNetworkConnected(context))
        binding.mErrorTipView.visibility = if (!isNetError) View.VISIBLE else View.GONE
        binding.mErrorTipView2.visibility = if (isNetError) View.VISIBLE else View.GONE
        binding.mErrorLayout.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding.mEmptyView.visibility = View.GONE
        binding.mErrorLayout.visibility = View.GONE
        binding.mLoadingView.run {
            // The PAG file is loaded only once, while no composition is set. Later calls reuse it
            // and only show it and replay it.
            if (context != null && composition == null) {
                setRepeatCount(0)

                val pagFile = PAGFile.Load(context.assets, "home_five_loading.pag")
                // 首次替换全量图
                val defaultAvatarId = if (UserRepo.getInstance()
                        .isSelfGirl(context)
                ) R.drawable.base_icon_woman_default_avatar else R.drawable.base_icon_man_default_avatar
                var drawable = resources.getDrawable(defaultAvatarId)
                var pagImage = PAGImage.FromBitmap(drawable.toBitmap())
                pagImage.setScaleMode(3)
                pagFile.replaceImage(0, pagImage)
                composition = pagFile

                // With a non-empty avatar URL, Glide loads it in the background. The callback
                // swaps slot 0 only if the current composition is still a PAGFile.
                val avatar = UserRepo.getInstance().get(context)?.user?.avatar
                if (!TextUtils.isEmpty(avatar)) {
                    Glide.with(context)
                        .asBitmap()
                        .load(avatar)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?,
                            ) {
                                val currentComposition = composition
                                if (currentComposition is PAGFile) {
                                    val image = PAGImage.FromBitmap(resource)
                                    image.setScaleMode(3)
                                    currentComposition.replaceImage(0, image)
                                }
                            }
                        })
                }
            }

            visibility = View.VISIBLE
            // `play()` is posted so it runs after the visibility change has been queued on the
            // view's message queue.
            post { play() }
        }
    }

    private fun hideLoading() {
        // The adapter is refreshed before the fade-out, so the loaded cards are already bound as
        // the loading view disappears.
        notifyDataSetChanged()

        binding.mLoadingView.run {
            // Fades out over 200 ms only when the view is showing. At the end it is hidden, its
            // alpha is restored to 1 for the next `showLoading`, and playback stops, but only if
            // the fragment still has a context.
            if (visibility == View.VISIBLE) {
                animate()
                    .alpha(0f)
                    .setDuration(200)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            if (this@HomeFiveFragment.context != null) {
                                visibility = View.GONE
                                alpha = 1f
                                stop()
                            }
                        }

                    }).start()
            }
        }
    }

    // <editor-fold defaultstate="collapsed" desc="精选-底部栏">

    private fun dealBottomBarOnSliding() {
        // No item or a type-0 item shows the bottom bar and hides the ad close button; type 1 does
        // the reverse. Other types leave both views as they are. Each branch compares visibility
        // first and writes only on a change.
        when (getItem(0)?.type) {
            null -> {
                if (binding.mBottomBar.visibility != View.VISIBLE) {
                    binding.mBottomBar.visibility = View.VISIBLE
                }
                if (binding.mCloseAdsButton.visibility == View.VISIBLE) {
                    binding.mCloseAdsButton.visibility = View.GONE
                }
            }

            0 -> {
                if (binding.mBottomBar.visibility != View.VISIBLE) {
                    binding.mBottomBar.visibility = View.VISIBLE
                }
                if (binding.mCloseAdsButton.visibility == View.VISIBLE) {
                    binding.mCloseAdsButton.visibility = View.GONE
                }
            }

            1 -> {
                if (binding.mBottomBar.visibility == View.VISIBLE) {
                    binding.mBottomBar.visibility = View.GONE
                }
                if (binding.mCloseAdsButton.visibility != View.VISIBLE) {
                    binding.mCloseAdsButton.visibility = View.VISIBLE
                }
            }
        }
    }

    fun checkDataChanged() {
        // Uses the item's hash code, with -1 for no item, to skip the refresh when the same top
        // item is reported again.
        val item = getItem(0)
        val newHashCode = item?.hashCode() ?: -1
        if (currentItemHashCode == newHashCode) return
        currentItemHashCode = newHashCode

        binding.mTitleView.text = item?.user?.user?.name ?: ""

        // Posting a detail event for the new card makes the RxBus handler in `onViewCreated`
        // recompute the toolbar mask and title for it.
        RxBus.getInstance().post(
            UserDetailFiveEvent(
                true,
                0,
                1,
                -1
            )
        )

        //广告
        binding.mCloseAdsButton.visibility =
            if (item != null && item.type == 1) View.VISIBLE else View.GONE

        //用户
        binding.mBottomBar.visibility = View.VISIBLE
        // Only a type-0 item counts as a user card that needs the bar.
        val isBottomBarShow = item?.let { it.type == 0 } ?: false
        // The bar was made visible just above, so this returns for every type-0 item; only other
        // items or no item continue below.
        if (isBottomBarShow == (binding.mBottomBar.visibility == View.VISIBLE)) return

        val targetY = if (isBottomBarShow) 0f else binding.mBottomBar.measuredHeight.toFloat()
        if (isBottomBarShow) {
            binding.mBottomBar.translationY =
                binding.mBottomBar.measuredHeight.toFloat()
        }
        // The bar is hidden only when its translationY already equals the target. For example, a
        // type-1 item with a measured height of 180 and translationY 0 keeps the bar visible.
        if (binding.mBottomBar.translationY == targetY) {
            binding.mBottomBar.visibility = if (isBottomBarShow) View.VISIBLE else View.GONE
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="过程中生成的各种页面跳转对象">
    val galleryHelper: GalleryHelper2 by lazy {
        // After a successful avatar upload, a pending chat guide replays the chat button click
        // before the toast. The lambda returns true.
        GalleryHelper2(this) {
            if (isChatGuide) {
                isChatGuide = false
                binding.mChatButton.performClick()
            }
            ToastUtil2.showToast(requireActivity(), "头像上传成功")
            true
        }
    }

    private val filterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }

            // The "RESULT" extra is parsed with fastjson into a `Filter`. An empty or missing
            // string yields null, and nothing is applied.
            val jsonString = result.data?.getStringExtra("RESULT")
            val filter: FilterRepo.Filter? =
                if (!TextUtils.isEmpty(jsonString)) {
                    JSONObject.parseObject(
                        jsonString,
                        FilterRepo.Filter::class.java
                    )
                } else {
                    null
                }
            if (filter != null) {
                // The filter icon shows its selected state only while `isSearch` is true.
                // `setFilter` then applies the new filter.
                binding.mFilterButton.setImageResource(if (filter.isSearch) R.drawable.home_icon_five_filter_selected else R.drawable.home_icon_five_filter)
                setFilter(filter)
            }
        }

    private val filterGuideLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // Confirming the filter guide clicks the real filter button, which opens the search
            // screen through `filterLauncher`.
            binding.mFilterButton.performClick()
        }

    private val slideGuide: HomeFiveSlideGuide by lazy {
        // The guide's action opens the avatar chooser and sets `isChatGuide`, so a successful
        // upload later replays the chat click.
        HomeFiveSlideGuide(requireContext()) {
            galleryHelper.chooseAvatar(true)
            isChatGuide = true
        }
    }

    private val longPressGuide: HomeFiveLongPressGuide by lazy {
        HomeFiveLongPressGuide(requireContext())
    }

    private val avatarGuide: HomeFiveAvatarGuide by lazy {
        // `AvatarGuideCallback` receives this fragment and handles the guide's actions.
        HomeFiveAvatarGuide(requireContext(), AvatarGuideCallback(this))
    }

    private val albumGuide: HomeFiveAlbumGuide by lazy {
        HomeFiveAlbumGuide(requireContext())
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="各种引导处理">
    private fun checkOtherGuide(isLike: Boolean) {
        // Shows at most one guide per call, because each shown guide returns. A guide's flag is
        // set before its repository check, so each guide is considered once per fragment instance
        // even when `LimitedOperateRepo` declines it.
        if (isLike) {
            likeCount++
        } else {
            unLikeCount++
        }
        // The float control is set up on the first slide ever counted, before the leaving check,
        // so it runs even when the screen is away.
        if (likeCount + unLikeCount == 1) {
            binding.mFloatControlLayout.init()
        }

        // The counters above keep counting while the screen is away, but no guide is shown then.
        if (isLeaving) return

        //年龄调查
        if (unLikeCount >= 3 && !checkGuideArr[6]) {
            checkGuideArr[6] = true
            // The age survey is considered at the third dislike. When `start` reports that it
            // opened, later guides wait for another slide; otherwise checking continues.
            if (UserAgeSurveyDialog.start(context)) return
        }

        // This is checked before the filter guide, but at 6 dislikes the filter guide runs first.
        // The long-press guide is reached only from the tenth dislike on.
        if (unLikeCount >= 10 && !checkGuideArr[1]) {
            //长按二次曝光按钮引导
            checkGuideArr[1] = true
            if (LimitedOperateRepo.can(LimitedOperateRepo.Key.GuideHomeFiveLongPress)) {
                if (context != null) longPressGuide.show()
                return
            }
        }
        if (unLikeCount >= 6 && !checkGuideArr[2]) {
            //筛选引导
            checkGuideArr[2] = true
            if (LimitedOperateRepo.can(LimitedOperateRepo.Key.GuideHomeFiveFilter)) {
                context?.let {
                    filterGuideLauncher.launch(
                        Intent(
                            it,
                            GuideHomeFiveFilterDialog::class.java
                        )
                    )
                }
                return
            }
        }
        if (isLike && !checkGuideArr[4]) {
            //头像引导
            checkGuideArr[4] = true
            if (!UserInfoUtil.hasUploadAvatar2(context) &&
                LimitedOperateRepo.can(LimitedOperateRepo.Key.GuideHomeFiveAvatarDialog)
            ) {
                // A `fanHuiUser` entry, when present, is used for the avatar guide in place of the
                // current top card.
                val user = if (fanHuiUser != null) fanHuiUser?.user else topUser
                if (user != null && context != null) avatarGuide.show(0, user)
                return
            }
        }
        // Opens the greeting settings on a call where `likeCount` is 1, for a certified user with
        // an avatar who has not set a greeting, subject to the repository limit.
        if (likeCount == 1 && UserInfoUtil.isRealCertification(context) &&
            UserInfoUtil.hasUploadAvatar2(context) &&
            !UserInfoUtil.hasHiSet(context) &&
            LimitedOperateRepo.can(LimitedOperateRepo.Key.homeSlideHiSet)
        ) {
            ARouter.getInstance().build("/msg/activity_new_hi_settings_2").navigation()
            return
        }
        // The album guide is considered at the twentieth like and opens when
        // `checkAlbumCount(context, 3)` returns false.
        if (isLike && likeCount >= 20 && !checkGuideArr[5]) {
            //相册引导
            checkGuideArr[5] = true
            if (!UserInfoUtil.checkAlbumCount(
                    getContext(),
                    3
                ) && LimitedOperateRepo.can(LimitedOperateRepo.Key.GuideHomeFiveAlbum)
            ) {
                if (context != null) albumGuide.show()
                return
            }
        }
        // At 5 total slides without an avatar, the current root view is captured through its
        // drawing cache and saved as a temp file before `MoreInfoActivity` opens, so that screen
        // can read the file.
        if (likeCount + unLikeCount >= 5 && !checkGuideArr[3]) {
            //完善信息
            checkGuideArr[3] = true
            if (!UserInfoUtil.hasUploadAvatar2(context) &&
                LimitedOperateRepo.can(LimitedOperateRepo.Key.GuideHomeFiveAvatarPage)
            ) {
                context?.let {
                    // 通过绘图缓存截取当前页面
                    val screenshotBitmap = view?.let { rootView ->
                        rootView.isDrawingCacheEnabled = true
                        rootView.buildDrawingCache()
                        val bitmap = Bitmap.createBitmap(rootView.drawingCache)
                        rootView.isDrawingCacheEnabled = false
                        bitmap
                    }
                    if (screenshotBitmap != null) {
                        TempFileUtil.saveBitmapToTemp(
                            it,
                            screenshotBitmap, "more_info_screenshot.jpg"
                        )
                        startActivity(Intent(it, MoreInfoActivity::class.java))
                        // The bitmap is recycled after `saveBitmapToTemp` has written it, so the
                        // new activity depends only on the file.
                        screenshotBitmap.recycle()
                        return
                    }

                    startActivity(Intent(it, MoreInfoActivity::class.java))
                }
            }
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="一些数据刷新等引导">

    override fun showLimitedLayout(show: Boolean, lastTime: String?) {
        // Resizes the bottom bar for the shown or hidden state, then passes the visibility and
        // last time to the limited layout.
        binding.mBottomBar.setWidthHeight2(if (show) 0 else -1, if (!show) -2 else 0)
        binding.mLimitedLayout.setData(show, lastTime)
    }

    fun alert() {
        // When the top card is the last filtered user, the filter-exhausted toast shows once and
        // the id is cleared, so the next call falls through to the other messages.
        if (lastFilterUserId != null && lastFilterUserId == topUser?.user?.uid) {
            lastFilterUserId = null
            ToastUtil2.showToast(this@HomeFiveFragment, "没有更多符合的筛选用户，将为您推荐其他用户")
            return
        } else if (requestIdList.isEmpty()) {
            // With no pending request ids, an active search reports that there are no more users;
            // any other state reports that data is still loading.
            if (condition?.isSearch == true) {
                ToastUtil2.showToast(this@HomeFiveFragment, "没有可查看的其他用户")
            } else {
                ToastUtil2.showToast(this@HomeFiveFragment, "滑太快啦，数据正在加载中，请稍候...")
            }
        } else {
            ToastUtil2.showToast(this@HomeFiveFragment, "滑太快啦，数据正在加载中，请稍候...")
        }
    }

    private fun sendFlowerAnim() {
        binding.mSendFlowerButton.visibility = View.GONE
        binding.mSendFlowerAnimView.visibility = View.VISIBLE
        binding.mSendFlowerAnimView.run {
            // Glide loads the bundled GIF without disk caching. On failure the button comes back
            // and the animation view is hidden. Both callbacks return false so Glide still updates
            // the target.
            Glide.with(this@HomeFiveFragment).asGif()
                .load(R.drawable.home_five_send_flower_anim)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.mSendFlowerButton.visibility = View.VISIBLE
                        binding.mSendFlowerAnimView.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The GIF plays once, and its end callback resets the like icon.
                        resource.setLoopCount(1) // 设置循环次数为 1
                        resource.registerAnimationCallback(object :
                            Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable?) {
                                resetLikeStatus()
                            }
                        })
                        return false
                    }
                })
                .into(this)
        }
    }

    private fun resetLikeStatus() {
        // The icon is fully shown only when the current top user is already liked; otherwise it
        // becomes transparent, including when there is no top user.
        binding.mLikeButton.imageAlpha = if (topUser != null && topUser!!.isLiked) 255 else 0
    }
    // </editor-fold>
}
