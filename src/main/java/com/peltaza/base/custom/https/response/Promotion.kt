/*
 * Promotion data; the JSON key package fills original, next to promotion_package and end_time.
 */
package com.peltaza.base.custom.https.response

import com.alibaba.fastjson.annotation.JSONField

class Promotion(
    var end_time: Long? = null,
    @JSONField(name = "package") var original: Package? = null,
    var promotion_package: Package? = null
) {
}
