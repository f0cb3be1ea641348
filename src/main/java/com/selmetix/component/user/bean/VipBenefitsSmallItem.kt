/*
 * Immutable small benefit entry built from an optional VIP code, a description and an icon asset.
 */
package com.selmetix.component.user.bean

import com.peltaza.base.custom.app.C

class VipBenefitsSmallItem constructor(
    val vip: C.VipCode?,
    val des: String,
    val iconAssets: String,
    val iconIndex: Int = -1,
    val liked: Int? = 0,
    val visit: Int? = 0
) {
}
