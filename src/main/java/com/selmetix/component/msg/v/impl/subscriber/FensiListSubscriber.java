/*
 * Passes a FensiListView to NextObserver and fixes the response type to FensiListResponse; the
 * class overrides nothing.
 */
package com.selmetix.component.msg.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.FensiListResponse;
import com.selmetix.component.msg.v.FensiListView;

public class FensiListSubscriber extends NextObserver<FensiListView, FensiListResponse> {
    public FensiListSubscriber(FensiListView fensiListView) {
        super(fensiListView);
    }
}
