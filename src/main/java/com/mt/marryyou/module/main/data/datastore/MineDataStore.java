package com.mt.marryyou.module.main.data.datastore;

import com.selmetix.base.response.BaseResponse;

import java.util.Map;

import rx.Observable;

/**
 * Where the logged-in user's profile is read from.
 */
public interface MineDataStore {
    Observable<BaseResponse> user(Map<String, String> paramMap);
}
