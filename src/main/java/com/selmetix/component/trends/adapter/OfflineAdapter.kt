/*
 * Feeds a RecyclerView list that mixes banner items with offline event cards, sending each item to
 * a banner delegate or to OfflineDelegate by its type. OfflineDelegate builds OfflineViewHolder
 * instances that all share one Ticker, which drives each card's countdown. setTicker must reach
 * the delegate before any card holder is created, since the holder constructor reads that ticker.
 * Each bind fills the card's images, tag chips, start-time countdown, colored time badge and
 * gender icon, and a tap opens the event's web detail page.
 */
package com.selmetix.component.trends.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hi.dhl.binding.databind.ViewHolderDataBinding
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.app.C
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.Ticker
import com.selmetix.base.adapter.BannerDelegate
import com.selmetix.base.adapter.BaseAdapterDelegate
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.bean.OfflineBean
import com.selmetix.base.utils.CollectionUtil
import com.selmetix.base.utils.DisplayUtil
import com.selmetix.component.trends.R
import com.selmetix.component.trends.databinding.ItemOfflineBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.text.SimpleDateFormat

class OfflineAdapter constructor(activity: Activity) :
    BaseDelegateRecyclerAdapter(activity) {

    /**
     * Kept so setTicker can reach the delegate; while it is still null, setTicker silently drops
     * the ticker.
     */
    private var offlineDelegate: OfflineDelegate? = null

    override fun addDelegate() {
        offlineDelegate = OfflineDelegate(mActivity, R.layout.item_offline)
        manager.addDelegate(BannerDelegate(mActivity, R.layout.offline_item_banner))
            .addDelegate(offlineDelegate!!)
    }

    fun setTicker(ticker: Ticker) {
        offlineDelegate?.run { setTicker(ticker) }
    }

    class OfflineDelegate constructor(activity: Activity, layoutRes: Int) :
        BaseAdapterDelegate<OfflineViewHolder>(activity, layoutRes) {

        /**
         * Read in onCreateViewHolder, so creating a holder before setTicker throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var mTicker : Ticker

        fun setTicker(ticker: Ticker){
            mTicker = ticker
        }

        override fun onCreateViewHolder(itemView: View): OfflineViewHolder {
            return OfflineViewHolder(itemView,mTicker)
        }

        /**
         * Claims only OfflineBean positions; banner items and any other types fall to the other
         * registered delegates.
         */
        override fun isForViewType(items: List<DisplayItem>, position: Int): Boolean {
            return items[position] is OfflineBean
        }

        override fun onBindViewHolder(items: List<DisplayItem>, position: Int, viewHolder: RecyclerView.ViewHolder, list: List<Any>) {
            val holder: OfflineViewHolder = viewHolder as OfflineViewHolder
            val item = items[position]
            holder.bindData(item as OfflineBean, position)
        }

    }

    /**
     * The same ticker instance is handed to every holder and passed to the countdown view on each
     * bind.
     */
    class OfflineViewHolder constructor(itemView: View, var ticker : Ticker) :
        RecyclerView.ViewHolder(itemView) {
        val binding: ItemOfflineBinding by ViewHolderDataBinding(ItemOfflineBinding::class.java)
        fun bindData(data: OfflineBean?, position: Int) {
            if (data == null)
                return
            val binding = binding
            // The listener is replaced on every bind, so a recycled holder opens the bean it
            // currently shows.
            itemView.setOnClickListener { v->
                jumpToDetail(data, v)
            }
            binding.offline = data
            val url = data.party_type.share_pic
            ILProxy.with(itemView.context).show(url, binding.ivPic)
            // Applies the data-bound fields now instead of on the next frame, so they are set
            // before the view is drawn.
            binding.executePendingBindings()

            val tags = data.party.tags
            // Both branches set the address margin because recycled holders keep old layout
            // params; without tags the hidden chip area leaves 84dp of right margin, with tags it
            // is reset to 0.
            if(CollectionUtil.isEmpty(tags)){
                binding.layoutTagFlow.visibility = View.GONE
                val params = binding.tvAddress.layoutParams as LinearLayout.LayoutParams
                params.rightMargin = DisplayUtil.dip2px(itemView.context,84f)
            }else{
                val params = binding.tvAddress.layoutParams as LinearLayout.LayoutParams
                params.rightMargin = DisplayUtil.dip2px(itemView.context,0f)
                binding.layoutTagFlow.visibility = View.VISIBLE
                binding.layoutTagFlow.adapter = object : TagAdapter<String>(tags) {
                    override fun getView(parent: FlowLayout, position: Int, t: String): View {
                        val tv = TextView(itemView.context)
                        tv.setBackgroundResource(R.drawable.solid1a1a1a_corner4)
                        val padding = DisplayUtil.dip2px(itemView.context, 2f)
                        val horizontalPadding = DisplayUtil.dip2px(itemView.context, 4f)
                        tv.setPadding(horizontalPadding, padding, horizontalPadding, padding)
                        tv.setTextColor(Color.WHITE)
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        // Each tag is shown with a leading '#', so "music" appears as "#music".
                        tv.text = "#$t"
                        return tv
                    }
                }
            }

            ILProxy.with(itemView.context).show(data.user.avatar,binding.ivAvatar)
            // 倒计时 时间
            try {
                // begin_time must match year-month-day hour:minute:second; a parse failure or null
                // time lands in the catch, which shows the raw string instead of a countdown.
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = format.parse(data.party.begin_time)
                binding.layoutOfflinetime.setTime(ticker, date.time)
            } catch (e: Exception) {
                e.printStackTrace()
                binding.layoutOfflinetime.setTimeStr(data.party.begin_time)
            }
            val type_color = data.party.type_color

            val background = GradientDrawable()
            val radius = DisplayUtil.dip2px(itemView.context, 60f).toFloat()
            // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the two right corners are rounded, by 60dp.
            background.cornerRadii = floatArrayOf(0f, 0f, radius, radius, 0f, 0f, 0f, 0f)
            // A non-empty type_color must be a string Color.parseColor accepts, such as "#RRGGBB";
            // null or empty falls back to black.
            background.setColor(
                if (!TextUtils.isEmpty(type_color))
                    Color.parseColor(type_color)
                else
                    Color.BLACK
            )
            binding.layoutOfflinetime.background = background

            // Codes other than 1 and 2 clear the image so a recycled holder does not keep the
            // previous icon.
            when (data.user.gender) {
                1 -> binding.ivGender.setImageResource(R.drawable.fm_sex_male)
                2 -> binding.ivGender.setImageResource(R.drawable.fm_sex_female)
                else -> binding.ivGender.setImageDrawable(null)
            }
        }

        private fun jumpToDetail(bean: OfflineBean, view: View) {
            // The detail URL is built from party_id in string form; the clicked view is not used.
            H5Param.by(C.Api.getFollowMeDetail(bean.party.party_id.toString())).jump()
        }
    }
}
