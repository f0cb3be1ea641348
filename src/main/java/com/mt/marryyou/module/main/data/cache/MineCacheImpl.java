/*
 * Names the single cache entry for the logged-in user's profile, with file and model both "mine"
 * and typed as MineResponse. CloudMineDataStore writes it and DiskMineDataStore reads it.
 */
package com.mt.marryyou.module.main.data.cache;

import com.mt.marryyou.common.data.cache.BaseCacheImpl;
import com.mt.marryyou.module.main.response.MineResponse;
import com.selmetix.base.response.BaseResponse;

/**
 * The cached profile of the logged-in user.
 */
public class MineCacheImpl extends BaseCacheImpl {
    @Override
    protected String getFileName() {
        return "mine";
    }

    @Override
    protected String getModelName() {
        return "mine";
    }

    @Override
    protected Class<? extends BaseResponse> getResponseClass() {
        return MineResponse.class;
    }
}
