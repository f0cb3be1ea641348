package com.selmetix.component.home.response;

import com.selmetix.base.response.BaseResponse;

/**
 * Answer to changing one's WeChat id.
 */
public class ChangeWechatResponse extends BaseResponse {
}
