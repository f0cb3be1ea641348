package com.mt.marryyou.module.hunt.data.datasource;

import com.selmetix.base.response.BaseResponse;

import rx.Observable;

/**
 * Where a user's profile is read from.
 */
public interface UserDataStore {
    Observable<BaseResponse> user(String uid, String token);
}
