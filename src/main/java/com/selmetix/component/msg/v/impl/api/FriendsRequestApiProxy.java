/*
 * Puts FriendsRequestApi behind the IPageApi contract: get converts a FriendsRequestRequest to a
 * string map with MapTransformer and issues the /user/friend/apply_list call with it.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.FriendsRequestRequest;
import com.selmetix.component.msg.response.FriendsRequestResponse;

import javax.inject.Inject;

import rx.Observable;

public class FriendsRequestApiProxy implements IPageApi<FriendsRequestRequest,FriendsRequestResponse> {

    /**
     * Supplied once through the constructor and used by every get call.
     */
    private FriendsRequestApi mFriendsRequestApi;

    @Inject
    public FriendsRequestApiProxy(FriendsRequestApi mFriendsRequestApi) {
        this.mFriendsRequestApi = mFriendsRequestApi;
    }

    @Override
    public Observable<FriendsRequestResponse> get(FriendsRequestRequest pParameter) {
        return mFriendsRequestApi.get(MapTransformer.transformObject2Map(pParameter));
    }
}
