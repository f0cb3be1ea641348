/*
 * Shows another user's profile page. onCreate reads Params from the intent, shows a loading state
 * and fetches details through UserDetailFourTask. On success the response goes as JSON into a
 * UserDetailFiveFragment that replaces the content, and initView wires the toolbar, the bottom
 * buttons and the event subscriptions. Like state lives in the companion's isLiked flag, which
 * likeCallback and UserLikeEvent both flip and mLikeButton's drawable mirrors. The page closes on
 * bad params, a failed fetch, a guest CloseActivityEvent, or block and shield events for the same
 * uid.
 */
package com.selmetix.component.home.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSONObject
import com.peltaza.base.custom.utils.IntentParser
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.mu.https.presenter.ChatLimitedPresenter
import com.netease.nim.uikit.mu.task.BlackTask
import com.selmetix.base.BaseActivity
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.event.CloseActivityEvent
import com.selmetix.base.fragment.MatchPopCheckFragment
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.UserCacheLikeResponse
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.GalleryHelper2
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.isNotLogin
import com.selmetix.base.utils.setMarginTop
import com.selmetix.base.utils.unsubscribeCompat
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.ActivityUserDetailFiveContainerBinding
import com.selmetix.component.home.dialog.HomeFiveAvatarGuide
import com.selmetix.component.home.event.SuperLikeEvent
import com.selmetix.component.home.event.UserDetailFiveEvent
import com.selmetix.component.home.event.UserLikeEvent
import com.selmetix.component.home.fragment.UserDetailFiveFragment
import com.selmetix.component.home.http.presenter.UserDetailPresenter
import com.selmetix.component.home.response.UserDetailResponse
import com.selmetix.component.home.task.ShieldUserSureTask
import com.selmetix.component.home.task.UserDetailFourTask
import java.io.Serializable
import java.util.HashMap
import kotlin.math.min
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscription

class UserDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set in onDestroy before detailTask is read, so a lazy task that was never created stays null
     * instead of being built only to be destroyed.
     */
    private var isDestroying = false


    /**
     * Shows msg as a toast and then finishes. It is used for a missing uid, a parse exception and
     * a fetch error.
     */
    internal fun finishSelf(msg: String) {
        ToastUtil2.showToast(this, msg)
        ActivityUtil.finishAfterTransition(activity)
    }

    /**
     * The holder fragment comes lazily from supportFragmentManager. Its check() runs after a like
     * that is neither mutual nor matched, and on a SuperLikeEvent for this uid.
     */
    private val matchPopCheck: MatchPopCheckFragment by lazy {
        MatchPopCheckFragment.getHolderFragment(supportFragmentManager)
    }
    /**
     * Assigned only when isNotLogin(false) is true in onCreate, so it may stay null; onDestroy
     * handles both cases with ?.
     */
    var event: Subscription? = null
    var userDetailFiveSubscription: Subscription? = null
    var superLikeSubscription: Subscription? = null

    var fragment: UserDetailFiveFragment? = null
    private var isHideLike = false

    /**
     * A click inside the guide opens galleryHelper's avatar chooser with false.
     */
    private val avatarGuide: HomeFiveAvatarGuide by lazy {
        HomeFiveAvatarGuide(this) {
            galleryHelper.chooseAvatar(false)
        }
    }

    /**
     * presenter.like calls this with the user and the like result. It flips isLiked and swaps the
     * icon first, whatever the result. Then, only when each_like is false: if the users are
     * matched, the match tip is shown and filled once, and a tip that is already visible is left
     * alone; otherwise matchPopCheck runs its check.
     */
    private val  likeCallback: (UserInfo, UserCacheLikeResponse.Items) -> Unit by lazy {
        { m, r ->
            if(isLiked){
                binding.mLikeButton.setImageResource(R.drawable.home_icon_five_like)
                isLiked = false
            }else{
                binding.mLikeButton.setImageResource(R.drawable.home_icon_five_like_3)
                isLiked = true
            }
            if (!r.isEach_like()) {
                if (r.isIs_matched()) {
                    //匹配提示显示
                    binding.mMatchTipLayout.apply {
                        if (visibility != View.VISIBLE) {
                            visibility = View.VISIBLE
                            binding.mMatchTipLayout.setData(m.getUser())
                        }
                    }
                } else {
                    matchPopCheck.check()
                }
            }

        }
    }

    /**
     * The callback opens a P2P chat session with the returned id only when success is true.
     * Nothing happens here on failure.
     */
    private val chatPresenter: ChatLimitedPresenter by lazy {
        ChatLimitedPresenter(this) { success, id ->
            if (success) {
                NimUIKit.startP2PSession(this, id)
            }
        }
    }

    /**
     * Passed to presenter.like as its third argument; it shows the avatar guide with 0 and the
     * user.
     */
    private val avatarCallback: (UserInfo) -> Unit by lazy {
        {
            avatarGuide.show(0,it)
        }
    }
    internal val galleryHelper: GalleryHelper2 by lazy {
        // After an avatar upload the callback shows a toast and returns true.
        GalleryHelper2(this, GalleryHelper2.OnCallback {
            ToastUtil2.showToast(this@UserDetailActivity, "头像上传成功")
            true
        })

    }
    var mParams: Params? = null
    lateinit var binding: ActivityUserDetailFiveContainerBinding

    companion object {
        /**
         * This lives in the companion object, so every UserDetailActivity instance shares one
         * flag. Each run of initView resets it from data.isLiked.
         */
        private var isLiked =false
    }

    /**
     * Built on first access. onSuccess stores the items as a JSON string under "DATA", sets MBTI
     * from mParams (false when mParams is null) and sets checkMatchPop to true. It then swaps the
     * fragment in, hides the loading view, runs initView and records the fragment for the love and
     * like buttons. onError finishes with the error message.
     */
    private val detailTask: UserDetailFourTask? by lazy {
        if(isDestroying) return@lazy null
        UserDetailFourTask(this, object : BaseTask.OnLoadListener<UserDetailResponse> {
            override fun onSuccess(response: UserDetailResponse) {
                UserDetailFiveFragment().apply a@{
                    arguments = Bundle().apply {
                        putString(
                            "DATA",
                            JSONObject.toJSONString(response.items)
                        )
                        putBoolean("MBTI", this@UserDetailActivity.mParams?.mbti == true)
                        putBoolean(
                            "checkMatchPop",
                            true
                        )
                    }
                    replaceFragment(this@a)
                    binding.layoutLoading.showContent()
                    initView(response.items)
                    fragment = this@a
                }

            }

            override fun onError(errorBean: ErrorBean) {
                finishSelf(errorBean.msg)
            }
        })
    }
    private val presenter = UserDetailPresenter(this)
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_user_detail_five_container
        )
        SystemUiUtil.enableStatusBarTranslucent(this)
        val user = UserRepo.getInstance().get(this)
        // The like button is hidden only when the intent asks for it and the logged-in user's
        // gender equals "男"; either condition alone leaves the button shown.
        isHideLike =
            intent.getBooleanExtra("extra_key_hide_like", false) && "男" == user.getUser().gender
        // Only guests subscribe to CloseActivityEvent, so a later close event ends this page.
        if (isNotLogin(false)) {
            event = RxBus.getInstance().toObservable(CloseActivityEvent::class.java).subscribe { ActivityUtil.finish(activity) }
        }
        // A missing or empty uid and any exception while parsing the intent both end in
        // finishSelf. The !! below is reached only after the empty check has passed.
        try {
            mParams = IntentParser.getJsonObject(intent, Params::class.java)
            if (TextUtils.isEmpty(mParams?.uid)) {
                finishSelf("参数错误")
                return
            }
            binding.layoutLoading.showLoading();
            detailTask?.fetch(mParams!!.uid!!)
        } catch (e: Exception) {
            finishSelf("参数错误")
        }
    }

    /**
     * This runs only after a successful fetch, so the EventBus handlers and RxBus listeners exist
     * only from then on.
     */
    internal fun initView(data: UserInfo) {
        EventBus.getDefault().register(this)
        // Events flagged fromHome, or arriving while the page is leaving, are ignored.
        userDetailFiveSubscription = RxBus.getInstance().toObservable(UserDetailFiveEvent::class.java).subscribe { event ->
            if (event.fromHome) return@subscribe
            if(isLeaving) return@subscribe
            val scroll = event.scrollY.toFloat()
            val max = event.avatarMax.toFloat()
            // Mask opacity follows scroll up to the avatar height minus the toolbar. For example,
            // scrollY 300, avatarMax 800 and toolbar 200 give 300 / 600 = 0.5. min caps it at 1,
            // and the title shows only at full opacity. The mask then takes the bar's touches, so they no
            // longer reach the page hidden beneath it; below that they pass through to the photo.
            val alpha = min(scroll / (max - binding.mToolBar.measuredHeight), 1f)
            binding.mToolBarMask.alpha = alpha
            binding.mTitleView.isVisible = alpha == 1f
            binding.mToolBarMask.isClickable = alpha == 1f
        }
        // Only super likes for the shown uid trigger the match check. The !! expects a non-null
        // event.
        superLikeSubscription = RxBus.getInstance().toObservable(SuperLikeEvent::class.java).subscribe { event: SuperLikeEvent? ->
            if (mParams?.uid == event!!.uid) {
                matchPopCheck.check()
            }
        }
        // The status bar height is added to the margins of the back button and the match tip so
        // they sit below the translucent status bar set in onCreate.
        val top = SystemUiUtil.getStatusBarHeight(this)
        binding.mMatchTipLayout.setMarginTop(resources.getDimensionPixelOffset(R.dimen.qb_px_10) + top)
        binding.mTitleView.text = data.user.name
        binding.mBackButton.run {
            setOnClickListener { onBackPressed() }
            setMarginTop(top)
        }
        binding.mChatButton.setOnClickListener(this)
        binding.mLoveButton.setOnClickListener(this)
        // With isHideLike the love button switches to FIT_XY and another drawable; otherwise it
        // uses FIT_CENTER. showTab can still hide the like button for status 1.
        binding.mLikeButton.run {
            if (isHideLike) {
                visibility = View.GONE
                binding.mLoveButton.scaleType = ImageView.ScaleType.FIT_XY
                binding.mLoveButton.setImageResource(R.drawable.ic_show_love_new)
            } else {
                visibility = View.VISIBLE
                binding.mLoveButton.scaleType = ImageView.ScaleType.FIT_CENTER
                binding.mLoveButton.setImageResource(R.drawable.ic_home_show_love)
            }
            setOnClickListener(this@UserDetailActivity)
            // The shared flag is set from server data, so later toggles start from the state the
            // server reports.
            if (data.isLiked) {
                isLiked =true
                setImageResource(R.drawable.home_icon_five_like_3)
            }else{
                isLiked = false
                setImageResource(R.drawable.home_icon_five_like)
            }
        }


        // The bottom bar appears only when the viewed user's gender differs from the logged-in
        // user's.
        binding.mBottomBar.visibility =
            if (data.user.gender != UserRepo.getInstance().getWithSafe(this).user.gender) View.VISIBLE else View.GONE
        showTab(data)
    }
    private fun showTab(
        data: UserInfo
    ) {
        // Status 0 shows the like, love and chat buttons, and status 1 hides the like button; both
        // hide the super like button. Any other value leaves the visibility that initView set.
        val status = ConfigRepo.getInstance().get(this).detail_view_button_status
        UserRepo.getInstance().get(this)
        when (status) {
            0 -> {
                binding.mLikeButton.visibility = View.VISIBLE
                binding.mSuperLikeButton2.visibility = View.GONE
                binding.mLoveButton.visibility = View.VISIBLE
                binding.mChatButton.visibility = View.VISIBLE
            }
            1 -> {
                binding.mLikeButton.visibility = View.GONE
                binding.mSuperLikeButton2.visibility = View.GONE
                binding.mLoveButton.visibility = View.VISIBLE
                binding.mChatButton.visibility = View.VISIBLE
            }
        }

    }

    override fun onResume() {
        super.onResume()
        val stringStringHashMap: MutableMap<String, String> = HashMap()
        stringStringHashMap["to_uid"] = if(mParams!=null)mParams?.uid?:"" else ""
    }



    override fun onDestroy() {
        super.onDestroy()
        isDestroying = true
        // Each release uses ?. because initView, and the guest subscription, may never have run.
        event?.unsubscribeCompat()
        userDetailFiveSubscription?.unsubscribeCompat()
        superLikeSubscription?.unsubscribeCompat()
        detailTask?.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    @Suppress("unused")
    fun onBlackSuccessEvent(event: BlackTask.BlackEvent) {
        // The page finishes only when the blocked uid matches the shown one; events for other
        // users are ignored.
        if (event.uid == mParams?.uid) {
            finish()
        }
    }

    @Subscribe
    @Suppress("unused")
    fun onPingBiSuccessEvent(event: ShieldUserSureTask.ShieldUserSureEvent) {
        if (event.uid == mParams?.uid) {
            finish()
        }
    }

    @Subscribe
    @Suppress("unused")
    fun onUserLikeEvent(event: UserLikeEvent) {
        // This flips the shared flag and the icon and toasts the new state. Unlike likeCallback,
        // it leaves the match tip and the match check alone.
        isLiked = !isLiked
        if (isLiked) {
            ToastUtil2.showToast(this, "心动成功")
            binding.mLikeButton.setImageResource(R.drawable.home_icon_five_like_3)
        } else {
            ToastUtil2.showToast(this, "取消心动")
            binding.mLikeButton.setImageResource(R.drawable.home_icon_five_like)
        }
    }

    override fun onClick(view: View) {
        // Rapid repeat clicks and guests are dropped before the dispatch below. Chat goes through
        // chatPresenter's check with the uid, love goes to the fragment, and like goes to the
        // presenter with the fragment's userData.
        if(FastClickUtil.isFastClick()) return
        if (isNotLogin()) return
        when (view) {
            binding.mChatButton ->
                chatPresenter.checkFangSaoRao(mParams!!.uid!!,true)
            binding.mLoveButton -> {
                fragment?.sendLoveGift()
            }
            binding.mLikeButton ->{
                presenter.like(fragment?.userData, likeCallback, avatarCallback)
            }
        }
    }

    /**
     * Parsed from the intent by IntentParser. onCreate requires uid, and mbti defaults to false
     * and is passed on to the fragment.
     */
    data class Params(val uid: String? = null, val mbti: Boolean = false) : Serializable
}
