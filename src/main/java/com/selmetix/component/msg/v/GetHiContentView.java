/*
 * View contract binding PureMvpView to GetHiContentResponse, with no methods added.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.GetHiContentResponse;

public interface GetHiContentView extends PureMvpView<GetHiContentResponse> {

}
