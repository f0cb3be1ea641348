/*
 * Shows picked media as a horizontal strip, with an add tile at the front while fewer than max
 * items are held. Building the adapter attaches it to the RecyclerView along with a layout manager
 * and edge spacing. Positions shift by one while the add tile shows: getItemCount adds it,
 * getItemViewType marks position 0 as type 1, and getItem subtracts one. Deletes edit the backing
 * list in place and report to one listener.
 */
package com.selmetix.component.trends.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.component.trends.R
import com.selmetix.component.trends.databinding.ItemRvPhotoBinding
import com.selmetix.view.DisplayUtil

class AddPhotoAdapter @JvmOverloads constructor(
    val recyclerView: RecyclerView,
    val max: Int,
    val paddingStart: Int = DisplayUtil.dip2px(recyclerView.context, 15F)
) : BaseBindingAdapter<LocalMedia, ItemRvPhotoBinding>(R.layout.item_rv_photo) {

    private var clickListener: OnItemClickListener? = null
    private val spacing: Int = DisplayUtil.dip2px(recyclerView.context, 12F)

    fun setOnItemClickListener(listener: OnItemClickListener) {
        clickListener = listener
    }

    init {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = this
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val pos = parent.getChildAdapterPosition(view)
                // The first child gets paddingStart on the left and the last gets it on the right;
                // other gaps are spacing. itemCount here includes the add tile.
                outRect.left = if (pos == 0) paddingStart else 0
                outRect.right = if (pos == itemCount - 1) paddingStart else spacing
            }
        })
    }

    override fun onBindViewHolder(holder: Holder<ItemRvPhotoBinding>, position: Int) {
        val binding: ItemRvPhotoBinding = holder.binding ?: return
        if (getItemViewType(position) == 1) {
            binding.ivPhoto.setImageResource(R.drawable.public_pic_bg)
            binding.ivDel.visibility = View.GONE
            // Passes how many more items fit, e.g. max 9 with 3 photos gives 6.
            binding.ivPhoto.setOnClickListener { clickListener?.onAddClick(max - super.getItemCount()) }
            binding.ivDel.setOnClickListener(null)
        } else {
            val item = getItem(position)
            ILProxy.with(binding.ivPhoto.context).show(item.realPath, binding.ivPhoto)
            binding.ivDel.visibility = View.VISIBLE
            binding.ivPhoto.setOnClickListener {
                clickListener?.onItemClick(data!!,data!!.indexOf(item))
            }
            binding.ivDel.setOnClickListener {
                // The index comes from equality in data rather than the bound position, and it is
                // reported as a data index without the add-tile offset.
                val pos = data!!.indexOf(item)
                (data as MutableList).removeAt(pos)
                notifyDataSetChanged()
                clickListener?.onItemDelClick(pos)
                recyclerView.post {
                    recyclerView.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * On a first call the given list itself becomes the backing data, so later deletes and adds
     * change that list.
     */
    fun addAll(list: List<LocalMedia>) {
        if (data == null) {
            data = list  as MutableList<LocalMedia>?
        } else {
            (data as MutableList).addAll(list)
        }
        notifyDataSetChanged()
    }

    private fun getItem(position: Int): LocalMedia {
        // E.g. max 9 with 3 items: the count is 4, position 0 is the add tile and position 2 maps
        // to data[1]. At 9 items, positions map directly.
        val pos = if(super.getItemCount()<max) position-1 else position
        return data!![pos]
    }

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        return if(count<max) count +1 else count
    }

    fun getRealCount(): Int = super.getItemCount()

    override fun getItemViewType(position: Int): Int {
        return if(super.getItemCount()<max && position==0) 1 else 0
    }

    interface OnItemClickListener {
        fun onItemClick(list: List<@JvmSuppressWildcards LocalMedia>, index: Int)
        fun onItemDelClick(index: Int)
        fun onAddClick(limit: Int)
    }

}
