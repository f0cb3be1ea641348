/*
 * Specialises NextObserver for UserBreakIceRandView and UserBreakIceRandResponse, built per view
 * by UserBreakIceRandPresenter during attachView.
 */
package com.selmetix.component.user.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.UserBreakIceRandResponse;
import com.selmetix.component.user.v.UserBreakIceRandView;

public class UserBreakIceRandSubscriber extends NextObserver<UserBreakIceRandView, UserBreakIceRandResponse> {
    public UserBreakIceRandSubscriber(UserBreakIceRandView view) {
        super(view);
    }
}
