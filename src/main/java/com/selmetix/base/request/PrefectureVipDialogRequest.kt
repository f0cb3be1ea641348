package com.selmetix.base.request

/**
 * Asks for the VIP pop-up of premium zone pid.
 */
class PrefectureVipDialogRequest : BaseRequest() {
    var pid: Int = 0
}
