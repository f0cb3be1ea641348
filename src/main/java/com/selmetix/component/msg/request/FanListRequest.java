package com.selmetix.component.msg.request;

import com.selmetix.base.request.PageRequest;

/**
 * 粉丝列表请求
 */

public class FanListRequest extends PageRequest {

}
