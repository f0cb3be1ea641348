/*
 * Shows a list of user tags, each with an icon, a title and a close button, through a
 * delegate-based RecyclerView adapter. When the base adapter calls addDelegate, it creates one
 * ListDelegate and registers it with the delegate manager. That delegate claims only
 * AddUserTagResponse.SecondTagItem entries, fills a ListViewHolder and wires its close button. The
 * owner registers a handler with onCloseClick(...), and a tap on a close button passes that
 * handler the tapped item and its bound position.
 */
package com.selmetix.component.user.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.peltaza.base.custom.utils.GlideUtils
import com.selmetix.base.adapter.BaseAdapterDelegate
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.component.user.R
import com.selmetix.component.user.response.AddUserTagResponse

class MyTagsAdapter(activity: Activity) : BaseDelegateRecyclerAdapter(activity) {
    /**
     * Kept as a field and assigned in addDelegate, so it stays null until the base adapter runs
     * that hook.
     */
    private var mListDelegate : ListDelegate? = null
    /**
     * Null until onCloseClick(...) is called, and close taps do nothing while it is null.
     */
    private var onCloseClick : ((AddUserTagResponse.SecondTagItem, Int) -> Unit)? = null
    override fun addDelegate() {
        mListDelegate = ListDelegate(mActivity)
        // The non-null assertion cannot fail here because the field was assigned on the line
        // above.
        manager.addDelegate(mListDelegate!!)
    }

    inner class ListDelegate(activity: Activity) : BaseAdapterDelegate<ListViewHolder>(activity, R.layout.layout_add_usertag_bottom_item) {
        override fun isForViewType(items: List<DisplayItem>, position: Int): Boolean {
            // Only SecondTagItem entries match, so any other DisplayItem type in the list needs a
            // different delegate.
            return items[position] is AddUserTagResponse.SecondTagItem
        }

        override fun onCreateViewHolder(itemView: View): ListViewHolder {
            return ListViewHolder(itemView)
        }

        override fun onBindViewHolder(
            items: List<DisplayItem>,
            position: Int,
            vh: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) {
            val item = items[position]
            // Repeats the isForViewType check so that the cast below and the field reads are done
            // only for the matching type.
            if(item is AddUserTagResponse.SecondTagItem){
                val holder = vh as ListViewHolder
                GlideUtils.loadImage(mActivity,item.small_icon,holder.iv_img)
                holder.tv_name.text = item.title
                // The listener is set again on every bind, so a recycled holder reports its
                // current item, and it reads onCloseClick at tap time, so a handler registered
                // after binding still fires.
                holder.iv_close.setOnClickListener {
                    onCloseClick?.invoke(item,position)
                }
            }
        }


    }

    inner class ListViewHolder(val itemView : View) : RecyclerView.ViewHolder(itemView){
        val iv_img : ImageView = itemView.findViewById(R.id.iv_img)
        val tv_name : TextView = itemView.findViewById(R.id.tv_name)
        val iv_close : ImageView = itemView.findViewById(R.id.iv_close)

    }
    /**
     * Shares its name with the private field and overwrites the earlier handler, and passing null
     * turns close taps off.
     */
    fun onCloseClick(onClick : ((AddUserTagResponse.SecondTagItem, Int) -> Unit)?){
        onCloseClick = onClick
    }
}
