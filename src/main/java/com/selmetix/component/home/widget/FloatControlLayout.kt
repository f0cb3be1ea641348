/*
 * Shows a floating home-screen control that loads items through FloatControlTask and displays them
 * either as a banner that drops in and then slides to the right edge, or as an endlessly looping
 * ViewPager2 carousel of icons. init registers for EventBus and RxBus events, wires the pager
 * callback and starts the fetch, and release undoes those registrations. setResult takes the
 * banner path only when LimitedOperateRepo allows it. When the banner finishes sliding out, the
 * carousel takes over, showing only the items with carousel == 1. A click logs an analytics event,
 * follows the item's route and records its type in clickType. A later payment, gift,
 * content-selected event or resume then removes items of that type from the shared list.
 */
package com.selmetix.component.home.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.peltaza.libs.imageloader.ILProxy
import com.peltaza.libs.wpay.api.event.PayResultEvent
import com.selmetix.base.Router
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.event.HiContentSelectedEvent
import com.selmetix.base.repo.LimitedOperateRepo
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.setCurrentItem
import com.selmetix.base.utils.setHeightRes2
import com.selmetix.base.utils.unsubscribeCompat
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.LayoutHomeFloatControlBinding
import com.selmetix.component.home.event.VipMonthGiftGetEvent
import com.selmetix.component.home.response.FloatControlResponse
import com.selmetix.component.home.task.FloatControlTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Subscription

class FloatControlLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: LayoutHomeFloatControlBinding
    private val offsetY: Float
    private val task: FloatControlTask
    /**
     * Shared by setResult, cut, the adapter and removeItemByType; cut and removeItemByType change
     * it in place, so the adapter must be notified after each change.
     */
    private var list: MutableList<FloatControlResponse.Item>? = null
    private var inited = false
    private var hiContentSelectedSubscription: Subscription? = null
    /**
     * Holds the type of the last clicked item that had a route; -1 means no removal is pending.
     */
    private var clickType = -1

    init {
        visibility = GONE
        clipChildren = false
        clipToPadding = false
        binding = LayoutHomeFloatControlBinding.inflate(LayoutInflater.from(context), this, true)
        offsetY = context.resources.getDimension(R.dimen.qb_px_112)
        // The context must be an Activity, or this cast throws when the view is constructed.
        task = FloatControlTask(context as Activity, object : BaseTask.OnLoadListener<FloatControlResponse> {
            override fun onSuccess(response: FloatControlResponse) {
                // Null entries are dropped; a null or empty result hides the whole view in
                // setResult.
                setResult(response.items?.filterNotNull()?.toMutableList())
            }

            override fun onError(errorBean: ErrorBean) {
                visibility = GONE
            }
        })
    }

    fun init() {
        // Makes repeated calls harmless, so the EventBus and RxBus registrations happen once.
        if (inited) {
            return
        }
        inited = true
        EventBus.getDefault().register(this)
        hiContentSelectedSubscription = RxBus.getInstance().toObservable(HiContentSelectedEvent::class.java).subscribe {
            // A type 5 item is removed only once content selection is reported after its click.
            if (clickType == 5) {
                removeItemByType(clickType)
                clickType = -1
            }
        }
        binding.mFcSmallLayout.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Any drag or settle cancels the pending auto-advance, and onPageSelected
                // schedules the next one, so the carousel advances 3 seconds after each page it
                // lands on.
                if (state != ViewPager2.SCROLL_STATE_IDLE) {
                    delayCancel()
                }
            }

            override fun onPageSelected(position: Int) {
                delayNext()
            }
        })
        task.fetch()
    }

    fun release() {
        EventBus.getDefault().unregister(this)
        hiContentSelectedSubscription?.unsubscribeCompat()
        task.onDestroy()
    }

    private fun setResult(l: MutableList<FloatControlResponse.Item>?) {
        list = l
        if (l.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // The banner shows only the first item; the remaining items reach the carousel later, once
        // centerTranslateOut calls cut.
        if (LimitedOperateRepo.can(LimitedOperateRepo.Key.floatControlCenterEnter)) {
            val item = l[0]
            val centerLayout = binding.mFcCenterLayout
            centerLayout.visibility = VISIBLE
            val smallLayout = binding.mFcSmallLayout
            smallLayout.visibility = GONE
            ILProxy.with(context).show(item.icon, binding.mFcIconView1)
            binding.mFcTitleView.text = item.title
            // Type 7 gets a short grey style with no subtitle or arrow, and type 6 a short gold
            // style. Any other type gets the taller white-text style with item.content as its
            // subtitle. Type 6 never sets the subtitle text, so the text already in the view
            // decides its visibility.
            when (item.type) {
                7 -> {
                    binding.mFcCenterLayout.setBackgroundResource(R.drawable.home_bg_float_control_vip_normal)
                    binding.mFcCenterLayout.setHeightRes2(R.dimen.qb_px_28)
                    binding.mFcTitleView.setTextColor(Color.parseColor("#6C7996"))
                    binding.mFcSubTitleView.visibility = GONE
                    binding.mFcArrow.visibility = GONE
                }
                6 -> {
                    binding.mFcCenterLayout.setBackgroundResource(R.drawable.home_bg_float_control_vip_gold)
                    binding.mFcCenterLayout.setHeightRes2(R.dimen.qb_px_28)
                    binding.mFcTitleView.setTextColor(Color.parseColor("#865432"))
                }
                else -> {
                    binding.mFcCenterLayout.setBackgroundResource(R.drawable.home_bg_float_control_default)
                    binding.mFcCenterLayout.setHeightRes2(R.dimen.qb_px_40)
                    binding.mFcTitleView.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.mFcSubTitleView.text = item.content
                }
            }
            binding.mFcSubTitleView.visibility = if (item.type == 7 || TextUtils.isEmpty(binding.mFcSubTitleView.text)) GONE else VISIBLE
            binding.mFcArrow.visibility = if (item.route == null || item.type == 7) GONE else VISIBLE
            if (item.route != null) {
                // A click listener is set only when there is a route.
                binding.mFcCenterLayout.setOnClickListener { event(item) }
            }
            // The view starts 30 units above its resting y and is transparent. Over 300 ms it
            // drops into place and fades in, and then the banner begins its slide out.
            y = offsetY - resources.getDimension(R.dimen.qb_px_30)
            alpha = 0f
            animate().y(offsetY).alpha(1f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    centerTranslateOut()
                }
            }).start()
        } else {
            binding.mFcCenterLayout.visibility = GONE
            // Without the banner, the carousel shows at once at the resting position.
            y = offsetY
            cut()
            smallSlide()
        }
    }

    /**
     * Keeps only items whose carousel is 1; iterating backwards lets removeAt run without skipping
     * the next element.
     */
    private fun cut() {
        val list = this.list ?: return
        if (list.isNullOrEmpty()) {
            return
        }
        for (i in list.indices.reversed()) {
            if (list[i].carousel != 1) {
                list.removeAt(i)
            }
        }
    }

    private fun centerTranslateOut() {
        val layout = binding.mFcCenterLayout
        // Leaves part of the banner showing at the right edge. For example, a 1080-wide view with
        // an 80-wide icon gives x = 1040. If no carousel items remain, x becomes 1120 instead,
        // which moves the banner fully off the right edge.
        var x = measuredWidth - binding.mFcIconView1.measuredWidth / 2f
        cut()
        if (list.isNullOrEmpty()) {
            x = measuredWidth + binding.mFcIconView1.measuredWidth / 2f
        }
        // Waits 3 seconds, slides for 800 ms, then hides the banner and starts the carousel.
        layout
            .animate()
            .x(x)
            .setStartDelay(3000)
            .setDuration(800)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    layout.visibility = GONE
                    smallSlide()
                }
            }).start()
    }

    /**
     * Moves to the next virtual page, passing 300 to the setCurrentItem helper.
     */
    private val delayRunnable = Runnable { binding.mFcSmallLayout.setCurrentItem(binding.mFcSmallLayout.currentItem + 1, 300) }

    private fun delayNext() {
        // With one item the adapter reports a single page, so there is nothing to advance to.
        if (binding.mFcSmallLayout.visibility == VISIBLE && (list?.size ?: 0) > 1) {
            binding.mFcSmallLayout.postDelayed(delayRunnable, 3000)
        }
    }

    private fun delayCancel() {
        binding.mFcSmallLayout.removeCallbacks(delayRunnable)
    }

    fun smallSlide() {
        val layout = binding.mFcSmallLayout
        layout.visibility = VISIBLE
        // Clears the hidden or shown state that smallInOut keeps in the tag, so its next call
        // always animates.
        layout.tag = null
        delayCancel()
        val list = this.list ?: return
        if (list.isNullOrEmpty()) {
            layout.adapter?.notifyDataSetChanged()
        } else {
            if (layout.adapter == null) {
                layout.adapter = SmallAdapter()
            }
            layout.adapter?.notifyDataSetChanged()
            // Starts far from position 0 so the user can also swipe backwards. For example, 3
            // items give position 3000, and 3000 % 3 = 0 shows the first item.
            layout.setCurrentItem(list.size * 1000, false)
        }
    }

    /**
     * Slides the carousel's parent off to the right by the carousel width, or back to 0. The tag
     * stores the last requested state so that repeated calls do nothing.
     */
    fun smallInOut(hide: Boolean) {
        val layout = binding.mFcSmallLayout
        if (layout.visibility != VISIBLE) {
            return
        }
        if (layout.childCount <= 0) {
            return
        }
        if (layout.tag == hide) {
            return
        }
        layout.tag = hide
        val view = layout.parent as View
        // Clearing the old listener before cancelling stops a previous show animation from firing
        // delayNext in the middle of a hide.
        view.animate().setListener(null)
        view.animate().cancel()
        if (hide) {
            view.animate().translationX(layout.measuredWidth.toFloat()).setDuration(300).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    delayCancel()
                }
            }).start()
        } else {
            view.animate().translationX(0f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    delayNext()
                }
            }).start()
        }
    }

    private inner class SmallAdapter : RecyclerView.Adapter<SmallAdapter.SmallViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmallViewHolder {
            val imageView = ImageView(context)
            imageView.layoutParams = ViewGroup.LayoutParams(-1, -1)
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            return SmallViewHolder(imageView)
        }

        override fun onBindViewHolder(holder: SmallViewHolder, position: Int) {
            // Maps the virtual position onto a real item by taking it modulo the list size.
            val item = list?.get(position % list!!.size)
            if (item != null) {
                ILProxy.with(context).show(item.icon, holder.itemView as ImageView?)
                holder.itemView.setOnClickListener { event(item) }
            }
        }

        /**
         * More than one item reports Int.MAX_VALUE pages for looping; zero or one item reports the
         * real count.
         */
        override fun getItemCount(): Int {
            return list?.size?.run {
                when {
                    this > 1 -> Int.MAX_VALUE
                    else -> this
                }
            } ?: 0
        }

        private inner class SmallViewHolder(itemView: ImageView) : RecyclerView.ViewHolder(itemView)
    }

    private fun event(item: FloatControlResponse.Item) {
        // Unmatched types, including 6 and 7, log the same default key.
        val event = when (item.type) {
            2 -> "bp_162"
            1 -> "bp_163"
            4 -> "bp_164"
            5 -> "bp_165"
            else -> "bp_166"
        }
        MEvent.onEvent(context, event)
        // The analytics event is logged even without a route, but clickType is set only when
        // routing happens.
        val route = item.route ?: return
        clickType = item.type
        Router.route(context, route)
    }

    /**整个移除!!!*/
    private fun removeItemByType(type: Int) {
        // Cancels the pending advance first, so it cannot fire against the changed list. Only the
        // first item of the given type is removed.
        delayCancel()
        val list = this.list ?: return
        val remove = list.find { it.type == type } ?: return
        list.remove(remove)
        binding.mFcSmallLayout.adapter?.notifyDataSetChanged()
        delayNext()
    }

    fun resume() {
        if (!inited) {
            return
        }
        // Type 0 is removed as soon as the user comes back. Any other pending type is discarded
        // here, so its event no longer removes that item afterwards.
        if (clickType == -1) {
            return
        }
        if (clickType == 0) {
            removeItemByType(clickType)
        }
        clickType = -1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(event: PayResultEvent) {
        // Only a successful payment removes a clicked type 1 or type 4 item.
        if (event.result.isSuccess) {
            if (clickType == 1 || clickType == 4) {
                removeItemByType(clickType)
                clickType = -1
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipMonthGiftGetEvent(event: VipMonthGiftGetEvent) {
        // The gift event removes the clicked item only when its type is 2.
        if (clickType == 2) {
            removeItemByType(clickType)
            clickType = -1
        }
    }
}
