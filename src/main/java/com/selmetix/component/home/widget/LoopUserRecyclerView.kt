/*
 * A RecyclerView that auto-scrolls an endless list of users a few pixels at a time. setOrientation
 * picks a horizontal or vertical LinearLayoutManager and sets how many items are needed before
 * scrolling. After layout it also derives the delay per step from loopTime and the view size.
 * Setting data creates the adapter, which reports Int.MAX_VALUE items and wraps positions onto the
 * list; start then posts the runnable, which scrolls and reposts itself. Visibility changes start
 * or cancel the loop, and taps go to a stored click listener rather than normal click handling.
 */
package com.selmetix.component.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.utils.AvatarUtil
import com.selmetix.component.home.R

class LoopUserRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(
        context,
        attrs
    ) {
    companion object {
        /**
         * Delay in ms between steps, used until a rate has been computed from the view size.
         */
        private const val DEFAULT_RATE = 28L
    }

    /**
     * Pixels moved per step.
     */
    private val scrollDegree = 3
    /**
     * Time in ms meant to scroll across one view length. It is read only when setOrientation's
     * posted block runs, so it must be set before then.
     */
    var loopTime = 9000L
    private var minCountToScroll = 1
    /**
     * Stays -1 until computed, and is set only once, because the posted block skips any value
     * above zero.
     */
    private var scrollRatePerOne = -1L // scroll per one need rate time
    /**
     * Set when a move event is seen in the current gesture, so the following up event is not
     * treated as a click.
     */
    private var isTouchMove = false
    /**
     * Each run moves scrollDegree pixels along whichever axis can still scroll forward, then calls
     * start to repost, forming the loop. With too few items it returns without reposting.
     */
    private val runnable = Runnable {
        if ((adapter?.itemCount ?: 0) <= minCountToScroll) {
            return@Runnable
        }
        if (canScrollHorizontally(1)) {
            scrollBy(scrollDegree, 0)
        } else if (canScrollVertically(1)) {
            scrollBy(0, scrollDegree)
        }
        start()
    }

    private var mConfig: Config? = null
    fun setConfig(config: Config) {
        mConfig = config
    }


    override fun setLayoutManager(layoutManager: LayoutManager?) {
        // Every layout manager must come from setOrientation, because the adapter casts it to
        // LinearLayoutManager.
        throw IllegalAccessException("Use setOrientation instead.")
    }

    fun setOrientation(horizontal: Boolean) {
        super.setLayoutManager(
            if (horizontal)
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            else
                LinearLayoutManager(context)
        )
        // Vertical lists need more than four items before they scroll; horizontal ones need more
        // than one.
        minCountToScroll = if (horizontal) 1 else 4
        // Posted so the size is measured first. Example: loopTime 9000, step 3 and width 1080 give
        // 9000*3/1080 = 25 ms per step. A zero size leaves the default rate.
        post {
            if (scrollRatePerOne <= 0) {
                if (horizontal && measuredWidth > 0) {
                    scrollRatePerOne = loopTime * scrollDegree / measuredWidth
                } else if (!horizontal && measuredHeight > 0) {
                    scrollRatePerOne = loopTime * scrollDegree / measuredHeight
                }
            }
        }
    }

    fun cancel() {
        handler?.removeCallbacks(runnable)
    }

    fun start() {
        // Any pending run is removed first, so repeated calls never stack several loops.
        cancel()
        if ((adapter?.itemCount ?: 0) <= minCountToScroll) {
            return
        }
        // The loop only runs while the view is attached to a window.
        if (!isAttachedToWindow()) {
            return
        }
        handler?.postDelayed(runnable, if (scrollRatePerOne <= 0) DEFAULT_RATE else scrollRatePerOne)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            start()
        } else {
            cancel()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            start()
        } else {
            cancel()
        }
    }

    /**
     * A move event returns false and marks the gesture. An up event with no move fires the stored
     * click listener. Returning true for other events keeps the gesture coming to this view.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_MOVE) {
            isTouchMove = true
            return false
        }
        if (e.action == MotionEvent.ACTION_UP) {
            if (!isTouchMove) {
                clickListener?.onClick(this)
            }
            isTouchMove = false
        }
        return true
    }

    private var clickListener: OnClickListener? = null
    /**
     * Kept here instead of passed to the view, because onTouchEvent fires it itself.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    /**
     * Each assignment rebinds every item and restarts the loop.
     */
    var data: List<LoopUser>? = null
        set(value) {
            field = value
            if (adapter == null) {
                adapter = LoopUserAdapter()
            }
            adapter?.notifyDataSetChanged()
            start()
        }

    private inner class LoopUserAdapter : RecyclerView.Adapter<LoopUserViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): LoopUserViewHolder {
            // The item layout follows the layout manager's orientation.
            return LoopUserViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    if ((layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.HORIZONTAL) R.layout.home_item_loop_user_horizontal else R.layout.home_item_loop_user_vertical,
                    parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: LoopUserViewHolder, position: Int) {
            data?.let {
                // Positions run past the list size, so the index wraps: with 3 users, position 7
                // shows user 1.
                val user = it[position % it.size]
                ILProxy.with(holder.itemView.context)
                    .placeholder(AvatarUtil.getAvatarPlaceholder(user.gender, true))
                    .show(user.avatar, holder.headView)
                holder.remarkView.text = user.remark

                // Config is applied on each bind, so a Config set later takes effect as items are
                // bound again.
                mConfig?.let { config ->
                    holder.itemView.setBackgroundResource(config.bgRes)
                    holder.headView.visibility = if (config.showAvatar) View.VISIBLE else View.GONE
                    holder.remarkView.setTextColor(config.textColor)
                }
            }
        }

        override fun getItemCount(): Int {
            // Above minCountToScroll the count is effectively endless, so scrolling never reaches
            // an end. Otherwise it is the real size, or 0 when data is null.
            return if ((data?.size ?: 0) > minCountToScroll) Int.MAX_VALUE else data?.size ?: 0
        }
    }

    private class LoopUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headView: ImageView = itemView.findViewById(R.id.mHeadView)
        val remarkView: TextView = itemView.findViewById(R.id.mRemarkView)
    }

    class LoopUser(val uid: String, val gender: String, val avatar: String, val name: String, val remark: String)

    data class Config(
        @DrawableRes val bgRes: Int,
        @ColorInt val textColor: Int,
        val textSize: Int,
        val showAvatar: Boolean
    )
}
