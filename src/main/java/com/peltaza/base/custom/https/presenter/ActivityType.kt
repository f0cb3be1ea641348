package com.peltaza.base.custom.https.presenter

/**
 * Where a banner ("event") list is shown; value is the banner_region that /event is asked for.
 * 1 is the trends banner region that DynamicsBannersLayout also asks for.
 */
enum class ActivityType(val value: Int) {
    Dynamic(1),
    Home(2),
    Msg(3),
    Personal(4),
    Offline(5),
    MyCoupon(6),
    Msg2(7)
}
