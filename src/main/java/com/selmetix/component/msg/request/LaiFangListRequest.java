package com.selmetix.component.msg.request;

import com.selmetix.base.request.PageRequest;

/**
 * 访客 列表请求
 */

public class LaiFangListRequest extends PageRequest {

}
