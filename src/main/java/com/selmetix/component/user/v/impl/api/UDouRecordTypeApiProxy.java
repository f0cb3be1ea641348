/*
 * Adapts a UDouPkgRequest object to the map-based UDouRecordTypeApi, so that request type can be
 * used as an IPageApi; request and response types carry UDouPkg names.
 */
package com.selmetix.component.user.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.UDouPkgRequest;
import com.selmetix.component.user.response.UDouPkgResponse;

import javax.inject.Inject;

import rx.Observable;

public class UDouRecordTypeApiProxy implements IPageApi<UDouPkgRequest, UDouPkgResponse> {
    private UDouRecordTypeApi mUDouRecordTypeApi;

    @Inject
    public UDouRecordTypeApiProxy(UDouRecordTypeApi uDouRecordTypeApi) {
        this.mUDouRecordTypeApi = uDouRecordTypeApi;
    }

    @Override
    public Observable<UDouPkgResponse> get(UDouPkgRequest request) {
        // MapTransformer flattens the request into the query map; nothing is sent until the
        // Observable is subscribed.
        return mUDouRecordTypeApi.get(MapTransformer.transformObject2Map(request));
    }
}
