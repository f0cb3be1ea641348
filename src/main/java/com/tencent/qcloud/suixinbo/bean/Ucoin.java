/*
 * Parses the ucoin balance from balance_currency_num into an int, which is 0 when the key is
 * absent.
 */
package com.tencent.qcloud.suixinbo.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class Ucoin {

    @JSONField(name = "balance_currency_num")
    private int ucoinCount;

    public int getUcoinCount() {
        return ucoinCount;
    }

    public void setUcoinCount(int ucoinCount) {
        this.ucoinCount = ucoinCount;
    }
}
