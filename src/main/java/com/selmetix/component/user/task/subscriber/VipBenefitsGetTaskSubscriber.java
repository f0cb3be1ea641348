/*
 * Ties NextObserver to VipBenefitsGetView and VipBenefitsGetResponse and adds no behaviour; the
 * constructor only passes the view to the superclass.
 */
package com.selmetix.component.user.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.VipBenefitsGetResponse;
import com.selmetix.component.user.v.VipBenefitsGetView;

public class VipBenefitsGetTaskSubscriber extends NextObserver<VipBenefitsGetView, VipBenefitsGetResponse>{


    public VipBenefitsGetTaskSubscriber(VipBenefitsGetView view) {
        super(view);
    }
}
