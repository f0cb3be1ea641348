/*
 * PermisionView screen contract that receives a loaded VipHomeResponse for the pager.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.mine.response.VipHomeResponse;

public interface VipServicePagerView extends PermisionView {
    void onLoadSuccess(VipHomeResponse vipHomeResponse);
}
