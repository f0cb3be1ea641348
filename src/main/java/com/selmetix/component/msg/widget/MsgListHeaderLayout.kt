/*
 * Shows a header with three counters (likes received, likes given, visits), first filled from the
 * cached user in UserRepo and later overwritten by refreshRedDot. Taps on the like-me and visit
 * buttons log an analytics event and post a sticky EventBus event, while the I-like button
 * navigates through ARouter to a route picked by role. While attached, the view listens on RxBus
 * for ClearDotByeTypeEvent to hide a badge and store its tagged count through UserRepo. Detaching
 * drops those subscriptions and pauses the avatar flipper, which is restarted on the next attach.
 */
package com.selmetix.component.msg.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.event.ClearDotByeTypeEvent
import com.selmetix.base.event.ClearRedDotEvent
import com.selmetix.base.event.MsgHearderLikeMeEvent
import com.selmetix.base.event.MsgHearderVisitMeEvent
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.unsubscribeCompat
import com.selmetix.component.msg.databinding.MsgLayoutMsgListHeaderBinding
import com.selmetix.component.msg.https.prsenter.MsgListHeaderPresenter
import org.greenrobot.eventbus.EventBus
import rx.Subscription

class MsgListHeaderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs),
    View.OnClickListener {

    private val binding: MsgLayoutMsgListHeaderBinding

    private var clearRedDotSubscription: Subscription? = null
    private var clearDotSubscription: Subscription? = null

    /**
     * Set only when detaching stopped a flipper that was running, so attaching restarts just that
     * case and never starts a flipper the presenter left idle.
     */
    private var resumeFlipping = false

    /**
     * True when role equals 1; fixed at construction, it picks both the two titles and the route
     * of the I-like button.
     */
    private val isHn: Boolean

    init {
        binding = MsgLayoutMsgListHeaderBinding.inflate(LayoutInflater.from(context), this, true)

        binding.mLikeMeButton.setOnClickListener(this)
        binding.mILikeButton.setOnClickListener(this)
        binding.mVisitButton.setOnClickListener(this)

        val userInfo = UserRepo.getInstance().get(context)
        // A missing user or missing count shows 0 rather than blank text.
        binding.mLikeMeCount.text = (userInfo?.user?.liked_count ?: 0).toString()
        binding.mILikeCount.text = (userInfo?.user?.like_count ?: 0).toString()
        binding.mVisitCount.text = (userInfo?.visit_count ?: 0).toString()

        isHn = userInfo?.user?.role == 1
        binding.mLikeMeTitle.text = if (isHn) "粉丝" else "喜欢我"
        binding.mILikeTitle.text = if (isHn) "收藏" else "我喜欢"

        // The flipper starts only once three avatars are loaded; a null list or one with fewer
        // than three entries, for example two, returns early and leaves the avatars and flipper
        // untouched.
        MsgListHeaderPresenter(context)
            .get {
                if (it == null || it.size < 3) {
                    return@get
                }
                ILProxy.with(context).show(it[0], binding.mLikeMeHead1)
                ILProxy.with(context).show(it[1], binding.mLikeMeHead2)
                ILProxy.with(context).show(it[2], binding.mLikeMeHead3)

                binding.mLikeMeFlipper.startFlipping()
            }
    }

    override fun onClick(v: View) {
        // Rapid repeat taps are dropped before any branch runs, so one burst posts or navigates at
        // most once.
        if (ClickUtils.isFastClick()) {
            return
        }
        when (v) {
            binding.mLikeMeButton -> {
                MEvent.onEvent(context, "bp_45")
                // A sticky post keeps the event on the bus, so a subscriber that registers after
                // this tap still receives it.
                EventBus.getDefault().postSticky(MsgHearderLikeMeEvent())
            }

            binding.mILikeButton -> {
                ARouter.getInstance().build(if (isHn) "/msg/favorite__activity" else "/msg/guanzhu__activity").navigation()
            }

            binding.mVisitButton -> {
                MEvent.onEvent(context, "bp_46")
                EventBus.getDefault().postSticky(MsgHearderVisitMeEvent())
            }
        }
    }

    private fun clearLikeMeBadge() {
        binding.mLikeMeBadge.apply {
            if (visibility == View.VISIBLE) {
                // the badge's tag holds its count
                val count = tag as? Int ?: 0
                // Acting only while the badge is visible means a repeated clear event stores
                // nothing again; a tag that is not an Int stores 0.
                UserRepo.getInstance().setFensiCount(this@MsgListHeaderLayout.context, count)
                visibility = View.GONE
            }
        }
    }

    private fun clearVisitBadge() {
        binding.mVisitBadge.apply {
            if (visibility == View.VISIBLE) {
                val count = tag as? Int ?: 0
                UserRepo.getInstance().setVisitCount(this@MsgListHeaderLayout.context, count)
                visibility = View.GONE
            }
        }
    }

    /**
     * Note the crossed naming: like fills the I-like count and liked fills the like-me count; any
     * argument left out resets its counter to 0, and badges are not touched.
     */
    fun refreshRedDot(like: Int = 0, liked: Int = 0, visit: Int = 0) {
        binding.mLikeMeCount.text = liked.toString()
        binding.mILikeCount.text = like.toString()
        binding.mVisitCount.text = visit.toString()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (resumeFlipping) {
            resumeFlipping = false
            binding.mLikeMeFlipper.startFlipping()
        }

        // ClearRedDotEvent is received but ignored
        clearRedDotSubscription = RxBus.getInstance().toObservable(ClearRedDotEvent::class.java)
            .subscribe { }

        // An event with isLikeMe set clears the like-me badge; every other event clears the visit
        // badge.
        clearDotSubscription = RxBus.getInstance().toObservable(ClearDotByeTypeEvent::class.java)
            .subscribe { event ->
                if (event.isLikeMe) {
                    clearLikeMeBadge()
                } else {
                    clearVisitBadge()
                }
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Each attach creates new subscriptions, so without unsubscribing here every reattach
        // would add another listener that still acts on this detached view.
        clearRedDotSubscription?.apply {
            unsubscribeCompat()
        }
        clearDotSubscription?.apply {
            unsubscribeCompat()
        }

        binding.mLikeMeFlipper.apply {
            if (isFlipping) {
                resumeFlipping = true
                stopFlipping()
            }
        }
    }
}
