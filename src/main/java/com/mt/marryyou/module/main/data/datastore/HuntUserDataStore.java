package com.mt.marryyou.module.main.data.datastore;

import com.selmetix.base.response.BaseResponse;

import java.util.Map;

import rx.Observable;

/**
 * Where the users to meet are read from.
 */
public interface HuntUserDataStore {
    Observable<BaseResponse> users(Map<String, String> paramMap);
}
