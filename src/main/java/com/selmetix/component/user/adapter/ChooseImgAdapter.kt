/*
 * Shows AddCustomTagBean items as images with a selection marker, and reports taps to a callback
 * by item position. addDelegate builds the single ListDelegate and registers it with manager. That
 * delegate claims only AddCustomTagBean positions, loads the image, shows or hides the marker,
 * then hands off to ListViewHolder.bind to attach the click listener. The listener reads the
 * adapter's onSelectClick field only when tapped, so a callback given through onSelectClick after
 * binding is still used.
 */
package com.selmetix.component.user.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.peltaza.base.custom.utils.GlideUtils
import com.selmetix.base.adapter.BaseAdapterDelegate
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.component.user.R
import com.selmetix.component.user.bean.AddCustomTagBean

class ChooseImgAdapter(activity : Activity) : BaseDelegateRecyclerAdapter(activity) {
    /**
     * Kept as a field because the non-null assertion below relies on it being assigned just before
     * registration.
     */
    private var mListDelegate  : ListDelegate? = null
    private var onSelectClick : ((Int) -> Unit)? = null

    override fun addDelegate() {
        mListDelegate = ListDelegate(mActivity)
        manager.addDelegate(mListDelegate!!)
    }

    inner class ListDelegate(act : Activity)
        :BaseAdapterDelegate<ListViewHolder>(act,R.layout.layout_add_tag_chooseimg_item)
    {
        override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
            return items.get(position) is AddCustomTagBean
        }

        override fun onCreateViewHolder(itemView: View): ListViewHolder {
            return ListViewHolder(itemView)
        }

        override fun onBindViewHolder(
            items: MutableList<DisplayItem>,
            position: Int,
            vh: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) {

            items.get(position)?.let {
                if(it is AddCustomTagBean){
                    (vh as ListViewHolder).apply {
                        GlideUtils.loadImageWithCache(mActivity, it.imgUrl, iv_img)
                        // Any value other than true hides the marker, including the else branch.
                        when(it.isSelected){
                            true ->{
                                iv_selected.visibility = View.VISIBLE
                            }
                            false ->{
                                iv_selected.visibility = View.GONE
                            }
                            else ->{
                                iv_selected.visibility = View.GONE
                            }
                        }
                        // The position passed here is captured by the click listener, so a tap
                        // reports the position from the row's most recent bind.
                        bind(items[position] as AddCustomTagBean,position)
                    }
                }
            }
        }
    }

    inner class ListViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        val iv_img = itemView.findViewById<ImageView>(R.id.iv_img)
        val iv_selected = itemView.findViewById<ImageView>(R.id.iv_selected)

        fun bind(item : AddCustomTagBean,position: Int)
        {
            // 点击
            itemView.setOnClickListener {
                // With no callback registered, the tap does nothing.
                onSelectClick?.invoke(position)
            }
        }
    }

    fun onSelectClick(onClick: (Int) -> Unit)
    {
        this.onSelectClick = onClick
    }
}
