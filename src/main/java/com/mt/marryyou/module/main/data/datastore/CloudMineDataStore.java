/*
 * Loads the logged-in user's profile from MineApi and passes every reply on. Each reply whose
 * error code is 0 is also put into the single profile cache entry.
 */
package com.mt.marryyou.module.main.data.datastore;

import com.mt.marryyou.module.main.api.MineApi;
import com.mt.marryyou.module.main.data.cache.MineCacheImpl;
import com.selmetix.base.response.BaseResponse;

import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * Reads the logged-in user's profile from the server and keeps it in the cache.
 */
public class CloudMineDataStore implements MineDataStore {

    @Override
    public Observable<BaseResponse> user(Map<String, String> paramMap) {
        final MineCacheImpl cache = new MineCacheImpl();
        return MineApi.getInstance().loadPersonalInfo().doOnNext(new Action1<BaseResponse>() {
            @Override
            public void call(BaseResponse response) {
                // Only a non-null reply with error code 0 is stored; any other reply still reaches
                // the subscriber.
                if (response != null && response.getErrCode() == 0) {
                    cache.put(response);
                }
            }
        });
    }
}
