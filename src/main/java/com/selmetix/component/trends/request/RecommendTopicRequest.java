package com.selmetix.component.trends.request;

import com.selmetix.base.request.BaseRequest;

/**
 * des:获取推荐话题
 */
public class RecommendTopicRequest extends BaseRequest {
}
