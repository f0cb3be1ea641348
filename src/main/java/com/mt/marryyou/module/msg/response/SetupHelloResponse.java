/*
 * Response carrying one Hello; SetupHelloView.loadDataSuccess takes this whole response.
 */
package com.mt.marryyou.module.msg.response;

import com.mt.marryyou.module.msg.bean.Hello;

import com.selmetix.base.response.BaseResponse;

public class SetupHelloResponse extends BaseResponse {
    private Hello hello;

    public Hello getHello() {
        return hello;
    }
}
