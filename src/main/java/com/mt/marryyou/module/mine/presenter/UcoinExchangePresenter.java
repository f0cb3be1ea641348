/*
 * Backs the Ucoin exchange screen with two MineApi requests, one loading exchange info and one
 * exchanging Ucoin for membership, each sending the caller's parameter map as given. A failed
 * load, from either a nonzero error code or a network error, switches the view to its error page.
 * A failed exchange shows a message instead.
 */
package com.mt.marryyou.module.mine.presenter;

import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.main.api.MineApi;
import com.mt.marryyou.module.mine.response.UcoinExchangeInfoResponse;
import com.mt.marryyou.module.mine.view.UcoinExchangeView;

import java.util.Map;

public class UcoinExchangePresenter extends DefaultPresenter<UcoinExchangeView> {

    /**
     * Both failure paths here end in showErrorPage, so the server's errMsg is never shown for a
     * failed load.
     */
    public void loadData(Map<String, String> paramsMap) {
        MineApi.getInstance().loadUcoinExchangeInfo(paramsMap, new MineApi.Listener<UcoinExchangeInfoResponse>() {
            @Override
            public void onSuccess(UcoinExchangeInfoResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onLoadSuccess(response);
                    } else {
                        getView().showErrorPage();
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // This callback guards the view itself instead of calling the inherited showError
                // used by exchangeMember.
                if (isViewAttached()) {
                    getView().showErrorPage();
                }
            }
        });
    }

    /**
     * A zero error code passes the whole BaseResponse to onExchangeMemberSuccess, a nonzero code
     * shows the server's errMsg, and a request failure goes to the inherited showError.
     */
    public void exchangeMember(Map<String, String> paramsMap) {
        MineApi.getInstance().exchangeMember(paramsMap, new MineApi.Listener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onExchangeMemberSuccess(response);
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }
}
