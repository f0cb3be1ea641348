/*
 * Names the cache entry for the explore areas: one fixed file under one fixed model, with
 * ExploreResponse as its response class. CloudExploreDataStore writes it after each successful
 * server reply.
 */
package com.mt.marryyou.module.main.data.cache;

import com.mt.marryyou.common.data.cache.BaseCacheImpl;
import com.mt.marryyou.module.main.response.ExploreResponse;
import com.selmetix.base.response.BaseResponse;

/**
 * The cached list of areas to explore.
 */
public class ExploreCacheImpl extends BaseCacheImpl {
    @Override
    protected String getFileName() {
        return "prefectures";
    }

    @Override
    protected String getModelName() {
        return "explore";
    }

    @Override
    protected Class<? extends BaseResponse> getResponseClass() {
        return ExploreResponse.class;
    }
}
