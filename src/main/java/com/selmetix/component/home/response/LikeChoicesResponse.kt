/*
 * Response whose payload holds a nullable each_like flag and a nullable message.
 */
package com.selmetix.component.home.response

import com.selmetix.base.response.BaseResponseT

class LikeChoicesResponse : BaseResponseT<LikeChoicesResponse.ChooseYourLikeItem>() {

    /**
     * Distinct from the same-named class nested in ChooseYourLikeResponse.
     */
    data class ChooseYourLikeItem(
        var each_like: Boolean?,
        var msg: String?
    )
}
