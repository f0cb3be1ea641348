/*
 * Specialises NextObserver for UserBreakIceSaveView and UserBreakIceSaveResponse, built per view
 * by UserBreakIceSavePresenter during attachView.
 */
package com.selmetix.component.user.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.UserBreakIceSaveResponse;
import com.selmetix.component.user.v.UserBreakIceSaveView;

public class UserBreakIceSaveSubscriber extends NextObserver<UserBreakIceSaveView, UserBreakIceSaveResponse> {
    public UserBreakIceSaveSubscriber(UserBreakIceSaveView view) {
        super(view);
    }
}
