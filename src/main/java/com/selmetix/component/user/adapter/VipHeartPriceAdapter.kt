/*
 * Gives VipBasePriceAdapter the heart card background and heart colour set: colour 3 for the name
 * and price, and colour 4 for the unit and content text.
 */
package com.selmetix.component.user.adapter

import androidx.recyclerview.widget.RecyclerView
import com.selmetix.component.user.R

class VipHeartPriceAdapter(recyclerView: RecyclerView) : VipBasePriceAdapter(recyclerView) {
    override val backgroundResource: Int
        get() = R.drawable.bg_user_vip_price_heart
    override val nameTextColor: Int
        get() = R.color.color_item_vip_center_price_3
    override val priceUnitTextColor: Int
        get() = R.color.color_item_vip_center_price_4
    override val priceTextColor: Int
        get() = R.color.color_item_vip_center_price_3
    override val contentTextColor: Int
        get() = R.color.color_item_vip_center_price_4

}
