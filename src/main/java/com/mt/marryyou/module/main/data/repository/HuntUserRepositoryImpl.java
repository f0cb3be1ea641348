/*
 * Lets HuntUserDataStoreFactory pick a data store from the request's own parameters, then asks
 * that store for the users with the same map.
 */
package com.mt.marryyou.module.main.data.repository;

import com.mt.marryyou.module.main.data.datastore.HuntUserDataStoreFactory;
import com.selmetix.base.response.BaseResponse;

import java.util.Map;

import rx.Observable;

public class HuntUserRepositoryImpl implements HuntUserRepository {

    @Override
    public Observable<BaseResponse> users(Map<String, String> paramMap) {
        return new HuntUserDataStoreFactory().create(paramMap).users(paramMap);
    }
}
