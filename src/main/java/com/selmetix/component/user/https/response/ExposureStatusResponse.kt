/*
 * Response for exposure status. The snake_case field names match the JSON keys, the numbers
 * default to 0, and multiple and percent stay nullable strings.
 */
package com.selmetix.component.user.https.response

import com.selmetix.base.response.BaseResponseT

class ExposureStatusResponse : BaseResponseT<ExposureStatusResponse.Items>() {

    class Items {

        var is_new = 0
        var exposure_num = 0
        var surplus_exposure_num = 0
        var draw_time: Long = 0
        var is_draw = 0
        var multiple: String? = null
        var percent: String? = null
    }
}
