/*
 * Shows a list with two kinds of rows, and each row holds its own nested list of users. A
 * RecentlyLikeMeItem row shows a horizontal strip with a header whose form depends on isVip. An
 * AllLikeMeItem row shows a two-column grid with a count header. addDelegate creates both
 * delegates and registers them with the base adapter's manager, which picks one per position
 * through isForViewType. Click callbacks pass from this adapter's setters to the delegates, and
 * from there into each view holder when it is created.
 */
package com.peltaza.component.like.adapter

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltaza.component.like.R
import com.peltaza.component.like.bean.AllLikeMeItem
import com.peltaza.component.like.bean.LikeMeListItem
import com.peltaza.component.like.bean.RecentlyLikeMeItem
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.adapter.BaseAdapterDelegate
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import java.util.regex.Pattern

class LikeMeAdapter(activity: Activity) : BaseDelegateRecyclerAdapter(activity) {

    var isHideRecentlyList=false
    private var mRecentlyLikeListDelegate: RecentlyLikeListDelegate? = null
    private var mAllLikeListDelegate: AllLikeListDelegate? = null
    override fun addDelegate() {
        mRecentlyLikeListDelegate = RecentlyLikeListDelegate(mActivity)
        mAllLikeListDelegate=AllLikeListDelegate(mActivity)
        manager.addDelegate(mRecentlyLikeListDelegate!!)
            .addDelegate(mAllLikeListDelegate!!)
    }

    /**
     * Forwards to the delegate, which is null until addDelegate has run, so an earlier call is
     * dropped. Holders capture the callback when they are created, so a callback set later reaches
     * only holders created after that.
     */
    fun setOnRecentlyLikeClick(onClick: (LikeMeListItem.User, Int) -> Unit) {
        mRecentlyLikeListDelegate?.setOnClick(onClick)
    }

    /**
     * The same ordering rules as setOnRecentlyLikeClick apply to the grid rows.
     */
    fun setOnAllLikeClick(onClick: (LikeMeListItem.User, Int) -> Unit) {
        mAllLikeListDelegate?.setOnClick(onClick)
    }
    /**
     * Marks the user at position in the grid's stored data as liked and redraws that cell;
     * position indexes the nested grid list, not this adapter's rows.
     */
    fun notifyNestedRecyclerViewItemChanged(position: Int){
        mAllLikeListDelegate?.notify(position)
    }
    fun setIsHideRecentlyList(flag:Boolean){
        isHideRecentlyList=flag
    }

    class RecentlyLikeListDelegate(activity: Activity) :
        BaseAdapterDelegate<LikeMeAdapter.RecentlyLikeListViewHolder>(activity, R.layout.layout_recently_likeme) {

        private var mOnClick: ((LikeMeListItem.User, Int) -> Unit)? = null
        fun setOnClick(onClick: (LikeMeListItem.User, Int) -> Unit) {
            mOnClick = onClick
        }

        override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
            return items[position] is RecentlyLikeMeItem
        }

        override fun onCreateViewHolder(itemView: View): RecentlyLikeListViewHolder {
            return RecentlyLikeListViewHolder(itemView, mOnClick)
        }

        override fun onBindViewHolder(
            items: MutableList<DisplayItem>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) {
            val vh = holder as RecentlyLikeListViewHolder
            val item = items[position] as RecentlyLikeMeItem
            // A new nested adapter and layout manager are built on every bind, so a recycled
            // holder always gets fresh ones for the current item.
            val adapter = RecentlyLikeAdapter(mActivity,item.isVip)
            vh.rv.layoutManager=
                LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            vh.rv.isNestedScrollingEnabled=false
            vh.rv.adapter = adapter
            if (item.isVip){
                vh.tv_des.visibility=View.INVISIBLE
                vh.tv_recently_num.visibility=View.VISIBLE
                vh.tv_recently_num.text="最新喜欢 (${item.recentlyNum}人)"
            }else{
                //渲染数字
                vh.tv_des.visibility=View.VISIBLE
                vh.tv_recently_num.visibility=View.INVISIBLE
                val text = "互相喜欢解锁聊天，有 ${item.totallNum} 人正在等待你的回应"
                val spannableString = SpannableString(text)

                // Each run of digits in text gets the fixed color span; for totallNum 12 the span
                // covers the two characters of "12".
                val pattern = Pattern.compile("\\d+")
                val matcher = pattern.matcher(text)
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    val color = Color.parseColor("#FF4D65")
                    spannableString.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                vh.tv_des.text = spannableString
            }
            adapter.replace(item.userList)
            vh.bind(item, position)
        }
    }

    class RecentlyLikeListViewHolder(val itemView: View, private val onClick: ((LikeMeListItem.User, Int) -> Unit)? = null) : RecyclerView.ViewHolder(itemView) {
        val rv=itemView.findViewById<RecyclerView>(R.id.rv_recent_like)
        val tv_des=itemView.findViewById<TextView>(R.id.tv_des)
        val tv_recently_num=itemView.findViewById<TextView>(R.id.tv_recently_num)
        /**
         * The row listener takes item.userList[position] using this row's position in the outer
         * list, so it hands over the user at that same index together with that position.
         */
        fun bind(item: RecentlyLikeMeItem, position: Int) {
            itemView.setOnClickListener {
                if (!ClickUtils.isFastClick()) {
                    if (onClick != null) {
                        onClick(item.userList[position], position)
                    }
                }
            }
        }
    }

    //-------------------------所有喜欢列表---------------------
    class AllLikeListDelegate(activity: Activity) :
        BaseAdapterDelegate<LikeMeAdapter.AllLikeListViewHolder>(activity, R.layout.layout_all_likeme) {

        /**
         * Holds the adapter from the most recent onBindViewHolder; calling notify before any bind
         * throws UninitializedPropertyAccessException because the property is lateinit.
         */
        private lateinit var allAdapter: AllLikeAdapter


        private var mOnClick: ((LikeMeListItem.User, Int) -> Unit)? = null
        fun setOnClick(onClick: (LikeMeListItem.User, Int) -> Unit) {
            mOnClick = onClick
        }

        /**
         * Users of the last bound row, cleared and refilled on every bind, so notify indexes the
         * list the grid was last given.
         */
        private val datas = mutableListOf<LikeMeListItem.User>()
        fun notify(position: Int){
            // Sets is_like to "1" on the stored user; a position outside datas throws
            // IndexOutOfBoundsException.
            datas[position].is_like="1"
            allAdapter.notifyItemChanged(position)
        }

        override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
            return items[position] is AllLikeMeItem
        }

        override fun onCreateViewHolder(itemView: View): AllLikeListViewHolder {
            return AllLikeListViewHolder(itemView, mOnClick)
        }

        override fun onBindViewHolder(
            items: MutableList<DisplayItem>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) {
            val vh = holder as AllLikeListViewHolder
            val item = items[position] as AllLikeMeItem
            allAdapter =
                AllLikeAdapter(mActivity, item.isVip)
            vh.rv.layoutManager = GridLayoutManager(mActivity, 2)
            vh.rv.adapter = allAdapter


            vh.tv_all_num.text = "全部喜欢 (${item.totallNum}人)"
            // Visibility is decided by allNum while the text shows totallNum; allNum 9 removes the
            // header with GONE, and allNum 10 shows it.
            vh.tv_all_num.visibility=if (item.allNum>=10) View.VISIBLE else View.GONE
            if (datas.size > 0) datas.clear()
            val data = item.userList
            datas.addAll(data)
            allAdapter.replace(datas)
            vh.bind(item, position)
        }
    }

    class AllLikeListViewHolder(val itemView: View, private val onClick: ((LikeMeListItem.User, Int) -> Unit)? = null) : RecyclerView.ViewHolder(itemView) {
        val rv=itemView.findViewById<RecyclerView>(R.id.rv_all_like)
        val tv_all_num=itemView.findViewById<TextView>(R.id.tv_all_num)
        fun bind(item: AllLikeMeItem, position: Int) {
            itemView.setOnClickListener {
                if (!ClickUtils.isFastClick()) {
                    if (onClick != null) {
                        onClick(item.userList[position], position)
                    }
                }
            }
        }
    }
}
