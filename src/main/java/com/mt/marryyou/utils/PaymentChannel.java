/*
 * Lists payment channels. Each constant carries a lowercase identifier string that getName
 * returns.
 */
package com.mt.marryyou.utils;

public enum PaymentChannel {
    ALIPAY("alipay"),
    WECHAT("wx"),
    HUAWEI("huawei"),
    MEIZU("meizu");

    String name;

    // 构造函数，枚举类型只能为私有
    PaymentChannel( String name ){
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
