/*
 * Order data; payType comes from the JSON key cycle and defaults to 0.
 */
package com.peltaza.base.custom.https.response

import com.alibaba.fastjson.annotation.JSONField

class PayOrder(
    var order_no: String? = null,
    var result: String? = null,
    @JSONField(name = "cycle") val payType: Int = 0,
) {
}
