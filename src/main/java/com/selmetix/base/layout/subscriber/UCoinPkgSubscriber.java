/*
 * Fixes NextObserver to UCoinPkgView and UCoinPkgResponse. Its constructor only forwards the view,
 * so all behaviour is inherited.
 */
package com.selmetix.base.layout.subscriber;

import com.selmetix.base.mvp.view.UCoinPkgView;
import com.selmetix.base.response.UCoinPkgResponse;
import com.selmetix.base.subscriber.NextObserver;

public class UCoinPkgSubscriber extends NextObserver<UCoinPkgView, UCoinPkgResponse> {

    public UCoinPkgSubscriber(UCoinPkgView baseView) {
        super(baseView);
    }

}
