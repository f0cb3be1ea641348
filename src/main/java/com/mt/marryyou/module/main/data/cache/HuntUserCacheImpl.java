/*
 * Names one cache entry per sort order and page of the users to meet, under the hunt_users model,
 * typed as HuntUserResponse. The cloud store writes it and the disk store reads it, both building
 * it from the same two keys.
 */
package com.mt.marryyou.module.main.data.cache;

import com.mt.marryyou.common.data.cache.BaseCacheImpl;
import com.mt.marryyou.module.main.response.HuntUserResponse;
import com.selmetix.base.response.BaseResponse;

/**
 * The cached page of users to meet, per order and page.
 */
public class HuntUserCacheImpl extends BaseCacheImpl {
    private final String orderRand;
    private final String page;

    public HuntUserCacheImpl(String orderRand, String page) {
        this.orderRand = orderRand;
        this.page = page;
    }

    @Override
    protected String getFileName() {
        // For order "1" and page "2" the name is "1_2"; if a key is missing from the map, that
        // part reads "null", as in "null_2".
        return orderRand + "_" + page;
    }

    @Override
    protected String getModelName() {
        return "hunt_users";
    }

    @Override
    protected Class<? extends BaseResponse> getResponseClass() {
        return HuntUserResponse.class;
    }
}
