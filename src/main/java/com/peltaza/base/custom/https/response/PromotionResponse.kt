/*
 * Response wrapper for /user/promotion_package, whose items are a Promotion.
 */
package com.peltaza.base.custom.https.response

import com.selmetix.base.response.BaseResponseT

class PromotionResponse : BaseResponseT<Promotion>() {
}
