package com.selmetix.component.msg.activity.bottle

/**
 * The scoops left today, posted after a scoop so the bottle screen shows the new count.
 */
class MyNum(val num: Int)
