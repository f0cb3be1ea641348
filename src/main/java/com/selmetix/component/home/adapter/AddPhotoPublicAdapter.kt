/*
 * Shows picked media as a horizontal row of thumbnails, each with a delete button. The constructor
 * makes this adapter the RecyclerView's adapter, sets a horizontal LinearLayoutManager and adds an
 * item decoration for edge and gap spacing. Items arrive through addAll, and the delete button
 * removes an item from that same backing list in place. Photo and delete clicks go to the listener
 * given to setOnItemClickListener.
 */
package com.selmetix.component.home.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.ItemRvPhotoPublicBinding
import com.selmetix.view.DisplayUtil

/**
 * paddingStart defaults to 15dp converted to pixels and serves as the outer margin at both ends of
 * the row.
 */
class AddPhotoPublicAdapter @JvmOverloads constructor(val recyclerView: RecyclerView, val max: Int, val paddingStart: Int = DisplayUtil.dip2px(recyclerView.context, 15f)) :
    BaseBindingAdapter<LocalMedia, ItemRvPhotoPublicBinding>(R.layout.item_rv_photo_public) {
    /**
     * Gap in pixels placed to the right of every thumbnail except the last.
     */
    private val spacing = DisplayUtil.dip2px(recyclerView.context, 12f)

    interface OnItemClickListener {
        // index is found with indexOf when the click happens, so with duplicate equal items it is
        // the first match.
        fun onItemClick(list: List<@JvmSuppressWildcards LocalMedia>, index: Int)
        fun onItemDelClick(index: Int)
        fun onAddClick(limit: Int)
    }

    private var clickListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.clickListener = listener
    }

    /**
     * Runs during construction, so the RecyclerView already shows this adapter as soon as the
     * object exists.
     */
    init {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = this
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val viewAdapterPosition: Int = parent.getChildAdapterPosition(view)
                // Example with three items: item 0 gets left paddingStart and right spacing, item
                // 1 gets 0 and spacing, and item 2 gets 0 and paddingStart.
                outRect.left =
                    if (viewAdapterPosition == 0) paddingStart else 0
                outRect.right =
                    if (viewAdapterPosition == itemCount - 1) paddingStart else spacing
            }

        })
    }

    override fun onBindViewHolder(holder: Holder<ItemRvPhotoPublicBinding>, position: Int) {
        holder.binding?.run {
            // Each bind also sets a new listener on the recycled views, replacing the one from the
            // previous item.
            val item = getItem(position)
            ILProxy.with(ivPhoto.context).show(item.realPath,ivPhoto)
            ivDel.visibility = View.VISIBLE
            ivPhoto.setOnClickListener {
                clickListener?.onItemClick(data!!, data!!.indexOf(item))
            }
            ivDel.setOnClickListener {
                // The index is looked up again at click time because earlier deletions shift
                // positions; the cast requires data to be a MutableList at runtime.
                val indexOf = data!!.indexOf(item)
                (data as MutableList<LocalMedia>).removeAt(indexOf)
                // Refreshes the whole list before telling the listener, then scrolls back to the
                // start after the next layout pass.
                notifyDataSetChanged()
                clickListener?.onItemDelClick(indexOf)
                recyclerView.post {
                    recyclerView.scrollToPosition(0)
                }
            }
        }
    }

    fun addAll(list: MutableList<LocalMedia>) {
        // With no data yet the passed list becomes the data; otherwise its items are appended.
        if (data == null) {
            data = list
        } else {
            (data as MutableList<LocalMedia>).addAll(list)
        }
        notifyDataSetChanged()
    }

    private fun getItem(position: Int): LocalMedia {
        return data!![position]
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * Returns the same count as getItemCount, the number of media in the list.
     */
    fun getRealCount(): Int {
        return super.getItemCount()
    }

    /**
     * Every row uses the same view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
