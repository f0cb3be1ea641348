package com.selmetix.component.home.adapter

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hi.dhl.binding.databind.ViewHolderDataBinding
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.adapter.BaseAdapterDelegate
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.utils.AppUtil
import com.selmetix.component.home.R
import com.selmetix.component.home.bean.Prefecture
import com.selmetix.component.home.bean.PrefectureHeaderItem
import com.selmetix.component.home.databinding.HomeItemPrefectureBinding
import com.selmetix.component.home.widget.LoopUserRecyclerView.LoopUser

class PrefectureAdapter(activity: Activity) : BaseDelegateRecyclerAdapter(activity) {

    private var mPrefectureDelegate: PrefectureDelegate? = null

    /**
     * PrefectureDelegate claims every position, and only the header delegate checks its item type.
     * The header delegate is registered first.
     */
    override fun addDelegate() {
        mPrefectureDelegate = PrefectureDelegate(mActivity)
        manager.addDelegate(PrefectureHeaderDelegate(mActivity))
            .addDelegate(mPrefectureDelegate!!)
    }

    /**
     * Has no effect before addDelegate has run. Holders already created keep the callback they
     * were built with, so set this before rows are created.
     */
    fun setOnClickPrefecture(onClickPrefecture: (Prefecture, Int) -> Unit) {
        mPrefectureDelegate?.setOnClickPrefecture(onClickPrefecture)
    }

    class PrefectureHeaderDelegate(activity: Activity) :
        BaseAdapterDelegate<PrefectureHeaderViewHolder>(
            activity,
            R.layout.home_item_prefecture_header
        ) {

        override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
            return items[position] is PrefectureHeaderItem
        }

        override fun onCreateViewHolder(itemView: View): PrefectureHeaderViewHolder {
            return PrefectureHeaderViewHolder(itemView)
        }

        override fun onBindViewHolder(
            items: MutableList<DisplayItem>,
            position: Int,
            vh: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) {
            val holder = vh as PrefectureHeaderViewHolder
            // A new inner adapter and layout manager are built on every bind, so a recycled header
            // never shows the previous item's list.
            val adapter = MyPrefectureAdapter(mActivity)
            holder.rv.layoutManager =
                LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            holder.rv.adapter = adapter
            adapter.replace((items[position] as PrefectureHeaderItem).prefectures)
        }
    }

    class PrefectureHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rv = itemView.findViewById<RecyclerView>(R.id.rv_join)
    }

    class PrefectureDelegate(activity: Activity) : BaseAdapterDelegate<ViewHolder>(
        activity,
        R.layout.home_item_prefecture
    ) {
        private var mOnClickPrefecture: ((Prefecture, Int) -> Unit)? = null

        fun setOnClickPrefecture(onClickPrefecture: (Prefecture, Int) -> Unit) {
            mOnClickPrefecture = onClickPrefecture
        }

        override fun onCreateViewHolder(itemView: View): ViewHolder {
            return ViewHolder(itemView, mOnClickPrefecture)
        }

        override fun onBindViewHolder(
            items: MutableList<DisplayItem>,
            position: Int,
            vh: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) {
            val holder = vh as ViewHolder
            val item = items[position] as Prefecture
            holder.bind(item, position)
        }

        /**
         * Stops the looping chat list once the row leaves the window. Nothing in this class
         * restarts it on reattach.
         */
        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            if (holder is ViewHolder) {
                holder.dispose()
            }
        }

        /**
         * Accepts any item, so every non-header entry is bound as a Prefecture.
         */
        override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
            return true
        }

    }

    class ViewHolder(
        itemView: View,
        private val onClickPrefecture: ((Prefecture, Int) -> Unit)? = null
    ) :
        RecyclerView.ViewHolder(itemView) {

        private val mBinding: HomeItemPrefectureBinding by ViewHolderDataBinding(
            HomeItemPrefectureBinding::class.java
        )

        fun bind(item: Prefecture, position: Int) {
            // Rapid repeated taps are dropped by the fast-click check.
            itemView.setOnClickListener {
                if (!ClickUtils.isFastClick()) {
                    onClickPrefecture?.invoke(item, position)
                }
            }
            mBinding.apply {
                tvHotChat.text = item.hot_chat_content
                rvChat.setOrientation(true)
                rvChat.setHorizontalFadingEdgeEnabled(true)
                rvChat.setFadingEdgeLength(
                    itemView.context.resources.getDimensionPixelSize(
                        R.dimen.qb_px_20
                    )
                )
                val list = arrayListOf<LoopUser>()
                // A null hot_chat_list gives an empty chat list.
                item.hot_chat_list?.forEach {
                    list.add(
                        LoopUser(
                            it.uid.toString(),
                            it.gender,
                            it.avatar,
                            it.name,
                            it.content
                        )
                    )
                }
                // The empty listener makes the text clickable, so taps on it are consumed and do
                // not trigger the row click.
                tvHotChat.setOnClickListener {

                }
                // Consume all touches so the scrolling chat list can't be dragged
                rvChat.setOnTouchListener { _, event ->
                    when (event.action) {
                        MotionEvent.ACTION_UP -> {
                        }
                    }
                    return@setOnTouchListener true
                }
                // isInvisible keeps the chat block's space, so rows with fewer than 3 hot chats
                // stay the same height.
                flHotChat.isInvisible = item.hot_chat_count < 3
                rvChat.data = list
                ILProxy.with(itemView.context).placeholder(R.drawable.solid1c212e).show(
                    item.prefecture.image,
                    ivBg
                )
                tvName.text = item.prefecture.name
                // The badge is hidden for a count of zero or below.
                badge.isVisible = item.unreadCount > 0
                badge.setBadge(item.unreadCount)
                tvPrefectureParticipate.text = item.totalParticipate
                if (item.users.isNullOrEmpty()) {
                    rvUser.isVisible = false
                } else {
                    // Columns are capped at 4, and the grid width scales with the column count.
                    // For example, with a 1080px screen and 44px margins, 2 users give 992 * 2/4 =
                    // 496px.
                    val columnCount = if (item.users.size < 4) item.users.size else 4
                    val width =
                        AppUtil.getScreenWidth(itemView.context as Activity) - itemView.context.resources.getDimensionPixelSize(
                            R.dimen.qb_px_22
                        ) * 2
                    // Dividing by 4f keeps the fraction. Integer division would give 0 for fewer
                    // than 4 columns.
                    val viewWidth = (width * (columnCount / 4f)).toInt()
                    // If layoutParams is null, the width is left unchanged.
                    rvUser.layoutParams?.width = viewWidth
                    rvUser.layoutManager = GridLayoutManager(itemView.context, columnCount)
                    val adapter = PrefectureUserAdapter(
                        itemView.context as Activity,
                        item.prefecture.pid
                    ) {
                        // Tapping a user runs the same callback as tapping the row.
                        onClickPrefecture?.invoke(item, position)
                    }
                    rvUser.adapter = adapter
                    rvUser.isVisible = true
                    // Only the first four users are shown, which matches the column cap.
                    adapter.replace(if (item.users.size > 4) item.users.subList(0, 4) else item.users)
                }
            }
        }

        fun start(){
            mBinding.rvChat.start()
        }

        fun dispose() {
            mBinding.rvChat.cancel()
        }
    }

}
