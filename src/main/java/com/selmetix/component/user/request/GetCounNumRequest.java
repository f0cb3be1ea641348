package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 获取用户钥匙数量接口
 *
 */
public class GetCounNumRequest extends BaseRequest {
    
}
