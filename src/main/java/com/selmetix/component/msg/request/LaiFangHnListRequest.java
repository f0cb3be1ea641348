package com.selmetix.component.msg.request;

import com.selmetix.base.request.PageRequest;

/**
 * 最近来访请求
 */

public class LaiFangHnListRequest extends PageRequest {

}
