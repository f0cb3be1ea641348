/*
 * Hands each request for the explore areas to a data store made fresh by ExploreDataStoreFactory,
 * and returns that store's Observable as it is.
 */
package com.mt.marryyou.module.main.data.repository;

import com.mt.marryyou.module.main.data.datastore.ExploreDataStoreFactory;
import com.selmetix.base.response.BaseResponse;

import java.util.Map;

import rx.Observable;

public class ExploreRepositoryImpl implements ExploreRepository {

    @Override
    public Observable<BaseResponse> prefectures(Map<String, String> paramMap) {
        return new ExploreDataStoreFactory().create().prefectures(paramMap);
    }
}
