/*
 * Shows a RecyclerView list of ChooseYourLikeResponse.ListItem entries through one delegate
 * registered in addDelegate. The delegate binds each item's avatar and optional tip text, and
 * shows a heart icon and percentage caption only for selected items. A tap on a row passes its
 * adapter position to the callback set with onSelectClick.
 */
package com.selmetix.component.home.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.peltaza.base.custom.utils.GlideUtils
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.adapter.BaseAdapterDelegate
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.component.home.R
import com.selmetix.component.home.response.ChooseYourLikeResponse

class ChooseYourLikeAdapter(activity: Activity) : BaseDelegateRecyclerAdapter(activity) {

    private var mListDelegate: ListDelegate? = null

    inner class ListDelegate(activity: Activity) : BaseAdapterDelegate<ListViewHolder>(activity, R.layout.layout_choose_your_like_item) {

        /**
         * Every element of the list is a DisplayItem, so this returns true for any position and
         * this delegate takes all rows.
         */
        override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
            val item = items[position]
            return item is DisplayItem
        }

        override fun onCreateViewHolder(itemView: View): ListViewHolder {
            return ListViewHolder(itemView)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(items: MutableList<DisplayItem>, position: Int, vh: RecyclerView.ViewHolder, payloads: MutableList<Any?>) {
            val item = items[position]
            // Items of other DisplayItem types match no branch, so the recycled view keeps its
            // previous content.
            when (item) {
                is ChooseYourLikeResponse.ListItem -> {
                    // Casts the holder, so a holder of another class would throw here.
                    vh as ListViewHolder
                    GlideUtils.loadImageNoPlaceHolde(mActivity, item.avatar, vh.iv_header)
                    // Builds the caption from the number, e.g. num 35 gives "35%" followed by the
                    // fixed text.
                    vh.tv_des.text = "${item.num}%的人选择了"
                    // Both branches set visibility because views are recycled, so a tip hidden for
                    // one item must be shown again for a later item that has one.
                    if(!item.first_data.isNullOrEmpty()){
                        vh.tv_like_tips.visibility=View.VISIBLE
                        vh.tv_like_tips.text=item.first_data
                    }else{
                        vh.tv_like_tips.visibility=View.GONE
                    }
                    // The heart and caption appear only when isSelected is true and are hidden
                    // otherwise.
                    if (item.isSelected) {
                        vh.iv_love.visibility = View.VISIBLE
                        vh.tv_des.visibility = View.VISIBLE
                    } else {
                        vh.iv_love.visibility = View.GONE
                        vh.tv_des.visibility = View.GONE
                    }
                    vh.bind(position)
                }
            }
        }

    }


    inner class ListViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_header: ImageView = itemView.findViewById(R.id.iv_header)
        val iv_love: ImageView = itemView.findViewById(R.id.iv_love)
        val tv_des: TextView = itemView.findViewById(R.id.tv_des)
        val tv_like_tips: TextView = itemView.findViewById(R.id.tv_like_tips)
        fun bind(position:Int) {
            // The listener is replaced on each bind and keeps the position passed at bind time.
            itemView.setOnClickListener {
                // Taps for which ClickUtils.isFastClick() returns true are dropped.
                if(!ClickUtils.isFastClick()){
                    onSelectClick?.invoke(position)
                }
            }
        }
    }

    /**
     * Stays null until onSelectClick is called, so taps before that invoke nothing.
     */
    private var onSelectClick: ((Int) -> Unit)? = null

    fun onSelectClick(onClick: (Int) -> Unit) {
        this.onSelectClick = onClick
    }

    override fun addDelegate() {
        mListDelegate = ListDelegate(mActivity)
        manager.addDelegate(mListDelegate!!)
    }

}
