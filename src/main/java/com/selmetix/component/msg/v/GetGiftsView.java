/*
 * View contract binding PureMvpView to GetGiftsResponse, adding nothing.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.GetGiftsResponse;

public interface GetGiftsView extends PureMvpView<GetGiftsResponse> {

}
