/*
 * Renders another member's profile detail screen and routes taps on it to dialogs, payment and
 * router destinations. The base class hands a UserInfo to showData. toShowData then fills the
 * header, badges, text sections, video or album, the base-info and mate-standard chip lists and
 * the verification strip, and setTag builds the hobby chips and may start the bouncing tag guide.
 * A scroll listener auto-plays the video inside a scrollY window that is measured after layout,
 * and it also posts UserDetailFiveEvent with the header height. Clicks go through onClick, which
 * is gated by a fast-click check and login. MoreDialog reports the chosen action back through
 * moreClick(type).
 */
package com.selmetix.component.home.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.coroutineScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson
import com.peltaza.base.custom.activity.tool.PaymentDialogActivity
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.bean.UserProfile
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.base.dialog.SendFlowerExplainDialog
import com.selmetix.base.event.UserTagGuideEvent
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.AliPicUtil
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.GalleryHelper
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.SpUtils
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.base.utils.UserLabelUtil
import com.selmetix.base.utils.UserLabelUtil2
import com.selmetix.base.utils.getDrawableByName
import com.selmetix.base.utils.isNotLogin
import com.selmetix.base.utils.setMarginLeft
import com.selmetix.base.utils.unsubscribeCompat
import com.selmetix.base.widget.FlowLayoutManager
import com.selmetix.base.widget.YFlowLayout
import com.selmetix.component.home.R
import com.selmetix.component.home.adapter.UserProfileAdapter
import com.selmetix.component.home.bean.WechatApplyItem
import com.selmetix.component.home.databinding.FragmentUserDetailFiveBinding
import com.selmetix.component.home.dialog.HomeLockWechatGuide
import com.selmetix.component.home.dialog.HomeLookWechatGuide
import com.selmetix.component.home.dialog.MoreDialog
import com.selmetix.component.home.dialog.SameTagUsersDialog
import com.selmetix.component.home.dialog.SpecialSendFlowerExplainDialog
import com.selmetix.component.home.dialog.UserTagListDialog
import com.selmetix.component.home.event.UserDetailFiveEvent
import com.selmetix.component.home.response.UbCoinResponse
import com.selmetix.component.home.task.SendFlowerTask
import com.selmetix.component.home.util.UserDetailUtil
import com.selmetix.component.home.viewmodel.UserDetailFiveViewModel
import com.selmetix.component.home.viewmodel.WechatApplyViewModel
import com.selmetix.component.home.widget.AlbumLayout
import com.selmetix.component.home.widget.DynamicLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rx.Subscription

class UserDetailFiveFragment : UserDetailFiveBaseFragment(), View.OnClickListener,
    MoreDialog.OnCallback {
    /**
     * Lazy, so requireContext is only called on first use, after attach. The dialog reports
     * selections back to this fragment through MoreDialog.OnCallback.
     */
    private val moreDialog by lazy { MoreDialog(requireContext(), this) }
    /**
     * Together with videoShowScrollYMin this is the scrollY range [min, max) in which the video
     * auto-plays. Both stay 0 until the runnable posted in toShowData measures the video, so at
     * first the range is empty and the scroll listener can only stop playback.
     */
    private var videoShowScrollYMax = 0
    private var videoShowScrollYMin = 0
    /**
     * Read from the arguments in onViewCreated and copied into every UserDetailFiveEvent, so
     * receivers can tell which host posted it.
     */
    private var isHomeWidget = false
    private var event: Subscription? = null
    private lateinit var binding: FragmentUserDetailFiveBinding
    private lateinit var mViewModel: UserDetailFiveViewModel
    /**
     * Rebuilt on each toShowData call; it holds the icon and text pairs that UserProfileAdapter
     * shows in the base-info flow list.
     */
    private var baseList: MutableList<UserProfile>? = null
    private var loveList: MutableList<UserProfile>? = null

    /**
     * Lazy, so requireActivity runs only on the first flower send, when the fragment is attached;
     * the callback wraps this fragment.
     */
    private val sendFlowerTask by lazy {
        SendFlowerTask(requireActivity(), SendFlowerCallback(this))
    }

    /**
     * Subscription to UserTagGuideEvent, opened in onViewCreated and ended in onDestroy if it is
     * still active.
     */
    var mCloseSubscription: Subscription? = null
    /**
     * Uid of the displayed profile, set by toShowData and sent with the contact apply request from
     * btnLookWechat. It stays empty until data has been shown.
     */
    var uid = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is assigned here, and every other method reads views through it, so
        // none of them may run before this.
        binding = FragmentUserDetailFiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isHomeWidget = requireArguments().getBoolean("isHomeWidget", false)
        // Both view models are created before setListeners and loadData, because onClick reads
        // mViewModel and showU and showWechatApply read viewModel.
        mViewModel = UserDetailFiveViewModel()
        viewModel = WechatApplyViewModel()

        // Worked example: with videoShowScrollYMin 600 and videoShowScrollYMax 1100, scrollY 800
        // plays the video and 1200 stops it. The check runs only while the video view is visible.
        binding.mScrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            val mVideoLayout = binding.mVideoLayout
            if (mVideoLayout.visibility == View.VISIBLE) {
                if (videoShowScrollYMin <= scrollY && scrollY < videoShowScrollYMax) {
                    mVideoLayout.autoPlayVideo()
                } else {
                    mVideoLayout.stopVideoIfAutoPlay()
                }
            }
            val headerViewHeight = binding.mTopLayout.measuredHeight
            // The header height is 0 until the first measure pass, so no scroll event is posted
            // before layout; receivers always get a positive height.
            if (headerViewHeight > 0) {
                RxBus.getInstance().post(
                    UserDetailFiveEvent(
                        isHomeWidget,
                        scrollY,
                        oldScrollY,
                        headerViewHeight
                    )
                )
            }
        }

        setListeners()
        loadData()

        mCloseSubscription = RxBus.getInstance().toObservable(
            UserTagGuideEvent::class.java
        ).subscribe {
        }
        // The about text is shown unclamped with its expand button hidden, so it always displays
        // in full.
        binding.mAboutView.maxLines = Integer.MAX_VALUE
        binding.mAboutExpendButton.visibility = View.GONE
        binding.mAboutBottomLayout.visibility = View.VISIBLE


    }

    /**
     * The guide shows until the "user_tag_guide" preference is true, and a null value counts as
     * not seen. The old animator is cancelled before a new one is made, so repeated showData calls
     * do not stack animations. The click handler is attached even when the guide is already
     * dismissed.
     */
    private fun showUserTagGuide() {
        val userTagGuide = SpUtils.getBoolean("user_tag_guide") ?: false
        if (!userTagGuide) {
            binding.ivGuide.visibility = View.VISIBLE
            Glide.with(this).load(R.drawable.ic_user_tag_guide).into(binding.ivGuide)
            guideAnimator?.cancel()
            // Moves the image from -10 to 10 pixels over each 800 ms cycle and restarts without
            // end, until onDestroyView or a dismiss cancels it.
            guideAnimator = ObjectAnimator.ofFloat(binding.ivGuide, "translationY", -10f, 10f).apply {
                duration = 800
                repeatCount = ObjectAnimator.INFINITE
                interpolator = DecelerateInterpolator()
                start()
            }
        }
        // Dismissing cancels the bounce, hides the image and stores the flag, so the guide never
        // returns. The tag chips in addInterest2 do the same on tap.
        binding.ivGuide.setOnClickListener {
            guideAnimator?.cancel()
            it.visibility = View.GONE
            SpUtils.put("user_tag_guide", true)
        }
    }


    /**
     * Precondition: the apply item in WechatApplyViewModel must already hold a value. It is kept
     * in myItem, and the dialog opens only while the fragment is attached; the package the user
     * picks goes to pay.
     */
    fun showU(itt: UbCoinResponse) {
        myItem = viewModel.getWechatItem()?.value!!
        if (isAdded) {
            HomeLockWechatGuide(requireContext(), myItem, itt) {
                pay(it)
            }.apply {
                if (!this.isShowing) show()
            }
        }
    }

    /**
     * Logs an analytics event, then opens the payment route with the package id and price
     * serialized as JSON under "extra_key_json". mark_code is always blank here.
     */
    private fun pay(bean: VipPkgBean) {
        MEvent.onEvent(requireActivity(), "bp_39");

        val params = PaymentDialogActivity.Params()
        params.mark_code = ""
        params.pkg_id = bean.id
        params.price = bean.price
        ARouter.getInstance().build("/base/payment_activity")
            .withString("extra_key_json", JsonParser.object2Json(params)).navigation()
    }

    /**
     * Opens the contact-view guide only while attached. Confirming sends the given id, as a
     * string, to viewModel.pay; the other parameters go straight to the dialog.
     */
    private fun showWechatApply(
        id: Int,
        avarar: String,
        wechat: String,
        isBoolbuy: Boolean,
        price: Int,
        marketprice: Int,
        coin: String
    ) {
        if (isAdded) {
            HomeLookWechatGuide(
                requireContext(),
                avarar,
                wechat,
                isBoolbuy,
                price,
                marketprice,
                coin
            ) {
                viewModel.pay(id.toString())
            }.apply {
                if (!this.isShowing) show()
            }
        }
    }

    /**
     * Shows the special flower explanation at most once per fragment instance, and only once
     * userData exists. If userData is still null on a resume, isShowed stays false and a later
     * resume tries again. It also requires is_special == 1 and an explicitly false
     * "isSendFlowerExplain2"; a null preference skips it.
     */
    override fun onResume() {
        super.onResume()
        val userData = userData
        if (userData != null) {
            if (!isShowed) {
                isShowed = true
                if (userData.ext.is_special == 1) {
                    if (SpUtils.getBoolean("isSendFlowerExplain2") == false) {
                        // The 300 ms delay runs in the lifecycle coroutine scope, so it is
                        // cancelled if the lifecycle is destroyed before the screen starts.
                        lifecycle.coroutineScope.launch {
                            delay(300) // 延迟300ms
                            val dialogIntent = Intent(
                                requireContext(),
                                SpecialSendFlowerExplainDialog::class.java
                            )
                            dialogIntent.putExtra("uid", userData.user.uid)
                            startActivity(dialogIntent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Set by the first onResume that finds userData, which keeps the special explanation from
     * opening on every resume.
     */
    private var isShowed = false

    override fun onPause() {
        super.onPause()
    }

    /**
     * Created by showUserTagGuide and animates binding.ivGuide. It is cancelled and cleared in
     * onDestroyView, since it targets a view of this binding.
     */
    private var guideAnimator: ObjectAnimator? = null

    override fun onDestroyView() {
        guideAnimator?.cancel()
        guideAnimator = null
        super.onDestroyView()
    }

    /**
     * Both RxBus subscriptions are ended here; mCloseSubscription is checked first so an already
     * ended subscription is not unsubscribed again.
     */
    override fun onDestroy() {
        event?.unsubscribeCompat()
        mCloseSubscription?.let {
            if (!it.isUnsubscribed)
                it.unsubscribe()
        }
        super.onDestroy()
    }

    /**
     * setTag runs after toShowData returns. toShowData catches its own exceptions, so the hobby
     * chips are built even when part of the profile failed to fill.
     */
    override fun showData(data: UserInfo) {
        binding.mSubLoading.visibility = View.GONE
        toShowData(data)

        setTag(data.ext.hobby_tags as MutableList<UserInfo.HobbyTags>, data.user)

    }

    /**
     * Builds the hobby chips of the displayed user into mInterestStandardLayout with the home chip
     * background.
     */
    private fun setTag(
        hobbyTagsList: MutableList<UserInfo.HobbyTags>,
        user: UserInfo.User,
    ) {
        val mInterestStandardLayout = binding.mInterestStandardLayout
        addInterest2(
            mInterestStandardLayout,
            hobbyTagsList,
            R.drawable.user_tag_item_home_bg,
            user
        )
    }

    /**
     * Flattens every group's tag list, in order, into one list and shows at most the first five as
     * chips. Example: groups of 3 and 4 tags give 7 tags, so chips for tags 1 to 5 plus a "more"
     * chip. Null or empty groups add nothing.
     */
    private fun addInterest2(
        layout: YFlowLayout,
        data: MutableList<UserInfo.HobbyTags>?,
        bgRes: Int,
        user: UserInfo.User,
    ) {

        // Clearing first makes each showData rebuild the chips rather than add to old ones.
        layout.removeAllViews()
        // One padding unit; chips get four units left and right and one unit top and bottom.
        val padding = layout.resources.getDimensionPixelOffset(com.selmetix.base.R.dimen.qb_px_2)

        val list = mutableListOf<UserInfo.Tag>()
        if (data != null && data.size > 0) {
            data.forEach { itemTop ->
                itemTop.tag?.let { itemList ->
                    if (itemList.size > 0) {
                        itemList.forEach { item ->
                            list.add(item)
                        }
                    }
                }
            }
        }

        val shownTags = mutableListOf<UserInfo.Tag>()
        if (list.size > 5) {
            shownTags.addAll(list.take(5))
        } else {
            shownTags.addAll(list)
        }

        // Each chip needs a non-null title. A tap dismisses the guide for good and opens
        // SameTagUsersDialog with the tag id, title and icon.
        shownTags.forEach { item ->
            val child = UserLabelUtil.getTagView2(
                layout.context,
                item.small_icon,
                item.title!!
            )
            child.setPadding(padding * 4, padding, padding * 4, padding)
            child.setBackgroundResource(bgRes)
            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            child.setOnClickListener {
                guideAnimator?.cancel()
                binding.ivGuide.visibility = View.GONE
                SpUtils.put("user_tag_guide", true)
                val sameTagUsersDialog =
                    Intent(requireContext(), SameTagUsersDialog::class.java)
                sameTagUsersDialog.putExtra("tid", item.id.toString())
                sameTagUsersDialog.putExtra("title", item.title)
                sameTagUsersDialog.putExtra("small_icon", item.small_icon)
                startActivity(sameTagUsersDialog)
            }
            layout.addView(child, lp)
        }


        // The "more" chip is added whenever five chips were shown, which includes a list of
        // exactly five tags. It sends the full grouped list as JSON, plus the profile's gender, to
        // UserTagListDialog.
        if (shownTags.size == 5) {
            val child = UserLabelUtil.getTagView3(layout.context)
            child.setPadding(padding * 4, padding, padding * 4, padding)
            child.setBackgroundResource(bgRes)
            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            child.setOnClickListener {
                guideAnimator?.cancel()
                binding.ivGuide.visibility = View.GONE
                SpUtils.put("user_tag_guide", true)
                val tagListDialog =
                    Intent(requireContext(), UserTagListDialog::class.java)
                tagListDialog.putExtra("gender", user.gender)
                tagListDialog.putExtra("extra_key_json", Gson().toJson(data))
                startActivity(tagListDialog)
            }
            layout.addView(child, lp)
        }

        // Counts the chips actually added, including the "more" chip; this decides whether the
        // guide can show at all.
        val count = layout.childCount
        if (count > 0) {
            showUserTagGuide()
        }
        // The guide is hidden when no chip was added, and layout visibility follows whether any
        // chip was added. This runs after showUserTagGuide.
        if (count == 0) binding.ivGuide.visibility = View.GONE
        layout.visibility = if (count > 0) View.VISIBLE else View.GONE
    }


    /**
     * Set only by showU and read only there.
     */
    private lateinit var myItem: WechatApplyItem
    /**
     * Assigned in onViewCreated before any listener can fire.
     */
    private lateinit var viewModel: WechatApplyViewModel

    /**
     * Fills every section from one UserInfo. The whole body is in one try, so an exception stops
     * the filling at that point and is only printed, and later sections keep whatever they showed
     * before. mIsSelf, mIsLogin and mTheSameSex are set early because showMbti and the more and
     * report buttons read them later in this same call.
     */
    private fun toShowData(data: UserInfo) {
        try {
            val myData = UserRepo.getInstance().getWithSafe(context)
            // The contact row is shown only when the value is not blank.
            if (!data.info.wechat.isNullOrBlank()) {
                binding.tvLlLookWechat.visibility = View.VISIBLE
                binding.tvWechatName.text = data.info.wechat
            } else {
                binding.tvLlLookWechat.visibility = View.GONE
            }
            uid = data.user.uid

            // mIsSelf is false when no own profile is stored.
            mIsSelf = null != myData && myData.user.uid == data.user.uid
            mIsLogin = !requireContext().isNotLogin(false)
            mIsSelfVip = UserInfoUtil.hasVip(context)
            // False if no own profile is stored.
            mTheSameSex = null != myData && myData.user.gender == data.user.gender
            // The gender string that sets isMale chooses the header style. In that branch the
            // header ratio is 0.96 with a random built-in background and a separate tappable
            // avatar, centered. Otherwise the avatar itself fills a 1.3-ratio background and the
            // layout is left-aligned.
            val isMale = data.user.gender == "男"
            val pronoun = if (isMale) "他" else "她"
            if (isMale) {
                binding.mTopLayout.setmRatio(0.96f)
                // The index is zero-padded to two digits: 7 gives "home_bg_header_07" and 12 gives
                // "home_bg_header_12".
                val index = (1..16).random()

                val drawableByName = getDrawableByName(
                    R.drawable::class.java,
                    "home_bg_header_" + (if (index < 10) "0$index" else index)
                )
                binding.mHeadBgView.setImageResource(drawableByName)

                val mHeadLayoutView = binding.mHeadLayoutView
                mHeadLayoutView.visibility = View.VISIBLE
                mHeadLayoutView.setOnClickListener {
                    context?.let { GalleryHelper.preview4(it, data.user.avatar) }
                }
                // The avatar URL is resized through AliPicUtil to 375x360 here, but to 1125x1470
                // in the other branch, where it fills the whole background. Failures fall back to
                // a default image.
                Glide.with(requireContext())
                    .load(AliPicUtil.resizeUrl(data.user.avatar, 375, 360))
                    .error(UserInfoUtil.getDefaultAvatar(data.user.gender))
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(binding.mHeadView)
                binding.mTopLayout2.gravity = Gravity.CENTER_HORIZONTAL
            } else {
                binding.mTopLayout.setmRatio(1.3f)
                binding.mHeadLayoutView.visibility = View.GONE
                Glide.with(requireContext())
                    .load(AliPicUtil.resizeUrl(data.user.avatar, 1125, 1470))
                    .error(R.drawable.home_bg_five_image_default_2)
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(binding.mHeadBgView)
                binding.mTopLayout2.gravity = Gravity.LEFT
            }
            val mVideoLayout = binding.mVideoLayout
            // setVideo decides the video view's visibility, and the check below reads the result.
            mVideoLayout.setVideo(data.user.avatar, data.auth?.video)
            if (mVideoLayout.visibility == View.VISIBLE) {
                // Posting waits for layout so getTop and getBottom are real. min is the scrollY at
                // which the video's bottom edge enters the viewport. max is where its top edge
                // goes under the top-bar dimension and the status bar. Example: top 1200, bottom
                // 1600, viewport 1000, bar 100, status 60 gives min 600 and max 1040.
                mVideoLayout.post(Runnable {
                    val context = getContext()
                    if (context != null) {
                        videoShowScrollYMin =
                            mVideoLayout.getBottom() - binding.mScrollView.getMeasuredHeight()
                        videoShowScrollYMax = (mVideoLayout.getTop()
                                - context.resources
                            .getDimensionPixelOffset(R.dimen.qb_px_44) - SystemUiUtil.getStatusBarHeight(
                            mVideoLayout.context
                        ))
                    }
                })
            }


            val mOnlineView = binding.mOnlineView
            // INVISIBLE, not GONE, so the online dot keeps its space in the row.
            mOnlineView.visibility = if (data.user.isOnline) View.VISIBLE else View.INVISIBLE

            val isGoldVip = UserInfoUtil.isGoldVip(data)
            binding.mNameView.showAnimating(isGoldVip)

            var userName = data.user.name
            // A null name counts as length 0. Longer names are cut to 8 characters plus "...", so
            // a 10-character name shows its first 8 and then "...".
            if (userName?.length ?: 0 > 8) {
                userName = userName!!.subSequence(0, 8).toString() + "..."
            }

            binding.mNameView.text = userName

            val mAgeView = binding.mAgeView
            mAgeView.setText(data.user.age.toString() + "岁")
            val mVipIcon = binding.mVipIcon
            // The gold check comes first, so a gold member never shows the normal icon.
            if (UserInfoUtil.isGoldVip(data)) {
                // Vip显示标签
                mVipIcon.visibility = View.VISIBLE
                mVipIcon.setBackgroundResource(R.drawable.base_icon_vip_status_gold)
            } else if (UserInfoUtil.isNormalVip(data)) {
                mVipIcon.visibility = View.VISIBLE
                mVipIcon.setBackgroundResource(R.drawable.base_icon_vip_status_normal)
            } else {
                mVipIcon.visibility = View.INVISIBLE
            }
            val mRealNameView = binding.mRealNameView
            // Label priority: new user first, then the identity-verified variants, otherwise the
            // label is hidden. Among the verified variants, is_real == 1 with avatar status 1
            // gives the real-avatar text, is_real == 1 alone gives the real-person text, and
            // anything else gives the plain verified text.
            if (data.user.isNewer) {
                // 新用户显示标签
                mRealNameView.setBackgroundResource(R.drawable.home_bg_five_mask_9)
                mRealNameView.setTextColor(Color.parseColor("#E6B0FF"))
                mRealNameView.text = "新用户"
            } else if (data.status != null && data.status!!.is_identity == 1) {
                // 实名认证标签
                mRealNameView.setBackgroundResource(R.drawable.home_bg_five_mask_5)
                mRealNameView.setTextColor(resources.getColor(R.color.color_f6f6f6))
                if (data.status != null && data.status!!.is_real == 1) {
                    if (data.auth?.avatar?.status == 1) {
                        mRealNameView.text = "实名·真实头像"
                    } else {
                        if (data.status != null && data.status!!.is_real == 1) {
                            mRealNameView.text = "实名·真人认证"
                        } else {
                            mRealNameView.text = "实名认证"
                        }
                    }
                } else {
                    if (data.status != null && data.status!!.is_real == 1) {
                        mRealNameView.text = "实名·真人认证"
                    } else {
                        mRealNameView.text = "实名认证"
                    }
                }
            } else {
                mRealNameView.visibility = View.GONE
            }

            // The label's text is always built, but the label is visible only when plan_marry_time
            // is non-empty.
            val mMarryView = binding.mMarryView
            mMarryView.visibility =
                if (!TextUtils.isEmpty(data.info.plan_marry_time)) View.VISIBLE else View.GONE
            mMarryView.setBackgroundResource(R.drawable.home_bg_five_mask_5)
            mMarryView.setTextColor(resources.getColor(R.color.color_f6f6f6))
            mMarryView.setText("想要" + data.info.plan_marry_time + "结婚")
            // With the real-name label absent, the left margin is removed so the row starts flush.
            if (mRealNameView.visibility != View.VISIBLE) {
                mMarryView.setMarginLeft(0)
            }
            val mTruenessButton = binding.mTruenessButton
            // The button shows only for levels 3 and 4; levels 1 to 4 each map to their own text,
            // and any other value gets the unknown text.
            mTruenessButton.visibility = if (data.ext.authenticity_level == 3 || data.ext.authenticity_level == 4) View.VISIBLE else View.GONE

            binding.mTruenessView.setText(
                when (data.ext.authenticity_level) {
                    1 -> "综合分低"
                    2 -> "综合分中"
                    3 -> "综合分高"
                    4 -> "综合分优秀"
                    else -> "综合分未知"
                }
            )


            val mMaskView = binding.mMaskView
            // Mask priority is super-like-me, then like-me, then exposure. The tag set on
            // mMaskButton drives onClick: 1 opens the super-like screen, 2 the super-boom screen,
            // and null does nothing. A female profile gets the alternate super-like image.
            if (data.ext.isIs_super_like_me) {
                // 超级心动
                mMaskView.visibility = View.VISIBLE
                if (data.user.gender == "女") {
                    mMaskView.setBackgroundResource(R.drawable.home_icon_five_super_like_a_3)
                } else {
                    mMaskView.setBackgroundResource(R.drawable.home_icon_five_super_like_3)
                }
                binding.mMaskButton.visibility = View.VISIBLE
                binding.mMaskButton.tag = 1
            } else if (data.ext.isIs_like_me) {
                // 心动
                mMaskView.visibility = View.VISIBLE
                mMaskView.setBackgroundResource(R.drawable.home_icon_five_like_me)
                binding.mMaskButton.visibility = View.VISIBLE
                binding.mMaskButton.tag = null
            } else if (data.ext.is_exposure == 1) {
                // 超级暴击
                mMaskView.visibility = View.VISIBLE
                mMaskView.setBackgroundResource(R.drawable.home_icon_five_super_boom)
                binding.mMaskButton.visibility = View.VISIBLE
                binding.mMaskButton.tag = 2
            } else {
                mMaskView.visibility = View.INVISIBLE
                mMaskView.setBackgroundResource(0)
                binding.mMaskButton.visibility = View.GONE
                binding.mMaskButton.tag = null
            }
            // Assumes the mask's parent uses MarginLayoutParams; its top margin uses the m_px_16
            // dimension for isMale and m_px_30 otherwise, and reassigning the params applies it.
            val parent = mMaskView.parent as View
            val params: ViewGroup.MarginLayoutParams =
                parent.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = resources.getDimensionPixelOffset(
                if (isMale) R.dimen.m_px_16 else R.dimen.m_px_30
            )
            parent.layoutParams = params

            // 关于咱们
            val mAboutLayout = binding.mAboutLayout
            mAboutLayout.visibility =
                if (!TextUtils.isEmpty(data.info.about_me)) View.VISIBLE else View.GONE
            if (!TextUtils.isEmpty(data.info.about_me)) {
                binding.mAboutView.text = data.info.about_me
            }
            // 情感经历
            binding.mExperienceView.text = data.info.emotion_experience
            // 家庭情况
            binding.mFamilyView.text = data.info.family_desc
            // 事业规划
            binding.mJobPlanView.text = data.info.profession_plan


            // Video and the first album are shown one or the other. That album gets the photos in
            // reversed order, while mAlbumLayout2 always gets them in their original order.
            if (binding.mVideoLayout.visibility == View.VISIBLE) {
                // 播放视频，不显示相册
                binding.mAlbumLayout.visibility = View.GONE
            } else {
                val mAlbumLayout: AlbumLayout = binding.mAlbumLayout
                mAlbumLayout.setPhotos(
                    data.photos?.reversed()?.toMutableList(),
                    false
                ) {
                    data
                }
            }
            binding.mAlbumLayout2.setPhotos(data.photos, true) {
                data
            }

            // 基础信息（固定列表）
            val list = UserDetailUtil.addBaseInfo(binding.mInfoLayout, data);
            val baseInfoItems =
                UserLabelUtil2.addBaseInfo(
                    data,
                    list
                )
            baseList = mutableListOf<UserProfile>()
            baseInfoItems.forEach {

                val icon = when (it.getIntValue("type")) {
                    1 -> R.drawable.ic_label
                    2 -> R.drawable.ic_label3
                    3 -> R.drawable.ic_label5
                    4 -> R.drawable.ic_label2
                    5 -> R.drawable.ic_label4
                    6 -> R.drawable.ic_label_11
                    7 -> R.drawable.ic_label12
                    8 -> R.drawable.ic_label3
                    9 -> R.drawable.ic_label6
                    10 -> R.drawable.ic_label7
                    11 -> R.drawable.ic_label15
                    12 -> R.drawable.ic_label14
                    13 -> R.drawable.ic_label8
                    14 -> R.drawable.ic_label10
                    15 -> R.drawable.ic_label9
                    16 -> R.drawable.ic_label12
                    17 -> R.drawable.ic_label1
                    18 -> R.drawable.ic_label3
                    else -> 0
                }
                (baseList as MutableList<UserProfile>).add(
                    UserProfile(
                        icon,
                        it.getString("value")
                    )
                )
            }
            binding.recyclerBaseInfo.layoutManager = FlowLayoutManager()
            binding.recyclerBaseInfo.adapter = UserProfileAdapter(baseList!!)

            //择偶标准（固定列表）
            val loveStandardItems =
                UserLabelUtil.addLoveStandard(data.mate_ask);

            loveList = mutableListOf<UserProfile>()
            // Each entry holds its text at index 0 and a type code at index 1. Unknown codes fall
            // back to ic_label, unlike the base list, which uses 0. Entries with empty text are
            // skipped, and the section hides when none are kept.
            loveStandardItems.forEach {
                val icon = when (it[1]) {
                    1 -> R.drawable.ic_label
                    2 -> R.drawable.ic_label3
                    3 -> R.drawable.ic_label5
                    4 -> R.drawable.ic_label2
                    5 -> R.drawable.ic_label4
                    6 -> R.drawable.ic_label_11
                    7 -> R.drawable.ic_label12
                    8 -> R.drawable.ic_label3
                    9 -> R.drawable.ic_label6
                    10 -> R.drawable.ic_label7
                    11 -> R.drawable.ic_label15
                    12 -> R.drawable.ic_label14
                    13 -> R.drawable.ic_label8
                    14 -> R.drawable.ic_label10
                    15 -> R.drawable.ic_label9
                    16 -> R.drawable.ic_label12
                    17 -> R.drawable.ic_label1
                    18 -> R.drawable.ic_label3
                    else -> R.drawable.ic_label
                }
                if (!TextUtils.isEmpty(it[0].toString())) {
                    loveList!!.add(
                        UserProfile(
                            icon,
                            it[0] as String
                        )
                    )
                }
            }
            binding.recyclerLoveStandard.layoutManager = FlowLayoutManager()
            binding.recyclerLoveStandard.adapter = UserProfileAdapter(loveList!!)

            binding.llLove.visibility =
                if (loveList!!.size != 0) View.VISIBLE else View.GONE


            // The verification chips are this parent's children 1 to authSize; child 0 is not one
            // of the chips.
            val frLayout = binding.mAuthExpendButton.parent as ViewGroup

            // 根据认证状态动态排序
            val authItems: List<JSONObject> = UserLabelUtil.sortAuthInfo(
                data,
                R.drawable.home_icon_five_auth_house,
                R.drawable.home_icon_five_auth_education,
                R.drawable.home_icon_five_auth_car,
                R.drawable.home_icon_five_auth_person,
                R.drawable.home_icon_five_auth_name,
                R.drawable.home_icon_five_auth_job
            )

            // Each item carries "status" (1 means verified), "name", "icon", "alertTitle" and
            // "alertContent".
            val authSize = authItems.size

            val hasAnyAuth = authItems.any {
                it.getIntValue("status") == 1
            }

            val authCount = authItems.count {
                it.getIntValue("status") == 1
            }

            // Three layouts. With none verified, frAuth is hidden and the chips are cleared. With
            // exactly one verified, the chips are hidden and the llAuth card is filled from that
            // item. With two or more, each chip is labeled, selected if verified and tagged with
            // its item for jumpAuth.
            if (hasAnyAuth) {
                binding.frAuth.visibility = View.VISIBLE

                if (authCount == 1) {
                    for (idx in 1..authSize) {
                        val tv = frLayout.getChildAt(idx)
                        tv?.let {
                            it.visibility = View.GONE
                        }
                    }
                    binding.mAuthExpendButton.visibility = View.GONE
                    binding.mAuthEmptyView.visibility = View.GONE

                    binding.llAuth.visibility = View.VISIBLE
                    binding.llAuthLabel.visibility = View.GONE

                    authItems.forEach { item ->
                        if (item.getIntValue("status") == 1) {
                            // The pronoun was chosen earlier from the profile's gender.
                            binding.tvAuthLabel.text = "${pronoun}已完成${item.get("name")}信息"
                            binding.ivAuth.isSelected = true
                            binding.ivAuth.setImageResource(item.get("icon") as Int)
                            binding.tvAuthTitle.text = "${item.get("alertTitle")}"
                            binding.tvAuthContent.text = "${item.get("alertContent")}"
                        }
                    }


                } else {
                    binding.mAuthExpendButton.visibility = View.VISIBLE
                    binding.mAuthEmptyView.visibility = View.GONE

                    binding.llAuthLabel.visibility = View.VISIBLE


                    // Only verified chips among the first three indexes are shown. Example: six
                    // items verified at indexes 0, 2, 4 and 5 show chips 0 and 2 and hide 4 and 5,
                    // and with four verified the expand button appears.
                    for (idx in 0 until authSize) {
                        val authItem = authItems[idx]
                        val tv: TextView = frLayout.getChildAt(idx + 1) as TextView
                        tv.text = authItem.getString("name")
                        tv.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            authItem.getIntValue("icon"),
                            0,
                            0
                        )
                        tv.isSelected = authItem.getIntValue("status") == 1
                        tv.tag = authItem
                        if (authItem.getIntValue("status") == 1 && idx < 3) tv.visibility =
                            View.VISIBLE else tv.visibility =
                            View.GONE
                    }
                    val authCount = authItems.count {
                        it.getIntValue("status") == 1
                    }
                    binding.mAuthExpendButton.visibility =
                        if (authCount > 3) View.VISIBLE else View.GONE
                    binding.llAuth.visibility = View.GONE

                    binding.llAuthLabel.visibility = View.VISIBLE
                }
            } else {
                for (idx in 1..authSize) {
                    val tv = frLayout.getChildAt(idx)
                    tv?.let {
                        it.visibility = View.GONE
                    }
                }
                binding.mAuthExpendButton.visibility = View.GONE
                binding.mAuthEmptyView.visibility = View.VISIBLE

                binding.llAuth.visibility = View.GONE

                binding.llAuthLabel.visibility = View.VISIBLE

                binding.frAuth.visibility = View.GONE
            }

            // 人格类型
            showMbti()

            // 动态列表
            val mDynamicLayout: DynamicLayout = binding.mDynamicLayout
            // The dynamics count defaults to 0 when ext or the count is missing.
            mDynamicLayout.setData(
                data.user.uid,
                data.ext?.dynamics_count ?: 0,
                data.ext?.dynamics2
            )


            val mSuperLikeButton = binding.mSuperLikeButton
            // The super-like image follows the viewer's own stored gender, not the profile's.
            val myInfo = UserRepo.getInstance().get(
                mSuperLikeButton.getContext()
            )
            if (myInfo?.user?.gender == "女") {
                mSuperLikeButton.setImageResource(R.drawable.home_icon_five_super_like_a_long)
            } else {
                mSuperLikeButton.setImageResource(R.drawable.home_icon_five_super_like_long)
            }

            // The more and report buttons are hidden on one's own profile.
            binding.mMoreButton.visibility = if (mIsSelf) View.GONE else View.VISIBLE
            binding.mReportButton.visibility =
                if (mIsSelf) View.GONE else View.VISIBLE

            val mIpIdView = binding.mIpIdView
            // The IP part is left out when the city is empty. Example: city X and uid 123 give
            // "IP：X", seven spaces, then "ID：123"; an empty city gives just "ID：123".
            mIpIdView.setText(
                ((if (TextUtils.isEmpty(data.ext?.ip_city)) "" else "IP：" + data.ext?.ip_city + "       ") +
                        "ID：" + data.user.uid)
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The personality card shows only when the viewer is logged in, it is not their own profile,
     * the genders differ and the other personality id is positive; otherwise its parent is hidden.
     * Without any personality data nothing changes. mTheSameSex is false when no own profile is
     * stored, so it never blocks in that case.
     */
    override fun showMbti() {
        // MBTI
        val mMbtiInfoLayout = binding.mMbtiInfoLayout
        val data = data
        if (data != null && data.ext != null && data.ext.personality != null) {
            if (data.ext.personality.other != null && data.ext.personality.other.id > 0 && mIsLogin
                && !mIsSelf && !mTheSameSex
            ) {
                val parent = mMbtiInfoLayout.parent as ViewGroup
                parent.visibility = View.VISIBLE
                mMbtiInfoLayout.setData(data.ext.personality.other)

                // The "MBTI" argument is one-shot. It is removed before jumpMbti(true), so later
                // showData calls do not jump again.
                val isFromSingle = requireArguments().getBoolean("MBTI", false)
                if (isFromSingle) {
                    requireArguments().remove("MBTI")
                    jumpMbti(true)
                }
            } else {
                val parent = mMbtiInfoLayout.parent as ViewGroup
                parent.visibility = View.GONE
            }
        }
    }

    /**
     * Every button is routed through onClick. The long-press is attached only if the user is
     * logged in when the view is created.
     */
    private fun setListeners() {
        binding.mTruenessButton.setOnClickListener(this)
        binding.mMaskButton.setOnClickListener(this)
        binding.mAuthExpendButton.setOnClickListener(this)
        binding.mAuthTipButton.setOnClickListener(this)
        binding.mAuthView1.setOnClickListener(this)
        binding.mAuthView2.setOnClickListener(this)
        binding.mAuthView3.setOnClickListener(this)
        binding.mAuthView4.setOnClickListener(this)
        binding.mAuthView5.setOnClickListener(this)
        binding.mAuthView6.setOnClickListener(this)
        binding.mMbtiMatchButton.setOnClickListener(this)
        binding.mMbtiInfoLayout.setOnClickListener(this)
        if (!requireContext().isNotLogin(false)) {
            // A long-press opens the more dialog unless this is one's own profile. It returns
            // false, so the long-click is not consumed.
            binding.mRootView.setOnLongClickListener {
                if (!mIsSelf) {
                    moreClick()
                }
                false
            }
        }


        binding.mSuperLikeButton.setOnClickListener(this)
        binding.mMoreButton.setOnClickListener(this)
        binding.mReportButton.setOnClickListener(this)

        binding.btnLookWechat.setOnClickListener(this)
    }

    /**
     * Two gates run before dispatch: quick repeated taps are dropped, and nothing happens when the
     * user is not logged in. After that, views are matched by identity.
     */
    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        if (requireContext().isNotLogin()) {
            return
        }
        if (v === binding.mTruenessButton) {
            // 高质量说明
            jumpTruenessTip()
        } else if (v === binding.mMaskButton) {
            if (v.tag == 1) {
                jumpSuperLike()
            } else if (v.tag == 2) {
                jumpSuperBoom()
            }
        } else if (v === binding.mAuthExpendButton) {
            // Expanding reveals whichever of the last three chip views is selected, meaning
            // verified, and then removes the expand button.
            binding.mAuthView4.visibility =
                if (binding.mAuthView4.isSelected) View.VISIBLE else View.GONE
            binding.mAuthView5.visibility =
                if (binding.mAuthView5.isSelected) View.VISIBLE else View.GONE
            binding.mAuthView6.visibility =
                if (binding.mAuthView6.isSelected) View.VISIBLE else View.GONE
            binding.mAuthExpendButton.visibility = View.GONE
        } else if (v === binding.mAuthView1 || v === binding.mAuthView2 || v === binding.mAuthView3
            || v === binding.mAuthView4
            || v === binding.mAuthView5
            || v === binding.mAuthView6
        ) {
            // The tag is the JSON item set on the chip in toShowData's multi-item branch.
            jumpAuth(v.tag as JSONObject)
        } else if (v === binding.mAuthTipButton) {
            showAuthTip()
        } else if (v === binding.mMbtiMatchButton) {
            // 匹配
            jumpMbti(true)
        } else if (v === binding.mMbtiInfoLayout) {
            // 人格详情
            jumpMbti(false)
        } else if (v === binding.mMoreButton || v === binding.mReportButton) {
            moreClick()
        } else if (v === binding.mSuperLikeButton) {
            MEvent.onEvent(
                context,
                "bp_99"
            )
            // Nothing is sent before userData has loaded.
            userData?.let {
                sendSuperLike(it.user.uid)
            }
        } else if (v === binding.btnLookWechat) {
            isAdded()
            val context = requireContext()
            // Sends a contact apply request for the uid stored by toShowData, with a fixed "0"
            // argument.
            mViewModel.wechatApply(context, this.uid, "0")
        }

    }

    /**
     * Logs an analytics event, then opens MoreDialog with the current online-remind state. Nothing
     * opens before data has loaded.
     */
    private fun moreClick() {
        MEvent.onEvent(
            requireContext(),
            "bp_96"
        )
        data?.let {
            moreDialog.show(it.ext != null && it.ext.isOnline_remind)
        }
    }

    /**
     * Maps MoreDialog's action codes to actions. 1 and 2 turn hidden visits on and off, 4 and 5
     * turn reminders on and off, and any code outside 1 to 8 is ignored.
     */
    override fun moreClick(type: Int) {
        when (type) {
            1 -> hideVisit(true)
            2 -> hideVisit(false)
            3 -> share()
            4 -> remindSet(true)
            5 -> remindSet(false)
            6 -> report()
            7 -> black()
            8 -> pingBi()
        }
    }

    /**
     * Opens the super-like route with the uid wrapped as JSON under "extra_key_json".
     */
    fun sendSuperLike(uid: String) {
        ARouter.getInstance().build("/home/activity_super_like_dialog")
            .withString("extra_key_json", AppJsonHelper.getUidJson(uid)).navigation()
    }

    override fun refreshMoreDialog() {
        // Assumes data has loaded. data returning null here throws.
        moreDialog.refresh(data!!.ext.isOnline_remind)
    }

    /**
     * Returns quietly when detached; otherwise shows a confirm-only dialog with left-aligned
     * content.
     */
    private fun showAuthTip() {
        val context: Context = context ?: return
        AlertDialog.Builder(context)
            .setTitle("说明")
            .setContent(
                "该内容为用户主动对自身真实性的证明，需要用户主动上传对应的资料，证明自身的实名、房产、车辆、学历、工作情况，平台会对其上传资料做初步核实，但不排除仍有极少部分用户通过盗取、借用、伪造等方式蒙混过关，不代表该用户的信息100%真实。请大家在积极交友的同时，注意交友风险。"
            )
            .setConfirmLabel("我知道了")
            .setContentGravity(Gravity.LEFT)
            .isConfirmOnly(true)
            .create()
            .show()
    }

    /**
     * Does nothing before userData has loaded; otherwise it passes the special flag, uid and
     * avatar to checkIsShowLoveGift.
     */
    fun sendLoveGift() {
        userData?.let {
            val isSpecial = it.ext.is_special
            val uid = it.user.uid
            val imgUrl = it.user.avatar
            checkIsShowLoveGift(isSpecial, uid, imgUrl)
        }
    }


    /**
     * Explanation screens come before sending. A special user whose "isSendFlowerExplain2" flag is
     * false gets the special explanation; otherwise anyone whose "isSendFlowerExplain" flag is
     * false gets the regular one. Both cases return without sending. A null flag counts as already
     * seen. Example: isSpecial 1, flag2 true and flag1 false shows the regular screen.
     */
    private fun checkIsShowLoveGift(isSpecial: Int, uid: String, imgUrl: String) {
        val isTipsGiftShowed = SpUtils.getBoolean("isSendFlowerExplain")
        val isTipsGiftShowed2 = SpUtils.getBoolean("isSendFlowerExplain2")
        if (isSpecial == 1 && isTipsGiftShowed2 == false) {
            val sendFlowerExplain =
                Intent(requireContext(), SpecialSendFlowerExplainDialog::class.java)
            sendFlowerExplain.putExtra("uid", uid)
            sendFlowerExplain.putExtra("imgUrl", imgUrl)
            startActivity(sendFlowerExplain)
            return
        } else if (isTipsGiftShowed == false) {
            val sendFlowerExplain = Intent(requireContext(), SendFlowerExplainDialog::class.java)
            sendFlowerExplain.putExtra("uid", uid)
            sendFlowerExplain.putExtra("imgUrl", imgUrl)
            startActivity(sendFlowerExplain)
            return
        }
        // Reached only when no explanation screen opened; the lazy task is created here on first
        // use.
        sendFlowerTask.sendFlower(uid)

    }
}
