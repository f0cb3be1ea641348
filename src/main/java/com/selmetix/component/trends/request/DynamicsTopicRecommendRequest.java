/*
 * Base request whose int limit starts at 40; setLimit stores any int unchanged.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.BaseRequest;

/**
 * des:话题推荐数据
 */
public class DynamicsTopicRecommendRequest extends BaseRequest {

    private int limit = 40;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
