package com.mt.marryyou.module.main.data.repository;

import com.selmetix.base.response.BaseResponse;

import java.util.Map;

import rx.Observable;

/**
 * The areas to explore, from the server.
 */
public interface ExploreRepository {
    Observable<BaseResponse> prefectures(Map<String, String> paramMap);
}
