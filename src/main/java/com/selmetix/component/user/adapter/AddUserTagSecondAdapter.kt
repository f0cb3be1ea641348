/*
 * Shows AddUserTagResponse.SecondTagItem entries as image tiles with a selected marker, plus an
 * add tile for each EmptyBean entry, using two delegates registered in addDelegate. A tile tap
 * reports only its position through onSelectClick, while the add tile calls onAddClick unless
 * ClickUtils.isFastClick reports the tap as too quick. Neither delegate changes item state, so
 * showing a new selection means the caller updating the items and refreshing. Callbacks are read
 * when a tap happens, so they can be set before or after binding.
 */
package com.selmetix.component.user.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltaza.base.custom.utils.GlideUtils
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.adapter.BaseAdapterDelegate
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.component.user.R
import com.selmetix.component.user.bean.EmptyBean
import com.selmetix.component.user.response.AddUserTagResponse

class AddUserTagSecondAdapter(activity: Activity) : BaseDelegateRecyclerAdapter(activity) {

    private var mListDelegate: ListDelegate? = null
    private var mAddDelegate: AddDelegate? = null
    /**
     * Called with no arguments when the add tile is tapped; unset means the tap does nothing.
     */
    private var onAddClick: (() -> Unit)? = null
    /**
     * Receives the tapped tile's bound position, not the item, so the caller looks the item up in
     * its own list.
     */
    private var onSelectClick: ((Int) -> Unit)? = null

    fun onAddClick(onClick: () -> Unit) {
        this.onAddClick = onClick
    }

    fun onSelectClick(onClick: (Int) -> Unit) {
        this.onSelectClick = onClick
    }

    override fun addDelegate() {
        mListDelegate = ListDelegate(mActivity)
        mAddDelegate = AddDelegate(mActivity)
        // Both delegates are chained on the same manager; each claims rows purely by item type,
        // SecondTagItem or EmptyBean.
        manager.addDelegate(mListDelegate!!).addDelegate(mAddDelegate!!)
    }

    inner class ListDelegate(activity: Activity) :
        BaseAdapterDelegate<ListViewHolder>(activity, R.layout.layout_add_usertag_second_item) {
        override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
            return items[position] is AddUserTagResponse.SecondTagItem
        }

        override fun onCreateViewHolder(itemView: View): ListViewHolder {
            return ListViewHolder(itemView)
        }

        override fun onBindViewHolder(
            items: MutableList<DisplayItem>,
            position: Int,
            vh: RecyclerView.ViewHolder,
            payloads: List<Any>
        ) {
            val item = items[position]
            // A type check is used rather than a cast, so a row that is not a SecondTagItem is
            // left unbound instead of failing.
            if (item is AddUserTagResponse.SecondTagItem) {
                val holder = vh as ListViewHolder
                GlideUtils.loadImage(mActivity, item.bg_icon, holder.iv_img)
                holder.tv_name.text = item.title
                // The `is` flag is nullable; only true shows the marker, and both false and null
                // use GONE so the marker takes no space.
                holder.iv_selected.visibility = if (item.`is` == true) View.VISIBLE else View.GONE
                holder.bind(item, position)
            }
        }
    }

    inner class ListViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_img: ImageView = itemView.findViewById(R.id.iv_img)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val iv_selected: ImageView = itemView.findViewById(R.id.iv_selected)

        /**
         * The whole row is the click target; position is captured at bind time, so it reflects the
         * row's index when last bound.
         */
        fun bind(item: AddUserTagResponse.SecondTagItem, position: Int) {
            itemView.setOnClickListener {
                onSelectClick?.invoke(position)
            }
        }
    }

    inner class AddDelegate(activity: Activity) :
        BaseAdapterDelegate<AddItemViewHolder>(activity, R.layout.layout_add_usertag_additem) {
        override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
            return items[position] is EmptyBean
        }

        override fun onCreateViewHolder(itemView: View): AddItemViewHolder {
            return AddItemViewHolder(itemView)
        }

        override fun onBindViewHolder(
            items: MutableList<DisplayItem>,
            position: Int,
            vh: RecyclerView.ViewHolder,
            payloads: List<Any>
        ) {
            // Only ll_root takes the click, not the whole item view.
            val ll_root = (vh as AddItemViewHolder).ll_root
            ll_root.setOnClickListener {
                // Taps that ClickUtils counts as a fast repeat are dropped, so one burst of taps
                // opens the add flow once.
                if (!ClickUtils.isFastClick())
                    onAddClick?.invoke()
            }
        }
    }

    inner class AddItemViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ll_root: LinearLayout = itemView.findViewById(R.id.ll_root)
    }
}
