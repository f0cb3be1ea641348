/*
 * Shows VIP price packages in a three-column grid and keeps a single selection. The selection
 * lives in selectedIndex and in each item's isSelected flag. setData picks the first selection
 * from a coupon or from the default package, scrolls to it and reports it through callback. Each
 * tap moves both markers and reports the tapped package.
 */
package com.selmetix.component.user.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmetix.base.BaseApplication
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.bean.Coupon
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.component.user.R
import com.selmetix.component.user.databinding.ItemHeartvipCenterPriceBinding

/**
 * 心动vip弹窗的价格列表适配器
 */

class HeartVipDialogPriceAdapter(private val listView: RecyclerView) : BaseBindingAdapter<VipPkgBean, ItemHeartvipCenterPriceBinding>(R.layout.item_heartvip_center_price) {

    /**
     * Receives the chosen package, or null when the list is empty. Set it before setData to hear
     * about the first selection.
     */
    var callback: ((VipPkgBean?) -> Unit)? = null

    var selectedIndex: Int = -1

    /**
     * Building the adapter sets the grid layout and attaches the adapter to the list.
     */
    init {
        listView.layoutManager = GridLayoutManager(listView.context, 3)
        listView.adapter = this

        selectedIndex = 0
    }

    fun setData(list: MutableList<VipPkgBean>?, coupon: Coupon?) {

        // Each new list starts with the first item selected, unless the loop below picks another.
        selectedIndex = 0

        if (list != null) {
            for (item in list) {
                if (coupon != null) {
                    if (coupon.package_id > 0) {
                        item.u_coin_package?.apply {
                            if (id == coupon.package_id) {
                                this.coupon = coupon
                            }
                        }
                        selectedIndex = list.indexOf(item)
                        break
                    }
                    item.u_coin_package.coupon = coupon
                }
                // There is no break here, so the last default package wins: flags [0, 1, 1] give
                // index 2.
                if (item.defaultPkg == 1) {
                    selectedIndex = list.indexOf(item)
                }
            }
        }

        // getOrNull guards against an empty list or an index out of range. The flag is set before
        // the data is stored, so the first bind already draws it as selected.
        list?.getOrNull(selectedIndex)?.let { it.isSelected = true }

        super.data = list

        setSelected()
    }

    /**
     * The scroll is posted, so it runs after the list has laid out the new data. The callback runs
     * at once and reads data!! only when there are items.
     */
    private fun setSelected() {
        listView.post {
            listView.smoothScrollToPosition(selectedIndex)
        };

        callback?.invoke(if (itemCount > 0) this.data!![selectedIndex] else null)
    }

    /**
     * Returns null for an empty list or for an index out of range, instead of throwing.
     */
    val selected: VipPkgBean? get() {

        if (itemCount <= 0) {
            return null
        }
        if (selectedIndex < 0 || selectedIndex >= itemCount) {
            return null
        }

        return this.data!![selectedIndex]
    }

    override fun onBindViewHolder(holder: Holder<ItemHeartvipCenterPriceBinding>, position: Int) {
        holder.binding.apply {
            val item = data!![position]
            // The isSelected flag alone decides between the two colour and background sets.
            if (item.isSelected) {
                clRoot.setBackgroundResource(R.drawable.shape_coin_under_true_bg_2)
                tvUnderDes.setBackgroundResource(R.drawable.ic_likeme_pay_dialog_item_bottom)
                tvUnderDes.setTextColor(BaseApplication.getContext().resources.getColor(R.color.white))
                mValueView.setTextColor(BaseApplication.getContext().resources.getColor(R.color.tv_865432))
                tvDes1.setTextColor(BaseApplication.getContext().resources.getColor(R.color.tv_865432))
                mPriceView.setTextColor(BaseApplication.getContext().resources.getColor(R.color.tv_865432))
                mPriceView2.setTextColor(BaseApplication.getContext().resources.getColor(R.color.color666666))
            } else {
                clRoot.setBackgroundResource(R.drawable.shape_coin_under_false_bg2)
                tvUnderDes.setBackgroundResource(R.drawable.ic_send_love_under_false)
                tvUnderDes.setTextColor(BaseApplication.getContext().resources.getColor(R.color.tv_b4b4b4))
                mValueView.setTextColor(BaseApplication.getContext().resources.getColor(R.color.color333333))
                tvDes1.setTextColor(BaseApplication.getContext().resources.getColor(R.color.tv_90939A))
                mPriceView.setTextColor(BaseApplication.getContext().resources.getColor(R.color.color333333))
                mPriceView2.setTextColor(BaseApplication.getContext().resources.getColor(R.color.color666666))
            }
            // The title is uppercased first and then "U币" is removed, so "100u币" becomes "100U币"
            // and then "100".
            mValueView.text = item.title?.uppercase()?.replace("U币", "")
            mPriceView.text = item.price
            // An empty discount text or description hides its view, so a reused holder shows no
            // old text.
            if (TextUtils.isEmpty(item.discount_desc)) {
                mSendTipView.visibility = View.GONE
            } else {
                mSendTipView.text = item.discount_desc
                mSendTipView.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(item.desc)) {
                tvUnderDes.visibility = View.GONE
            } else {
                tvUnderDes.text = item.desc
                tvUnderDes.visibility = View.VISIBLE
            }

            mPriceView2.text = item.reduction_desc
            // Assigning flags replaces every paint flag with strike-through only, which drops
            // anti-aliasing, so it is turned back on below.
            mPriceView2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            mPriceView2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            mPriceView2.paint.isAntiAlias = true

            // When another card is tapped, it is marked and rebound, then the old card is unmarked
            // and rebound. Tapping the current card only reports it again. For example, with 0
            // selected, tapping 2 sets item 2 true and item 0 false, and selectedIndex becomes 2.
            root.setOnClickListener {
                if (selectedIndex != position) {
                    data?.get(position)?.let {
                        it.isSelected = true
                        notifyItemChanged(position)
                    }

                    if (selectedIndex != -1) {
                        data?.get(selectedIndex)?.let {
                            it.isSelected = false
                            notifyItemChanged(selectedIndex)
                        }
                    }
                }
                selectedIndex = position

                callback?.invoke(item)
            }
        }
    }
}
