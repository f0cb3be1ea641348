package com.selmetix.base.response;

import com.selmetix.base.bean.HuoDongInfo;

/**
 * One page of the activities (活动) for a position of the app: banners, list entries and pop-ups.
 */
public class ActivityListResponse extends PageResponse<HuoDongInfo> {
}
