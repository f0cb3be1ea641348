/*
 * Profile source that fetches from TaProfileApi and writes each successful response into the
 * per-user cache on the way to the subscriber.
 */
package com.mt.marryyou.module.hunt.data.datasource;

import com.mt.marryyou.module.hunt.api.TaProfileApi;
import com.mt.marryyou.module.hunt.data.cache.UserCacheImpl;
import com.selmetix.base.response.BaseResponse;

import rx.Observable;
import rx.functions.Action1;

/**
 * Reads the profile from the server and keeps it in the cache.
 */
public class CloudUserDataStore implements UserDataStore {

    @Override
    public Observable<BaseResponse> user(String uid, String token) {
        // Cache is created once per call and captured by the callback below.
        final UserCacheImpl cache = new UserCacheImpl(uid);
        // doOnNext runs for each emitted item before downstream subscribers see it, so the cache
        // write comes first.
        return TaProfileApi.getInstance().loadProfile(uid, token).doOnNext(new Action1<BaseResponse>() {
            @Override
            public void call(BaseResponse response) {
                // Null responses and nonzero error codes are not cached, so a failed fetch never
                // replaces a stored profile.
                if (response != null && response.getErrCode() == 0) {
                    cache.put(response);
                }
            }
        });
    }
}
