package com.selmetix.base.mvp.view;

import com.selmetix.base.response.GetUserCouponsResponse;

/**
 * 个人优惠券页面显示（除抵扣券外）
 */
public interface GetUserCouponsView extends PureMvpView<GetUserCouponsResponse> {
}
