/*
 * Screen contract for PermisionView screens: show loading, start a load, and receive the
 * UResponse.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.mine.response.UResponse;

public interface UView extends PermisionView {
    void showLoading();
   void loadData();
    void loadDataSuccess(UResponse response);
}
