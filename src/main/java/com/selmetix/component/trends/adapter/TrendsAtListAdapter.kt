/*
 * Lists AtUser rows and lets the user tick or untick each one, keeping the picks in selected keyed
 * by uid. A single delegate binds every row with avatar, name, check state and a divider, and a
 * tap toggles membership and redraws that row.
 */
package com.selmetix.component.trends.adapter

import android.content.Context
import androidx.core.view.isVisible
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.adapter.BaseAdapterBindingDelegate
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.utils.AvatarUtil
import com.selmetix.component.trends.R
import com.selmetix.component.trends.bean.AtUser
import com.selmetix.component.trends.databinding.DynamicItemTrendsAtListBinding

class TrendsAtListAdapter : BaseDelegateRecyclerAdapter(null) {

    /**
     * Null until the first pick or until set from outside, so readers must handle null;
     * LinkedHashMap keeps users in the order they were picked.
     */
    var selected: LinkedHashMap<String, AtUser>? = null

    /**
     * The only delegate registered; its isForViewType returns true, so it binds every position.
     */
    override fun addDelegate() {
        manager.addDelegate(InnerDelegate())
    }

    private inner class InnerDelegate :
        BaseAdapterBindingDelegate<DynamicItemTrendsAtListBinding>(R.layout.dynamic_item_trends_at_list) {

        override fun onBindViewHolder(
            context: Context,
            holder: BaseBindingAdapter.Holder<DynamicItemTrendsAtListBinding>,
            list: List<DisplayItem>,
            position: Int
        ) {
            val binding = holder.binding

            val user = list[position] as AtUser
            ILProxy.with(holder.itemView.context)
                .placeholder(AvatarUtil.getAvatarPlaceholder(user.gender, true))
                .show(user.avatar, binding.mHeadView)
            binding.mNameView.text = user.name
            // Check state is recomputed from selected on each bind, so changes made to the map
            // from outside show after a refresh.
            binding.mSelectedView.isSelected = (selected?.containsKey(user.uid) == true)
            // Hides the divider only on the first row.
            binding.mDividerView.isVisible = position != 0
            // Removes the user if already picked, otherwise creates the map on first use and adds
            // the user, then redraws just this row using the position captured at bind time.
            binding.root.setOnClickListener {
                when {
                    selected?.containsKey(user.uid) == true -> {
                        selected?.remove(user.uid)
                    }
                    else -> {
                        if (selected == null) {
                            selected = linkedMapOf()
                        }
                        selected!![user.uid] = user
                    }
                }
                notifyItemChanged(position)
            }
        }

        override fun isForViewType(items: List<DisplayItem>, position: Int): Boolean {
            return true
        }

    }

}
