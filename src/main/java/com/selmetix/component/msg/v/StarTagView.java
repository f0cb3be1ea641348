/*
 * View contract binding PureMvpView to StarTagResponse, adding nothing.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.response.StarTagResponse;

public interface StarTagView extends PureMvpView<StarTagResponse> {

}
