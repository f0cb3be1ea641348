/*
 * MVP view that gets a GetCouponLastResponse via onSuccess, or errors via showError.
 */
package com.selmetix.base.mvp.view;

import com.selmetix.base.response.GetCouponLastResponse;

public interface GetCouponLastView extends PureMvpView<GetCouponLastResponse> {
}
