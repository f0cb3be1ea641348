/*
 * Loads a user list and sends a message through HiApi, forwarding each result to a HiView. Both
 * calls treat an error code of zero as success and show the response's message otherwise.
 * Transport failures go to the inherited showError().
 */
package com.mt.marryyou.module.msg.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.msg.api.HiApi;
import com.mt.marryyou.module.msg.response.HiUsersResponse;
import com.mt.marryyou.module.msg.view.HiView;

import java.util.Map;

public class HiPresenter extends DefaultPresenter<HiView> {
    public void loadUsers() {
        HiApi.getInstance().loadUsers(new MYApi.OnLoadListener<HiUsersResponse>() {
            @Override
            public void onSuccess(HiUsersResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onLoadSuccess(response);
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

    public void sendHi(String content, String chat_uid) {
        // Starts from the map that MYApi.getParamsMap returns and adds chat_content and chat_uid
        // for the target user.
        Map<String, String> params = MYApi.getParamsMap();
        params.put("chat_content", content);
        params.put("chat_uid", chat_uid);
        HiApi.getInstance().sendHi(params, new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onSendHiSuccess(response);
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
