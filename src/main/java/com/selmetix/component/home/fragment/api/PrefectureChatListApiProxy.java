/*
 * Adapts the chat-list Retrofit interface to IPageApi. get takes a typed
 * PrefectureChatListRequest, turns it into a string map with MapTransformer and passes that map as
 * query parameters.
 */
package com.selmetix.component.home.fragment.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.PrefectureChatListRequest;
import com.selmetix.component.home.response.PrefectureChatListResponse;

import javax.inject.Inject;

import rx.Observable;

public class PrefectureChatListApiProxy implements IPageApi<PrefectureChatListRequest, PrefectureChatListResponse> {
    private PrefectureChatListApi mPrefectureChatListApi;

    @Inject
    public PrefectureChatListApiProxy(PrefectureChatListApi prefectureChatListApi) {
        mPrefectureChatListApi = prefectureChatListApi;
    }

    @Override
    public Observable<PrefectureChatListResponse> get(PrefectureChatListRequest request) {
        // Nothing else is done here; the Observable from the Retrofit interface is returned as it
        // is.
        return mPrefectureChatListApi.get(MapTransformer.transformObject2Map(request));
    }
}
