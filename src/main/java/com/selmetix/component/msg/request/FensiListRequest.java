package com.selmetix.component.msg.request;

import com.selmetix.base.request.PageRequest;

/**
 * 新增粉丝 列表请求
 */

public class FensiListRequest extends PageRequest {

}
