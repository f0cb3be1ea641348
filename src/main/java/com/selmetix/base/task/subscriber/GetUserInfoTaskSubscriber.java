/*
 * Specializes NextObserver for GetUserInfoView and GetUserInfoResponse, and it adds nothing beyond
 * these type arguments.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.mvp.view.GetUserInfoView;
import com.selmetix.base.response.GetUserInfoResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers GetUserInfoResponse to GetUserInfoView through NextObserver.
 */
public class GetUserInfoTaskSubscriber extends NextObserver<GetUserInfoView, GetUserInfoResponse> {

    /**
     * The view is passed straight to NextObserver, which keeps it.
     */
    public GetUserInfoTaskSubscriber(GetUserInfoView view) {
        super(view);
    }
}
