/*
 * Renders AddUserTagResponse.TagItem entries as tappable text labels through one delegate
 * registered with the base delegate adapter. addDelegate creates ListDelegate and registers it
 * with manager; the delegate then claims every TagItem row, shows its title and styles it by
 * isSelected. Taps pass the item and its bound position to the callback set through onClick, and
 * do nothing if none was set. The adapter never changes isSelected itself, so the caller must
 * update the item and refresh the list to move the highlight.
 */
package com.selmetix.component.user.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmetix.base.adapter.BaseAdapterDelegate
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.component.user.R
import com.selmetix.component.user.response.AddUserTagResponse

class AddUserTagAdapter(activity: Activity) : BaseDelegateRecyclerAdapter(activity) {

    /**
     * Held so the delegate built in addDelegate stays reachable; it is null until addDelegate has
     * run.
     */
    private var mListDelegate: ListDelegate? = null
    /**
     * Receives the tapped tag and the position it had when its row was bound.
     */
    private var onClick: ((AddUserTagResponse.TagItem, Int) -> Unit)? = null

    /**
     * Only ListDelegate is registered, so rows whose item is not a TagItem have no delegate in
     * this adapter.
     */
    override fun addDelegate() {
        mListDelegate = ListDelegate(mActivity)
        manager.addDelegate(mListDelegate!!)
    }

    /**
     * Replaces any earlier callback; binds that already ran pick up the new one because the
     * listener reads this field at tap time.
     */
    fun onClick(onClick: (AddUserTagResponse.TagItem, Int) -> Unit) {
        this.onClick = onClick
    }

    inner class ListViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
    }

    inner class ListDelegate(activity: Activity) :
        BaseAdapterDelegate<ListViewHolder>(activity, R.layout.layout_add_usertag_item) {
        override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
            return items[position] is AddUserTagResponse.TagItem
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
            val holder = vh as ListViewHolder
            val item = items[position] as AddUserTagResponse.TagItem
            holder.tv_name.text = item.title
            // isSelected is a nullable Boolean, so the when lists all three values; null gets the
            // same unselected text colour and background as false.
            when (item.isSelected) {
                true -> {
                    holder.tv_name.setTextColor(ContextCompat.getColor(mActivity, R.color.color1C212E))
                    holder.tv_name.setBackgroundResource(R.color.tv_F6F7FB)
                }

                false -> {
                    holder.tv_name.setTextColor(ContextCompat.getColor(mActivity, R.color.color90939A))
                    holder.tv_name.setBackgroundResource(R.color.white)
                }

                null -> {
                    holder.tv_name.setTextColor(ContextCompat.getColor(mActivity, R.color.color90939A))
                    holder.tv_name.setBackgroundResource(R.color.white)
                }
            }
            // The listener is set again on every bind, so a recycled view reports the item and
            // position of its latest binding, not an earlier one.
            holder.tv_name.setOnClickListener {
                onClick?.invoke(item, position)
            }
        }
    }
}
