/*
 * View contract binding PureMvpView to UserSayHelloDeductCoinResponse, with no methods of its own.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.UserSayHelloDeductCoinResponse;

public interface UserSayHelloDeductCoinView extends PureMvpView<UserSayHelloDeductCoinResponse> {

}
