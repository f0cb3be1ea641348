/*
 * PermisionView screen contract that shows loading and then receives a VipPackageResponse.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.mine.response.VipPackageResponse;

public interface VipPackageView extends PermisionView {
    void showLoading();

    void onSuccess(VipPackageResponse response) ;
}
