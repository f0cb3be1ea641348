/*
 * Response carrying u_coin counts, an expiry date with its text, and a package list. The ints
 * default to 0 and the text defaults to an empty string.
 */
package com.selmetix.component.user.https.response

import com.alibaba.fastjson.annotation.JSONField
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.base.response.BaseResponseT
import java.io.Serializable

class UbCoinResponse : BaseResponseT<UbCoinResponse.Items>() {
    class Items : Serializable {
        var u_coin = 0
        var u_coin_exp = 0
        var u_coin_exp_date: Long =0
        var u_coin_exp_content: String = ""

        /**
         * Maps the JSON key "package" onto priceList, which stays null when the key is absent.
         */
        @JSONField(name = "package")
        var priceList: List<VipPkgBean>? = null
    }
}
