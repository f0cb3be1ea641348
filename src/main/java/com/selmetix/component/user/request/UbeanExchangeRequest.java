/*
 * Carries the count to exchange in an int that stays 0 until setNum is called; nothing here checks
 * it.
 */
package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 夜豆兑换 Request
 */
public class UbeanExchangeRequest extends BaseRequest {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
