/*
 * Binds wheel items into a vertical RecyclerView that the adapter sets up itself. It highlights
 * the one row last clicked and passes that row's label to the callback.
 */
package com.selmetix.component.login.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmetix.app_dialog.wheel.model.WheelItem
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.component.login.R
import com.selmetix.component.login.databinding.LgItemSelectWheelBinding

class SelectWheelAdapter(listView: RecyclerView, list: List<WheelItem>, private val block: (String) -> Unit) :
    BaseBindingAdapter<WheelItem, LgItemSelectWheelBinding>(R.layout.lg_item_select_wheel, list) {
    /**
     * -1 means no row is selected, so no row shows as selected until the first click.
     */
    private var selectIndex = -1

    init {
        listView.overScrollMode = View.OVER_SCROLL_NEVER

        listView.layoutManager = LinearLayoutManager(listView.context)
        listView.adapter = this
    }

    override fun onBindViewHolder(
        holder: Holder<LgItemSelectWheelBinding>,
        position: Int
    ) {
        val items = data!!
        val item = items[position]
        holder.binding.mItemView.apply {
            isSelected = position == selectIndex
            text = item.label

            setOnClickListener {
                // The index comes from the item, not from the bound position; with duplicate
                // items, indexOf returns the first match, so that row is highlighted. Rebinding
                // every row clears the old highlight.
                selectIndex = data!!.indexOf(item)
                notifyDataSetChanged()
                block(item.label)
            }
        }
    }
}
