/*
 * View contract binding PureMvpView to BuyChatCardResponse, adding nothing.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.BuyChatCardResponse;

public interface BuyChatCardView extends PureMvpView<BuyChatCardResponse> {

}
