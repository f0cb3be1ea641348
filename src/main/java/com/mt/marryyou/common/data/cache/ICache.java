package com.mt.marryyou.common.data.cache;

import com.selmetix.base.response.BaseResponse;

import java.io.File;

import rx.Observable;

/**
 * A server answer kept on the device, valid for a while after it was stored.
 */
public interface ICache {
    Observable<BaseResponse> get();

    void put(BaseResponse response);

    boolean isCached();

    boolean isExpired();

    void evictFile(File file);

    void evictAll();
}
