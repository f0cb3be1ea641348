/*
 * Hands a UserAgreementQueryView to the NextObserver constructor and adds no fields or overrides,
 * so NextObserver's own logic decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.UserAgreementQueryView;
import com.selmetix.base.response.UserAgreementQueryResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers UserAgreementQueryResponse to UserAgreementQueryView through NextObserver.
 */
public class UserAgreementQueryTaskSubscriber extends NextObserver<UserAgreementQueryView, UserAgreementQueryResponse> {

    public UserAgreementQueryTaskSubscriber(UserAgreementQueryView view) {
        super(view);
    }
}
