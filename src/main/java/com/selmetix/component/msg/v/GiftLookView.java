/*
 * View contract binding PureMvpView to GiftLookResponse, adding nothing.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.GiftLookResponse;

public interface GiftLookView extends PureMvpView<GiftLookResponse> {

}
