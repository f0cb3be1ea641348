package com.selmetix.component.trends.request;

import com.selmetix.base.request.PageRequest;

/**
 * 我的动态请求
 */
public class MyDynamicRequest extends PageRequest {
}
