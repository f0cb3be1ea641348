package com.selmetix.component.msg.https.response

import com.selmetix.base.response.BaseResponseT

class ExposureStatusResponse : BaseResponseT<ExposureStatusResponse.Items>(){
    /**
    剩余曝光量	exposure_num
    转盘倍率	multiple
    中间选项	percent
    是否中奖	is_draw  1:中奖   0：没中
    剩余曝光量	surplus_exposure_num
    转盘结束时间	draw_time
    是否是首次	is_new   1：第一次进入     0：非第一次
     */
    class Items{
        var exposure_num = 0
        var multiple:String? = null
        var percent:String? = null
        /**
         * is_draw and is_new hold 1 or 0 as Int, not Boolean, so test them against 1.
         */
        var is_draw = 0
        var surplus_exposure_num = 0
        var draw_time:Long = 0
        var is_new = 0
    }
}
