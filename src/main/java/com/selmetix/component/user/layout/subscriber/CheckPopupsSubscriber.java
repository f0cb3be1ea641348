/*
 * Specialises NextObserver for CheckPopupsView and CheckPopupsResponse, adding nothing beyond
 * handing the view to the base class.
 */
package com.selmetix.component.user.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.CheckPopupsResponse;
import com.selmetix.component.user.v.CheckPopupsView;

public class CheckPopupsSubscriber extends NextObserver<CheckPopupsView, CheckPopupsResponse> {
    public CheckPopupsSubscriber(CheckPopupsView view) {
        super(view);
    }
}
