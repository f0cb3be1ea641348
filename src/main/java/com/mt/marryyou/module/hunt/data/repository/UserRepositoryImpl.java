package com.mt.marryyou.module.hunt.data.repository;

import com.mt.marryyou.module.hunt.data.datasource.UserDataStoreFactory;
import com.selmetix.base.response.BaseResponse;

import rx.Observable;

/**
 * A user's profile, from the server or the cache as loadFrom asks (1 server, 0 cache, otherwise
 * the cache while it is fresh).
 */
public class UserRepositoryImpl {

    public Observable<BaseResponse> user(String uid, int loadFrom, String token) {
        return new UserDataStoreFactory().create(uid, loadFrom).user(uid, token);
    }
}
