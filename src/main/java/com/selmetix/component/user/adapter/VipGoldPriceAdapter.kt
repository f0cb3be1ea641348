/*
 * Gives NewVipBasePriceAdapter the gold card background and gold colour set for its price cards.
 */
package com.selmetix.component.user.adapter

import androidx.recyclerview.widget.RecyclerView
import com.selmetix.component.user.R

class VipGoldPriceAdapter(recyclerView: RecyclerView) :
    NewVipBasePriceAdapter(recyclerView) {
    override val backgroundResource: Int
        get() = R.drawable.bg_user_vip_price_gold
    override val nameTextColor: Int
        get() = R.color.color_item_vip_center_price_5
    override val priceUnitTextColor: Int
        get() = R.color.color_item_vip_center_price_2
    override val priceTextColor: Int
        get() = R.color.color_item_vip_center_price_5
    override val contentTextColor: Int
        get() = R.color.color_item_vip_center_price_2

    /**
     * Reports type 1, while VipNormalPriceAdapter reports 0 on the same base class.
     */
    override val type: Int
        get() = 1

}
