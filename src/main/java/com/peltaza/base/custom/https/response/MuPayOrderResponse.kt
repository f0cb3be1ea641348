/*
 * Response wrapper for /user/order, whose items are a PayOrder.
 */
package com.peltaza.base.custom.https.response

import com.selmetix.base.response.BaseResponseT

class MuPayOrderResponse : BaseResponseT<PayOrder>() {
}
