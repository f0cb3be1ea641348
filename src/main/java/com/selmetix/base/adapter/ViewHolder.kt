/*
 * Row holder for a purchasable package. bind copies a VipPkgBean into its data binding, then sets
 * by hand the discount visibility, the selection styling, the price text and the width of the
 * discount area.
 */
package com.selmetix.base.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hi.dhl.binding.databind.ViewHolderDataBinding
import com.selmetix.base.R
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.base.databinding.BaseItemBuyYuePkgBinding

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Created lazily from itemView by the ViewHolderDataBinding delegate.
     */
    val binding: BaseItemBuyYuePkgBinding by ViewHolderDataBinding(
        BaseItemBuyYuePkgBinding::class.java
    )

    fun bind(item: VipPkgBean) {
        binding.bean = item
        // Null or empty discount text hides the whole discount area. Both branches set visibility,
        // so a recycled row never keeps a previous item's state.
        if (item.discount_desc.isNullOrEmpty()) {
            binding.flYouhui.visibility = View.GONE
        } else {
            binding.tvYouhuiDesc.text = item.discount_desc
            binding.flYouhui.visibility = View.VISIBLE
        }

        // Selected rows get the selected background and a white title; other rows get the normal
        // background and a fixed title color.
        if (item.isSelected) {
            binding.flContent.setBackgroundResource(R.drawable.base_icon_yue_pkg_selected)
            binding.tvTitle.setTextColor(Color.WHITE)
        } else {
            binding.flContent.setBackgroundResource(R.drawable.base_icon_yue_pkg_normal)
            binding.tvTitle.setTextColor(Color.parseColor("#B05F00"))
        }

        val price = SpannableString("￥" + item.price)
        // Only the first character, the currency sign, shrinks to 60% size. For example, price 30
        // becomes "￥30" with just ￥ scaled.
        price.setSpan(RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvPrice.text = price

        // Applies the bean's bound values to the views now rather than on the next frame.
        binding.executePendingBindings()
        // Posted so that itemView has been laid out and its width is known. The discount area is
        // set to 76% of that width, so 400 px gives 304 px.
        itemView.post {
            val layoutParams = binding.flYouhui.layoutParams
            layoutParams.width = (itemView.width * 0.76f).toInt()
            binding.flYouhui.layoutParams = layoutParams
        }
    }
}
