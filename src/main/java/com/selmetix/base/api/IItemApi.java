package com.selmetix.base.api;

import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.response.BaseResponse;

/**
 * 代表单条信息的接口
 */
public interface IItemApi<Q extends BaseRequest, R extends BaseResponse> extends IRetrieveApi<Q, R> {

}
