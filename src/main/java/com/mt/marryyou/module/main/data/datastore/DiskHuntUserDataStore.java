/*
 * Reads the page of users to meet from the cache entry keyed by order_rand and page, without
 * calling the server. The keys match those CloudHuntUserDataStore writes under.
 */
package com.mt.marryyou.module.main.data.datastore;

import com.mt.marryyou.module.main.data.cache.HuntUserCacheImpl;
import com.selmetix.base.response.BaseResponse;

import java.util.Map;

import rx.Observable;

/**
 * Reads the users to meet kept in the cache.
 */
public class DiskHuntUserDataStore implements HuntUserDataStore {

    @Override
    public Observable<BaseResponse> users(Map<String, String> paramMap) {
        return new HuntUserCacheImpl(paramMap.get("order_rand"), paramMap.get("page")).get();
    }
}
