/*
 * Pairs a GetHiContentView with GetHiContentResponse values through NextObserver, whose
 * constructor receives the view; this class adds no behavior of its own.
 */
package com.selmetix.component.msg.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.GetHiContentResponse;
import com.selmetix.component.msg.v.GetHiContentView;

public class GetHiContentSubscriber extends NextObserver<GetHiContentView, GetHiContentResponse> {
    public GetHiContentSubscriber(GetHiContentView view) {
        super(view);
    }
}
