/*
 * MVP view that gets a UCoinPayResponse via onSuccess, or errors via showError.
 */
package com.selmetix.base.mvp.view;

import com.selmetix.base.response.UCoinPayResponse;

public interface UcoinPayView extends PureMvpView<UCoinPayResponse> {
}
