/*
 * Specialises NextObserver for UserMateView and UserMateResponse, built per view by
 * UserMatePresenter during attachView.
 */
package com.selmetix.component.user.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.UserMateResponse;
import com.selmetix.component.user.v.UserMateView;

public class UserMateSubscriber extends NextObserver<UserMateView, UserMateResponse> {
    public UserMateSubscriber(UserMateView view) {
        super(view);
    }
}
