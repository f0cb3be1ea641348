package com.selmetix.component.trends.request;

import com.selmetix.base.request.BaseRequest;

/**
 * des:话题热榜
 */
public class DynamicsTopicHotRequest extends BaseRequest {
}
