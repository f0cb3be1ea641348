package com.selmetix.component.settings.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 无痕浏览
 */
public class TracelessResponse extends BaseResponse {

}
