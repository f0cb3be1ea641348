package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 获取首页活动dialog弹框接口的数据
 *
 */
public class HuoDongDialogRequest extends BaseRequest {
}
