/*
 * Startup task that sets WeChatPay.APP_ID from the WeChat key in Keys and reports needWait as
 * false.
 */
package com.peltaza.startup

import com.peltaza.libs.startup.Task
import com.peltaza.libs.wpay.kit.mm.WeChatPay
import com.selmetix.appkey.Keys

class PayTask : Task() {
    override fun run() {
        WeChatPay.APP_ID = Keys.getAppId(Keys.KEY_WECHAT)
    }


    override fun needWait(): Boolean {
        return false
    }
}
