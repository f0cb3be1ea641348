/*
 * Payload is Items, a titled and subtitled list of Item entries; every field is nullable except
 * Item.type.
 */
package com.selmetix.component.home.response

import com.selmetix.base.response.BaseResponseT

class VipMonthGiftListResponse : BaseResponseT<VipMonthGiftListResponse.Items>() {
    data class Items(val title: String?, val subtitle: String?, val list: List<Item>?)
    data class Item(val icon: String?, val title: String?, val content: String?, val desc: String?, val type: Int)
}
