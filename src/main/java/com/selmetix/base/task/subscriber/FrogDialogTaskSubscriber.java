/*
 * Specializes NextObserver for FrogDialogView and FrogDialogResponse, and it declares no fields or
 * overrides.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.FrogDialogView;
import com.selmetix.base.response.FrogDialogResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers FrogDialogResponse to FrogDialogView through NextObserver.
 */
public class FrogDialogTaskSubscriber extends NextObserver<FrogDialogView, FrogDialogResponse> {

    /**
     * It passes the view on to NextObserver unchanged.
     */
    public FrogDialogTaskSubscriber(FrogDialogView view) {
        super(view);
    }
}
