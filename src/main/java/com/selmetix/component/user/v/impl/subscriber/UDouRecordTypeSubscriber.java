/*
 * Pairs a UDouPkgView with UDouPkgResponse results through the NextObserver base. It adds nothing
 * beyond handing the view to that base.
 */
package com.selmetix.component.user.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.UDouPkgResponse;
import com.selmetix.component.user.v.UDouPkgView;

public class UDouRecordTypeSubscriber extends NextObserver<UDouPkgView, UDouPkgResponse> {
    public UDouRecordTypeSubscriber(UDouPkgView view) {
        super(view);
    }
}
