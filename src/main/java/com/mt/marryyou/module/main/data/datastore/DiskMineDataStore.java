package com.mt.marryyou.module.main.data.datastore;

import com.mt.marryyou.module.main.data.cache.MineCacheImpl;
import com.selmetix.base.response.BaseResponse;

import java.util.Map;

import rx.Observable;

/**
 * Reads the logged-in user's profile kept in the cache.
 */
public class DiskMineDataStore implements MineDataStore {

    @Override
    public Observable<BaseResponse> user(Map<String, String> paramMap) {
        return new MineCacheImpl().get();
    }
}
