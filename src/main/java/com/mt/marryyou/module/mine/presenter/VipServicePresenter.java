/*
 * Presenter for the VIP service screen, built on GetChargePresenter. It loads service data by
 * token and relays buy, Ucoin-refresh, withhold-question, withhold and withhold-cancel events to
 * the view. Each onEventMainThread overload takes a different event type and only forwards its
 * event to the matching handle method on an attached view.
 */
package com.mt.marryyou.module.mine.presenter;

import com.mt.marryyou.module.mine.api.VipServiceApi;
import com.mt.marryyou.module.mine.event.BuyEvent;
import com.mt.marryyou.module.mine.event.CancelWithholdEvent;
import com.mt.marryyou.module.mine.event.RefeshUcoinEvent;
import com.mt.marryyou.module.mine.event.WithHoldWenHaoEvent;
import com.mt.marryyou.module.mine.event.WithholdEvent;
import com.mt.marryyou.module.mine.response.VipServiceResponse;
import com.mt.marryyou.module.mine.view.VipServiceView;

public class VipServicePresenter extends GetChargePresenter<VipServiceView> {
    /**
     * Unlike SettingPresenter.loadData, the whole call, including the request, is skipped when no
     * view is attached. The VipService part of the response goes to the view without an error-code
     * check.
     */
    public void loadData(String token) {
        if (isViewAttached()) {
            getView().showLoading();
            VipServiceApi.getInstance().loadData(token, new VipServiceApi.OnLoadDataListener() {
                @Override
                public void onLoadSuccess(VipServiceResponse response) {
                    if (isViewAttached()) {
                        getView().loadDataSuccess(response.getVipService());
                    }
                }

                @Override
                public void onError(Exception e) {
                    showError();
                }
            });
        }
    }

    /**
     * Each handler does nothing but forward; any reaction to the event lives in the view's handle
     * method.
     */
    public void onEventMainThread(BuyEvent event) {
        if (isViewAttached()) {
            getView().handleBuyEvent(event);
        }
    }

    public void onEventMainThread(RefeshUcoinEvent event) {
        if (isViewAttached()) {
            getView().handleRefeshUcoinEvent(event);
        }
    }

    public void onEventMainThread(WithHoldWenHaoEvent event) {
        if (isViewAttached()) {
            getView().handleWithHoldWenHaoEvent(event);
        }
    }
    public void onEventMainThread(WithholdEvent event){
        if (isViewAttached()) {
            getView().handleWithholdEvent(event);
        }
    }
    public void onEventMainThread(CancelWithholdEvent event){
        if (isViewAttached()) {
            getView().handleCancelWithholdEvent(event);
        }
    }
}
