/*
 * Shows coin packages in a three column grid where at most one package is meant to be selected.
 * The selection lives in each item's isSelected flag rather than in the adapter. Building the
 * adapter or replacing its data reports the first selected item to block with isClick false. A tap
 * clears every flag, selects the tapped package, reports it with isClick true and redraws all
 * rows.
 */
package com.selmetix.component.user.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.component.user.R
import com.selmetix.component.user.databinding.ItemUserUbCoinGoodBinding

/**
 * Ub币列表
 */
class UbCoinAdapter(
    listView: RecyclerView,
    list: MutableList<VipPkgBean>?,
    private val block: (VipPkgBean, isClick: Boolean) -> Unit
) : BaseBindingAdapter<VipPkgBean, ItemUserUbCoinGoodBinding>(R.layout.item_user_ub_coin_good, list) {

    init {
        listView.layoutManager = GridLayoutManager(listView.context, 3)
        // The adapter attaches itself to the RecyclerView, so callers need not set it.
        listView.adapter = this

        notifyDefaultSelected()
    }

    /**
     * Replacing the data reports the new default choice just like construction does.
     */
    override var data: List<VipPkgBean>?
        get() = super.data
        set(value) {
            super.data = value

            notifyDefaultSelected()
        }

    /**
     * 通知默认选中项
     */
    private fun notifyDefaultSelected() {
        // block is not yet assigned when called during construction
        if (block != null) {
            // Only the first selected package is reported; the return stops the search.
            data?.forEach {
                if (it.isSelected) {
                    block.invoke(it, false)
                    return
                }
            }
        }
    }

    // 绑定数据和监听
    override fun onBindViewHolder(holder: Holder<ItemUserUbCoinGoodBinding>, position: Int) {
        val binding = holder.binding

        val item = data!![position]

        // The selected tile is disabled, so a tap on it does not fire the click listener again.
        binding.root.isEnabled = !item.isSelected
        binding.mSendTipView.text = item.discount_desc
        // INVISIBLE keeps the tip's space in the layout when the text consists only of digits.
        binding.mSendTipView.visibility = if (TextUtils.isDigitsOnly(item.discount_desc))  View.INVISIBLE else View.VISIBLE
        // The title is uppercased before "U币" is stripped, so "100u币" shows "100".
        binding.mValueView.text = item.title?.uppercase()?.replace("U币", "")
        binding.mPriceView.text = item.price

        binding.root.setOnClickListener {
            val count = itemCount
            for (i in 0 until count) {
                data!![i].isSelected = false
            }
            item.isSelected = true

            block(item, true)

            // A full refresh is needed because the old selection's enabled state must change too.
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the first package whose flag is set, or null when none is selected.
     */
    val selected: VipPkgBean? get() {
        val count = itemCount
        for (i in 0 until count) {
            val pkg = data!![i]
            if (pkg.isSelected) {
                return pkg
            }
        }

        return null
    }
}
