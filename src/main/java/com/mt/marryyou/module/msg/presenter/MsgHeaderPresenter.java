/*
 * Asks MsgApi whether a box exists for the given params and passes the HasBoxResponse straight to
 * the view if the view is still attached; the listener has a single onReturn callback with no
 * separate error path.
 */
package com.mt.marryyou.module.msg.presenter;

import com.mt.marryyou.common.presenter.ActivePresenter;
import com.mt.marryyou.module.main.api.MsgApi;
import com.mt.marryyou.module.main.response.HasBoxResponse;
import com.mt.marryyou.module.msg.view.MsgHeaderView;

import java.util.Map;

public class MsgHeaderPresenter extends ActivePresenter<MsgHeaderView> {

    public void hasBox(Map<String, String> paramsMap) {
        MsgApi.getInstance().hasBox(paramsMap, new MsgApi.OnHasBoxListener() {
            @Override
            public void onReturn(HasBoxResponse hasBoxResponse) {
                if (isViewAttached()){
                    getView().onHasBoxReturn(hasBoxResponse);
                }
            }
        });
    }
}
