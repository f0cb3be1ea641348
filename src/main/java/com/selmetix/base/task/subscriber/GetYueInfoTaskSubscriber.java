/*
 * Hands a GetYueInfoView to the NextObserver constructor and adds nothing else, so NextObserver's
 * own logic decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.GetYueInfoView;
import com.selmetix.base.response.GetYueInfoResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers GetYueInfoResponse to GetYueInfoView through NextObserver.
 */
public class GetYueInfoTaskSubscriber extends NextObserver<GetYueInfoView, GetYueInfoResponse> {

    public GetYueInfoTaskSubscriber(GetYueInfoView view) {
        super(view);
    }
}
