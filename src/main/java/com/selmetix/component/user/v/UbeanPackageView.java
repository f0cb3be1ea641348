/*
 * PureMvpView specialised to UbeanPackageResponse; every member is inherited from the parent.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.UbeanPackageResponse;

public interface UbeanPackageView extends PureMvpView<UbeanPackageResponse> {

}
