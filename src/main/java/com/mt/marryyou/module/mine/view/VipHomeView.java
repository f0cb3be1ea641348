/*
 * PermisionView screen contract that shows loading and then receives a VipHomeResponse.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.mine.response.VipHomeResponse;

public interface VipHomeView extends PermisionView {
    void showLoading() ;

    void onSuccess(VipHomeResponse response) ;
}
