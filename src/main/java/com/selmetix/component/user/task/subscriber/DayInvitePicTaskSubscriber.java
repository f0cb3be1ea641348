/*
 * Ties NextObserver to DayInvitePicView and DayInvitePicResponse and adds no behaviour of its own;
 * the constructor only passes the view up.
 */
package com.selmetix.component.user.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.DayInvitePicResponse;
import com.selmetix.component.user.v.DayInvitePicView;

public class DayInvitePicTaskSubscriber extends NextObserver<DayInvitePicView, DayInvitePicResponse>{


    public DayInvitePicTaskSubscriber(DayInvitePicView view) {
        super(view);
    }
}
