/*
 * Ties NextObserver to VipBenefitsView and VipBenefitsResponse and adds no behaviour; the
 * constructor only passes the view to the superclass.
 */
package com.selmetix.component.user.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.VipBenefitsResponse;
import com.selmetix.component.user.v.VipBenefitsView;

public class VipBenefitsTaskSubscriber extends NextObserver<VipBenefitsView, VipBenefitsResponse>{


    public VipBenefitsTaskSubscriber(VipBenefitsView view) {
        super(view);
    }
}
