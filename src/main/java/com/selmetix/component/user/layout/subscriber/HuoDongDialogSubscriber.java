/*
 * Specialises NextObserver for HuoDongDialogView and HuoDongDialogResponse; the constructor only
 * passes the view to the base class.
 */
package com.selmetix.component.user.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.HuoDongDialogResponse;
import com.selmetix.component.user.v.HuoDongDialogView;

public class HuoDongDialogSubscriber extends NextObserver<HuoDongDialogView, HuoDongDialogResponse> {
    public HuoDongDialogSubscriber(HuoDongDialogView view) {
        super(view);
    }
}
