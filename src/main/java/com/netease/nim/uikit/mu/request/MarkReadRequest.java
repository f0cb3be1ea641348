package com.netease.nim.uikit.mu.request;

import com.selmetix.base.request.BaseRequest;

/**
 *
 * 将hello的消息标记已读
 */
public class MarkReadRequest extends BaseRequest {
}
