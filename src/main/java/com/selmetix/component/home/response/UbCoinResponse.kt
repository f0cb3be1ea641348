/*
 * Response whose payload is Items: a U-coin balance, the part still usable before expiry with its
 * date and notice text, and a list of packages.
 */
package com.selmetix.component.home.response

import com.alibaba.fastjson.annotation.JSONField
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.base.response.BaseResponseT
import java.io.Serializable

class UbCoinResponse : BaseResponseT<UbCoinResponse.Items>() {
    class Items : Serializable {
        // 有效期至 （过期时间）
        var u_coin_exp_date = 0L
        // 有效期内可用数量
        var u_coin_exp = 0
        // 数量
        var u_coin = 0
        // 有效期语句 比如：12月31日 即将过期
        var u_coin_exp_content = ""

        /**
         * Maps the JSON key package onto priceList, since package is a Kotlin keyword and cannot
         * be a plain property name; stays null when the key is absent.
         */
        @JSONField(name = "package")
        var priceList: List<VipPkgBean>? = null
    }
}
