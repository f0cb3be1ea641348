package com.selmetix.base.mvp.view;

import com.selmetix.base.response.GetVipPackageResponse;

/**
 * vip套餐
 */
public interface GetVipPackageView extends PureMvpView<GetVipPackageResponse>{
}
