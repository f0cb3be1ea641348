/*
 * Hands a PrefectureVipDialogView to the NextObserver constructor and adds no fields or overrides,
 * so NextObserver's own logic decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.PrefectureVipDialogView;
import com.selmetix.base.response.PrefectureVipDialogResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers PrefectureVipDialogResponse to PrefectureVipDialogView through NextObserver.
 */
public class PrefectureVipDialogTaskSubscriber extends NextObserver<PrefectureVipDialogView, PrefectureVipDialogResponse> {

    public PrefectureVipDialogTaskSubscriber(PrefectureVipDialogView view) {
        super(view);
    }
}
