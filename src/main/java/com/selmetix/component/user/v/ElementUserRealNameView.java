/*
 * PureMvpView fixed to ElementUserRealNameResponse, declaring no members of its own.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.ElementUserRealNameResponse;

public interface ElementUserRealNameView extends PureMvpView<ElementUserRealNameResponse>{
}
