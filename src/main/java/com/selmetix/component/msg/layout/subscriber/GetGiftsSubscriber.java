/*
 * Ties a GetGiftsView to the NextObserver base for GetGiftsResponse values; the constructor only
 * hands the view to the superclass.
 */
package com.selmetix.component.msg.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.GetGiftsResponse;
import com.selmetix.component.msg.v.GetGiftsView;

public class GetGiftsSubscriber extends NextObserver<GetGiftsView, GetGiftsResponse> {
    public GetGiftsSubscriber(GetGiftsView getGiftsView) {
        super(getGiftsView);
    }
}
