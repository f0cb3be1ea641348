/*
 * Hands a PrivacySettingView to the NextObserver constructor and adds no fields or overrides, so
 * NextObserver's logic decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.PrivacySettingView;
import com.selmetix.base.response.PrivacySettingResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers PrivacySettingResponse to PrivacySettingView through NextObserver.
 */
public class PrivacySettingTaskSubscriber extends NextObserver<PrivacySettingView, PrivacySettingResponse> {

    public PrivacySettingTaskSubscriber(PrivacySettingView view) {
        super(view);
    }
}
