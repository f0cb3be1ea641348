/*
 * Contract that lets a request's bound object map an error code to a VipCode.
 */
package com.peltaza.lib.https;

import com.peltaza.base.custom.app.C;

/**
 * 请求回调接口：实现getVipCode 方法，按错误码返回对应的 VipCode
 */
public interface IRequestBound {

    C.VipCode getVipCode(int classCode);
}
