package com.netease.nim.uikit.mu.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 获取完善状态
 */
public class GetInfoProgressRequest extends BaseRequest {
}
