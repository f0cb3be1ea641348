/*
 * Loads a page of users to meet from HuntApi and passes every reply on to the subscriber. A reply
 * with error code 0 is also stored in the cache entry for its sort order and page.
 */
package com.mt.marryyou.module.main.data.datastore;

import com.mt.marryyou.module.main.api.HuntApi;
import com.mt.marryyou.module.main.data.cache.HuntUserCacheImpl;
import com.selmetix.base.response.BaseResponse;

import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * Reads the users to meet from the server and keeps them in the cache.
 */
public class CloudHuntUserDataStore implements HuntUserDataStore {

    @Override
    public Observable<BaseResponse> users(Map<String, String> paramMap) {
        // The key is built from order_rand and page, the same two entries DiskHuntUserDataStore
        // reads, so the disk store finds the page saved here.
        final HuntUserCacheImpl cache = new HuntUserCacheImpl(paramMap.get("order_rand"), paramMap.get("page"));
        return HuntApi.getInstance().getHuntUserList(paramMap).doOnNext(new Action1<BaseResponse>() {
            @Override
            public void call(BaseResponse response) {
                if (response != null && response.getErrCode() == 0) {
                    cache.put(response);
                }
            }
        });
    }
}
