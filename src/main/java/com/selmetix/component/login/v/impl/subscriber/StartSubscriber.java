/*
 * Observer that delivers StartUserResponse results to the given StartView, with all handling
 * inherited from NextObserver.
 */
package com.selmetix.component.login.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.login.response.StartUserResponse;
import com.selmetix.component.login.v.StartView;

public class StartSubscriber extends NextObserver<StartView, StartUserResponse> {

    public StartSubscriber(StartView view) {
        super(view);
    }
}
