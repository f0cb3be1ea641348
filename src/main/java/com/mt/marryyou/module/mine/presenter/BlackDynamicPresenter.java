/*
 * Loads a user list via BlackListApi.loadBlackDynamicList and sends a selection of those users to
 * BlackListApi.unDynamicUser, reporting to BlackDynamicView. Its flow matches BlackListPresenter
 * and differs only in these two calls and the view type. Loading is shown first, and the callbacks
 * touch the view only while it is attached. A transport failure's message depends on connectivity.
 */
package com.mt.marryyou.module.mine.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.mine.api.BlackListApi;
import com.mt.marryyou.module.mine.bean.BlackUserInfo;
import com.mt.marryyou.module.mine.response.BlackListResponse;
import com.mt.marryyou.module.mine.view.BlackDynamicView;
import com.selmetix.baselib.utils.NetUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * 屏蔽动态的用户列表
 */

public class BlackDynamicPresenter extends MvpBasePresenter<BlackDynamicView> {

    /**
     * 加载屏蔽动态的用户列表
     */
    public void loadBlackList() {
        getView().showLoading();
        BlackListApi.getInstance().loadBlackDynamicList(new BlackListApi.OnLoadBlackListener() {
            @Override
            public void onLoadSuccess(BlackListResponse response) {
                // errCode 0 hands getBlackUserInfos to loadBlackSuccess, and any other code shows
                // errMsg.
                if (response.getErrCode() == 0) {
                    if (isViewAttached()) {
                        getView().loadBlackSuccess(response.getBlackUserInfos());
                    }
                } else {
                    if (isViewAttached()) {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    // When disconnected the message is no_net_connect, and otherwise the failure
                    // counts as server_error.
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                    } else {
                        getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }
        });
    }

    /**
     * Requires a non-empty list. The same list object returns through unBlackUserSuccess once the
     * server accepts it.
     */
    public void unBlackUser(final List<BlackUserInfo> blackUserInfos) {
        getView().showLoading();
        StringBuilder uids = new StringBuilder();
        // Builds a comma-joined uid string. For example, uids 5, 8 and 9 become "5,8,9," and then
        // "5,8,9" after the next step.
        for (int i = 0; i < blackUserInfos.size(); i++) {
            uids.append(blackUserInfos.get(i).getBlackUser().getUid()).append(",");
        }
        // Removes the trailing comma. With an empty list there is no comma, and deleteCharAt(-1)
        // throws StringIndexOutOfBoundsException.
        uids.deleteCharAt(uids.length() - 1);
        BlackListApi.getInstance().unDynamicUser(uids.toString(), new BlackListApi.OnUnblackListener() {
            @Override
            public void onUnblackSuccess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    // err 0 is success, and a nonzero err shows the reply's msg. Bad JSON or a
                    // missing err or msg throws and is shown as server_error.
                    int err = object.getInt("err");
                    if (err == 0) {
                        if (isViewAttached()) {
                            getView().unBlackUserSuccess(blackUserInfos);
                        }
                    } else {
                        if (isViewAttached()) {
                            String msg = object.getString("msg");
                            getView().showError(msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isViewAttached()) {
                        getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                    } else {
                        getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }
        });
    }
}
