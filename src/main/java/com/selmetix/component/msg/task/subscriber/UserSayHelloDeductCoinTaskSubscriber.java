/*
 * A NextObserver tied to a UserSayHelloDeductCoinView and typed for
 * UserSayHelloDeductCoinResponse. UserSayHelloDeductCoinTaskPresenter creates one on every attach.
 */
package com.selmetix.component.msg.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.UserSayHelloDeductCoinResponse;
import com.selmetix.component.msg.v.UserSayHelloDeductCoinView;

public class UserSayHelloDeductCoinTaskSubscriber extends NextObserver<UserSayHelloDeductCoinView, UserSayHelloDeductCoinResponse> {

    /**
     * The view is passed directly to the base observer.
     */
    public UserSayHelloDeductCoinTaskSubscriber(UserSayHelloDeductCoinView v){
        super(v);
    }
}
