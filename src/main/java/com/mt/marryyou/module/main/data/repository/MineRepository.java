package com.mt.marryyou.module.main.data.repository;

import com.selmetix.base.response.BaseResponse;

import java.util.Map;

import rx.Observable;

/**
 * The logged-in user's profile, from the server or the cache as the load_from parameter asks.
 */
public interface MineRepository {
    Observable<BaseResponse> user(Map<String, String> paramMap);
}
