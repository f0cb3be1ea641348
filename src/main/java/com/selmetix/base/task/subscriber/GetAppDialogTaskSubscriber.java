/*
 * Ties GetAppDialogView to GetAppDialogResponse via NextObserver, and its only member is this
 * constructor.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.GetAppDialogView;
import com.selmetix.base.response.GetAppDialogResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers GetAppDialogResponse to GetAppDialogView through NextObserver.
 */
public class GetAppDialogTaskSubscriber extends NextObserver<GetAppDialogView, GetAppDialogResponse> {

    /**
     * The view is forwarded as is, and this class keeps nothing.
     */
    public GetAppDialogTaskSubscriber(GetAppDialogView view) {
        super(view);
    }
}
