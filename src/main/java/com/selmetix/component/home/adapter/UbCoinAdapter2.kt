/*
 * Shows coin packages in a three-column grid and reports the chosen package to the block callback.
 * Selection lives in each VipPkgBean's isSelected flag, so the click handler, getSelected and the
 * default-selection check all read and write the same state. The callback gets false for an
 * already-selected package found at construction or after new data is set, and true for a user
 * tap.
 */
package com.selmetix.component.home.adapter

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.ItemUserUbCoinBinding

class UbCoinAdapter2(listView: RecyclerView, list: MutableList<VipPkgBean>?,private val block:(VipPkgBean,Boolean)->Unit) :
    BaseBindingAdapter<VipPkgBean, ItemUserUbCoinBinding>(R.layout.item_user_ub_coin, list) {

    init {
        listView.layoutManager = GridLayoutManager(listView.context, 3)
        listView.adapter = this
        notifyDefaultSelected()
    }


    override var data: List<VipPkgBean>?
        get() = super.data
        set(value) {
            super.data = value
            notifyDefaultSelected()
        }

    /**
     * Reports only the first package whose isSelected is set, then returns. Nothing is reported
     * when data is null or no package is selected.
     */
    private fun notifyDefaultSelected() {
        if(block != null){
            data?.forEach {
                if (it.isSelected) {
                    block(it,false)
                    return
                }
            }
        }
    }

    override fun onBindViewHolder(holder: Holder<ItemUserUbCoinBinding>, position: Int) {
        holder.binding.apply {
            data!![position].apply {
                // A selected cell is disabled, so tapping the current package again fires no
                // click.
                root.isEnabled = isSelected.not()
                mSendTipView.text = discount_desc
                // The tip is hidden, keeping its space, when discount_desc is all digits, and
                // shown otherwise.
                mSendTipView.visibility = if (TextUtils.isDigitsOnly(discount_desc)) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

                mValueView.text = title?.uppercase()?.replace("U币", "")
                mPriceView.text = price

                // Clears every flag before setting this one so a tap leaves a single package
                // selected, then redraws all cells to refresh their enabled state.
                root.setOnClickListener {
                    for (index in 0 until itemCount) {
                        data!![index].isSelected = false
                    }
                    isSelected = true
                    block(this, true)
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun getSelected(): VipPkgBean? {
        for (index in 0 until itemCount) {
           val ubCoin = data!![index]
            if (ubCoin.isSelected) return ubCoin
        }
        return null
    }
}
