/*
 * Hands a UserAgreementUnsignView to the NextObserver constructor and adds no fields or overrides,
 * so NextObserver's own logic decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.UserAgreementUnsignView;
import com.selmetix.base.response.UserAgreementUnsignResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers UserAgreementUnsignResponse to UserAgreementUnsignView through NextObserver.
 */
public class UserAgreementUnsignTaskSubscriber extends NextObserver<UserAgreementUnsignView, UserAgreementUnsignResponse> {

    public UserAgreementUnsignTaskSubscriber(UserAgreementUnsignView view) {
        super(view);
    }
}
