/*
 * Exposes HappinessDynamicListApi as an IPageApi. The injected Retrofit interface is stored, and
 * each get() flattens the typed request to a String map before calling it.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.request.HappinessDynamicListRequest;
import com.selmetix.component.trends.response.HappinessDynamicListResponse;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class HappinessDynamicListApiProxy implements IPageApi<HappinessDynamicListRequest,HappinessDynamicListResponse> {

    @Inject
    public HappinessDynamicListApiProxy(HappinessDynamicListApi happinessDynamicListApi) {
        this.mHappinessDynamicListApi = happinessDynamicListApi;
    }

    /**
     * Declared after the constructor, but field placement does not affect assignment order, so the
     * constructor still sets it.
     */
    private HappinessDynamicListApi mHappinessDynamicListApi;

    @Override
    public Observable<HappinessDynamicListResponse> get(HappinessDynamicListRequest happinessDynamicListRequest) {

        // The map is rebuilt from the request on every call, so it reflects the request's field
        // values at call time.
        Map<String, String> map = MapTransformer.transformObject2Map(happinessDynamicListRequest);

        // The Retrofit call runs on subscription. A null key or null value in the map is rejected
        // with IllegalArgumentException.
        return mHappinessDynamicListApi.get(map);
    }
}
