/*
 * MVP view that gets a UCoinPkgResponse via onSuccess, or errors via showError.
 */
package com.selmetix.base.mvp.view;

import com.selmetix.base.response.UCoinPkgResponse;

public interface UCoinPkgView extends PureMvpView<UCoinPkgResponse> {
}
