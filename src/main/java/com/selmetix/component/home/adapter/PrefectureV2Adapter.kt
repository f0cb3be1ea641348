/*
 * Lists prefectures through delegates. A header item shows joined prefectures in a horizontal
 * list. Each Prefecture item is drawn by one of two delegates chosen by whether its position is
 * odd or even. Each card fills three looping chat rows from slices of hot_chat_list and a
 * four-cell user grid. The click callback reaches a card only through the holder constructor. So
 * setOnClickPrefecture must run after addDelegate and before holders are created; holders created
 * earlier keep a null callback.
 */
package com.selmetix.component.home.adapter

import android.app.Activity
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.adapter.BaseAdapterDelegate
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.bean.BaseUser
import com.selmetix.component.home.R
import com.selmetix.component.home.bean.Prefecture
import com.selmetix.component.home.bean.PrefectureHeaderItem
import com.selmetix.component.home.widget.LoopUserRecyclerView

class PrefectureV2Adapter(
    activity: Activity,
) : BaseDelegateRecyclerAdapter(activity) {

    /**
     * Both delegates are kept as fields so setOnClickPrefecture can reach them. They stay null
     * until addDelegate runs, and until then setOnClickPrefecture does nothing.
     */
    private var mPrefectureDelegate : PrefectureDelegate? = null
    private var mPrefectureOddDelegate  : PrefectureOddDelegate? = null

    override fun addDelegate() {
        mPrefectureDelegate = PrefectureDelegate(mActivity)
        mPrefectureOddDelegate = PrefectureOddDelegate(mActivity)
        manager
            .addDelegate(PrefectureHeaderDelegate(mActivity))
            .addDelegate(mPrefectureDelegate!!)
            .addDelegate(mPrefectureOddDelegate!!)
    }

    fun setOnClickPrefecture(onClickPrefecture: (Prefecture, Int) -> Unit) {
        mPrefectureDelegate?.setOnClickPrefecture(onClickPrefecture)
        mPrefectureOddDelegate?.setOnClickPrefecture(onClickPrefecture)
    }

    class PrefectureHeaderDelegate(activity: Activity) : BaseAdapterDelegate<PrefectureHeaderViewHolder>(activity, R.layout.home_item_prefecture_header) {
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
            payloads: MutableList<Any?>
        ) {
            val holder = vh as PrefectureHeaderViewHolder
            // A new inner adapter and layout manager are built on every bind and filled with the
            // header's prefecture list.
            val adapter = MyPrefectureAdapter(mActivity)
            holder.rv.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            holder.rv.adapter = adapter
            adapter.replace((items[position] as PrefectureHeaderItem).prefectures)
        }
    }

    class PrefectureHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rv: RecyclerView = itemView.findViewById(R.id.rv_join)

    }

    abstract class BasePrefectureDelegate(activity: Activity, layoutRes: Int, private val odd: Boolean)
        : BaseAdapterDelegate<ViewHolder>(activity, layoutRes){

        private var mOnClickPrefecture: ((Prefecture, Int) -> Unit)? = null

        fun setOnClickPrefecture(onClickPrefecture: (Prefecture, Int) -> Unit) {
            mOnClickPrefecture = onClickPrefecture
        }

        override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
            // Parity uses the position in the whole item list, header included. With a header at
            // 0, the Prefecture at 1 goes to the odd delegate and the one at 2 to the even
            // delegate.
            return items[position] is Prefecture && (if(odd) (position % 2) != 0 else (position % 2 == 0))
        }

        override fun onCreateViewHolder(itemView: View): ViewHolder {
            // The callback is read once, here, and stored in the holder; changing it later does
            // not reach existing holders.
            return ViewHolder(itemView, mOnClickPrefecture)
        }

        override fun onBindViewHolder(
            items: MutableList<DisplayItem>,
            position: Int,
            vh: RecyclerView.ViewHolder,
            payloads: MutableList<Any?>
        ) {
            (vh as ViewHolder).bind(items[position] as Prefecture, position)
        }

        /**
         * Cancels the three chat loops when a card leaves the window.
         */
        override fun onViewDetachedFromWindow(vh: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(vh)
            if (vh is ViewHolder) {
                vh.dispose()
            }
        }

    }

    /**
     * 圈子 偶数StaggeredGrid 代理
     */
    class PrefectureDelegate
    constructor(activity: Activity)
        : BasePrefectureDelegate(activity, R.layout.home_item_prefecture_v2, false)

    /**
     * 圈子 奇数StaggeredGrid 代理
     */
    class PrefectureOddDelegate
    constructor(activity: Activity)
        : BasePrefectureDelegate(activity, R.layout.home_item_prefecture_v2_odd, true)

    class ViewHolder(itemView: View, private val onClickPrefecture: ((Prefecture, Int) -> Unit)? = null) : RecyclerView.ViewHolder(itemView) {
        private val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        private val tvPrefectureParticipate = itemView.findViewById<TextView>(R.id.tv_prefecture_participate)
        private val rvChat1 = itemView.findViewById<LoopUserRecyclerView>(R.id.rv_chat_1)
        private val rvChat2 = itemView.findViewById<LoopUserRecyclerView>(R.id.rv_chat_2)
        private val rvChat3 = itemView.findViewById<LoopUserRecyclerView>(R.id.rv_chat_3)
        private val gvUser = itemView.findViewById<GridView>(R.id.gv_user)

        // Every listener is set again on each bind, so recycled holders act on the current item
        // and position.
        fun bind(item: Prefecture, position: Int) {
            itemView.setOnClickListener {
                // The fast-click check drops repeated taps on the card.
                if (!ClickUtils.isFastClick()) {
                    onClickPrefecture?.invoke(item,position)
                }
            }
            tvName.text = item.prefecture.name
            tvPrefectureParticipate.text = item.totalParticipate
            // One config object is shared by all three chat rows of this card.
            val config = LoopUserRecyclerView.Config(
                R.drawable.home_solid060606_corner16,
                Color.parseColor("#5D636D"),
                10,
                false
            )

            listOf(rvChat1,rvChat2,rvChat3).forEach {
                it.setConfig(config)
                it.loopTime = 3000
                it.setOrientation(true)
                it.isHorizontalFadingEdgeEnabled = true
                it.setFadingEdgeLength(itemView.context.resources.getDimensionPixelSize(R.dimen.qb_px_20))
                // Returning true consumes every touch, so the row's own touch handling never runs.
                // Only ACTION_UP fires the callback, and it skips the fast-click check.
                it.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        onClickPrefecture?.invoke(item,position)
                    }
                    true
                }
            }
            val items = item.hot_chat_list
            // Slicing example: with 7 entries, row 1 gets 0..2, row 2 gets 3..5 and row 3 gets 6.
            // With 4 entries, row 2 gets only entry 3 and row 3 is empty. With fewer than 3
            // entries, every row is empty.
            rvChat1.data = getChatData(if (items.size >= 3) items.subList(0, 3) else emptyList())
            rvChat2.data = getChatData(if (items.size >= 3) items.subList(3,items.size.coerceAtMost(6)) else emptyList())
            rvChat3.data = getChatData(if (items.size >= 6) items.subList(6,items.size.coerceAtMost(9)) else emptyList())

            // A new grid adapter is made on every bind.
            val prefectureUserGvAdapter = PrefectureUserGvAdapter(itemView.context)
            gvUser.adapter = prefectureUserGvAdapter
            // A tap on any grid cell opens the prefecture, not the tapped user.
            gvUser.setOnItemClickListener { _, _, _, _ ->
                if (!ClickUtils.isFastClick()) {
                    onClickPrefecture?.invoke(item,position)
                }
            }
            // 宫格固定显示 4 个用户，不足时用空用户补齐
            var subList = item.users?.run {
                if (size > 4) {
                    subList(0,4)
                } else {
                    this
                }
            }?.toMutableList() ?: mutableListOf()
            // Two real users get two blank BaseUser entries added. With four users this loop does
            // not run.
            for (j in subList.size until 4) {
                subList.add(BaseUser())
            }
            prefectureUserGvAdapter.replaceAll(subList)
        }


        // Converts each user into a LoopUser with uid as a string. A null or empty list gives an
        // empty result.
        private fun getChatData(hotChatList: List<BaseUser>?): MutableList<LoopUserRecyclerView.LoopUser> {
            val data = mutableListOf<LoopUserRecyclerView.LoopUser>()
            hotChatList?.forEach { item ->
                data.add(
                    LoopUserRecyclerView.LoopUser(
                        item.uid.toString(),
                        item.gender,
                        item.avatar,
                        item.name,
                        item.content
                    )
                )
            }
            return data
        }

        // Restarts all three chat loops; dispose cancels them.
        fun start() {
            rvChat1.start()
            rvChat2.start()
            rvChat3.start()
        }

        fun dispose() {
            rvChat1.cancel()
            rvChat2.cancel()
            rvChat3.cancel()
        }

    }


}
