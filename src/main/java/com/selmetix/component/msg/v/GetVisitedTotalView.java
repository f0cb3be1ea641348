/*
 * View contract binding PureMvpView to GetVisitedTotalResponse, with no methods added.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.GetVisitedTotalResponse;

public interface GetVisitedTotalView extends PureMvpView<GetVisitedTotalResponse> {

}
