package com.selmetix.component.trends.request;

import com.selmetix.base.request.PageRequest;

/**
 * des:线下活动列表
 */
public class FollowMePartyListRequest extends PageRequest {
}
