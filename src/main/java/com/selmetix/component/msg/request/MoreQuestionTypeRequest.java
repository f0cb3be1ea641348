package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 获取问题分类列表
 */

public class MoreQuestionTypeRequest extends BaseRequest {
}
