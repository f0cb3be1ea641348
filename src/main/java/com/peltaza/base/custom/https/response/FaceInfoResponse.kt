/*
 * Response wrapper whose items hold face_id, order number, nonce, user id and sign, all nullable.
 */
package com.peltaza.base.custom.https.response

import com.selmetix.base.response.BaseResponseT

class FaceInfoResponse : BaseResponseT<FaceInfoResponse.Items>() {

    class Items(
        val face_id : String?,
        val order_no : String?,
        val nonce : String?,
        val user_id : String?,
        val sign : String?
    )

}
