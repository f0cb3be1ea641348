/*
 * Fixes NextObserver to ZhanDuiView and ZhanDuiResponse, adding nothing beyond a constructor that
 * forwards the view.
 */
package com.selmetix.base.layout.subscriber;

import com.selmetix.base.response.ZhanDuiResponse;
import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.base.v.ZhanDuiView;

public class ZhanDuiSubscriber extends NextObserver<ZhanDuiView, ZhanDuiResponse> {

    public ZhanDuiSubscriber(ZhanDuiView baseView) {
        super(baseView);
    }

}
