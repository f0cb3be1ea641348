/*
 * Gives NewVipBasePriceAdapter the normal card background, with colour 1 for the name and price
 * and colour 2 for the unit and content text.
 */
package com.selmetix.component.user.adapter

import androidx.recyclerview.widget.RecyclerView
import com.selmetix.component.user.R

class VipNormalPriceAdapter(recyclerView: RecyclerView) :
    NewVipBasePriceAdapter(recyclerView) {
    override val backgroundResource: Int
        get() = R.drawable.bg_user_vip_price_normal
    override val nameTextColor: Int
        get() = R.color.color_item_vip_center_price_1
    override val priceUnitTextColor: Int
        get() = R.color.color_item_vip_center_price_2
    override val priceTextColor: Int
        get() = R.color.color_item_vip_center_price_1
    override val contentTextColor: Int
        get() = R.color.color_item_vip_center_price_2

    /**
     * Reports type 0, while VipGoldPriceAdapter reports 1 on the same base class.
     */
    override val type: Int
        get() = 0

}
