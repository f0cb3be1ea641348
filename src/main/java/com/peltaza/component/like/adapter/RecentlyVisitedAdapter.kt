/*
 * Renders visitor rows through a delegate adapter. addDelegate creates one
 * RecentlyVisitedDelegate, registers it with the manager and keeps a reference so setOnClick can
 * forward the handler to it. The delegate claims positions holding a VisitedListItem and hands its
 * current handler to each ViewHolder as it is created. On bind it builds the visit-count text,
 * loads the avatar and wires the click. Calling setOnClick before addDelegate does nothing, since
 * the delegate is still null, and holders created before setOnClick keep a null handler.
 */
package com.peltaza.component.like.adapter

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.peltaza.component.like.R
import com.peltaza.component.like.bean.VisitedListItem
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.adapter.BaseAdapterDelegate
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.engine.GlideEngine

import java.util.regex.Pattern

class RecentlyVisitedAdapter(activity: Activity): BaseDelegateRecyclerAdapter(activity) {

    private var mRecentlyLikeListDelegate: RecentlyVisitedDelegate? = null

    override fun addDelegate() {
        mRecentlyLikeListDelegate = RecentlyVisitedDelegate(mActivity)
        manager.addDelegate(mRecentlyLikeListDelegate!!)
    }

    /**
     * The handler runs with the tapped VisitedListItem as receiver and its position as argument.
     */
    fun setOnClick(onClick: VisitedListItem.(pos:Int) -> Unit) {
        mRecentlyLikeListDelegate?.setOnClick(onClick)
    }

    class RecentlyVisitedDelegate(activity: Activity) :
        BaseAdapterDelegate<ViewHolder>(activity, R.layout.layout_visited_list_item) {

        private var mOnClick: (VisitedListItem.(pos:Int) -> Unit)? = null

        fun setOnClick(onClick: VisitedListItem.(pos:Int) -> Unit) {
            mOnClick = onClick
        }

        override fun isForViewType(items: List<DisplayItem>, position: Int): Boolean {
            return items[position] is VisitedListItem
        }

        override fun onCreateViewHolder(itemView: View): ViewHolder {
            // The handler is copied into the holder here, so later setOnClick calls reach only
            // holders created afterwards.
            return ViewHolder(itemView, mOnClick)
        }

        override fun onBindViewHolder(
            items: List<DisplayItem>,
            position: Int,
            vh: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) {
            (vh as ViewHolder).apply {
                // The count is the only source of digits in this text, so the digit pattern below
                // marks exactly the count. For num 12, the span covers "12".
                val ss = SpannableString("她仔细看了你的资料 ${(items[position] as VisitedListItem).num} 次")
                //使用正则表达式匹配次数的位置并设置为#FF4D65的颜色
                val pattern = "\\d+"
                val p = Pattern.compile(pattern)
                val m = p.matcher(ss)
                // Every digit run gets its own span; the surrounding text keeps the view's default
                // color.
                while (m.find()) {
                    ss.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF4D65")),
                        m.start(),
                        m.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                tvDes1.text = ss
                GlideEngine.createGlideEngine().loadImage((items[position] as VisitedListItem).user.avatar,ivHead,true,true)
                // Called on every bind so that a recycled holder reports its current item and
                // position rather than stale ones.
                bind(items[position] as VisitedListItem, position)
            }
        }
    }

    class ViewHolder(itemView: View, private val onClick: (VisitedListItem.(pos:Int) -> Unit)? = null): RecyclerView.ViewHolder(itemView) {

        val tvDes1: TextView = itemView.findViewById(R.id.tv_des1)
        val tvDes2: TextView = itemView.findViewById(R.id.tv_des2)
        val tvDes3: TextView = itemView.findViewById(R.id.tv_des3)
        val ivHead: ImageView = itemView.findViewById(R.id.mHeadView)

        fun getItemView(): View {
            return itemView
        }

        fun bind(item: VisitedListItem, position: Int) {
            itemView.setOnClickListener {
                // Taps that isFastClick flags as too close together are dropped, so the handler is
                // not run twice for one quick double tap.
                if (!ClickUtils.isFastClick()) {
                    onClick?.invoke(item, position)
                }
            }
        }
    }
}
