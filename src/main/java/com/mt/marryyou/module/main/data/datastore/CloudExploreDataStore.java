/*
 * Loads the explore areas through ExploreApi with the caller's parameters and passes every reply
 * on unchanged. As each reply goes by, one with error code 0 is also put into the explore cache.
 */
package com.mt.marryyou.module.main.data.datastore;

import com.mt.marryyou.module.main.api.ExploreApi;
import com.mt.marryyou.module.main.data.cache.ExploreCacheImpl;
import com.selmetix.base.response.BaseResponse;

import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * Reads the areas to explore from the server and keeps them in the cache.
 */
public class CloudExploreDataStore implements ExploreDataStore {

    @Override
    public Observable<BaseResponse> prefectures(Map<String, String> paramMap) {
        final ExploreCacheImpl cache = new ExploreCacheImpl();
        // doOnNext runs only while the returned Observable is subscribed to, so nothing is loaded
        // or cached before a subscription.
        return ExploreApi.getInstance().loadPrefectures(paramMap).doOnNext(new Action1<BaseResponse>() {
            @Override
            public void call(BaseResponse response) {
                // A null reply or a nonzero error code is not stored, so a failed load never
                // overwrites the cache entry.
                if (response != null && response.getErrCode() == 0) {
                    cache.put(response);
                }
            }
        });
    }
}
