/*
 * Profile source that reads the per-user cache instead of the network.
 */
package com.mt.marryyou.module.hunt.data.datasource;

import com.mt.marryyou.module.hunt.data.cache.UserCacheImpl;
import com.selmetix.base.response.BaseResponse;

import rx.Observable;

/**
 * Reads the profile kept in the cache.
 */
public class DiskUserDataStore implements UserDataStore {

    @Override
    public Observable<BaseResponse> user(String uid, String token) {
        // A fresh cache object per call, keyed by uid, reads the same entry that
        // CloudUserDataStore writes.
        return new UserCacheImpl(uid).get();
    }
}
