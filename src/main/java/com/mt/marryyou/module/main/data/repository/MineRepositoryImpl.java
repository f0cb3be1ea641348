/*
 * Builds a data store from the parameter map through MineDataStoreFactory and returns that store's
 * Observable of the user's profile.
 */
package com.mt.marryyou.module.main.data.repository;

import com.mt.marryyou.module.main.data.datastore.MineDataStoreFactory;
import com.selmetix.base.response.BaseResponse;

import java.util.Map;

import rx.Observable;

public class MineRepositoryImpl implements MineRepository {

    @Override
    public Observable<BaseResponse> user(Map<String, String> paramMap) {
        return new MineDataStoreFactory().create(paramMap).user(paramMap);
    }
}
