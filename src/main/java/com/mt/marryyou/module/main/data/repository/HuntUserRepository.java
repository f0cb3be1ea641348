package com.mt.marryyou.module.main.data.repository;

import com.selmetix.base.response.BaseResponse;

import java.util.Map;

import rx.Observable;

/**
 * The users to meet, from the server or the cache as the load_from parameter asks.
 */
public interface HuntUserRepository {
    Observable<BaseResponse> users(Map<String, String> paramMap);
}
