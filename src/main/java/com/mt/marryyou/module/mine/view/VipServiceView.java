/*
 * Extends GetChargeView with the VIP service screen's load cycle: start, loading, a VipService
 * result or an error message. It also declares one handler for each event type it reacts to:
 * withhold, cancel withhold, withhold help, buy, and refreshing the coin balance.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.module.mine.bean.VipService;
import com.mt.marryyou.module.mine.event.BuyEvent;
import com.mt.marryyou.module.mine.event.CancelWithholdEvent;
import com.mt.marryyou.module.mine.event.RefeshUcoinEvent;
import com.mt.marryyou.module.mine.event.WithHoldWenHaoEvent;
import com.mt.marryyou.module.mine.event.WithholdEvent;

public interface VipServiceView extends GetChargeView{
    void loadData() ;

    void showLoading() ;

    void loadDataSuccess(VipService vipService) ;

    void showError(String error) ;

    void handleWithholdEvent(WithholdEvent event) ;

    void handleRefeshUcoinEvent(RefeshUcoinEvent event) ;

    void handleCancelWithholdEvent(CancelWithholdEvent event) ;

    void handleWithHoldWenHaoEvent(WithHoldWenHaoEvent event) ;

    void handleBuyEvent(BuyEvent event) ;
}
