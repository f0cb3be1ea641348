package com.selmetix.base.api;

import com.selmetix.base.request.PageRequest;
import com.selmetix.base.response.PageResponse;

/**
 * 代表分页信息的接口
 */
public interface IPageApi<Q extends PageRequest, R extends PageResponse> extends IRetrieveApi<Q, R> {

}
