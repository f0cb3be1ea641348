/*
 * Extends PermisionView with one callback delivering the ChargeResponse, whose ChargeHolder sits
 * under "items".
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.mine.response.ChargeResponse;

public interface GetChargeView extends PermisionView{
    void onGetChargeSuccess(ChargeResponse response);
}
