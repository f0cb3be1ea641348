package com.mt.marryyou.module.main.data.datastore;

import com.selmetix.base.response.BaseResponse;

import java.util.Map;

import rx.Observable;

/**
 * Where the areas to explore are read from.
 */
public interface ExploreDataStore {
    Observable<BaseResponse> prefectures(Map<String, String> paramMap);
}
