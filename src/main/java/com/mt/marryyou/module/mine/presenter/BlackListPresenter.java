/*
 * Loads the blacklist through BlackListApi.loadBlackList and removes a selection of users from it
 * through BlackListApi.unBlackUser, reporting to BlackListView. Each operation shows loading, then
 * waits for an asynchronous callback. The callback updates the view only while it is attached. A
 * server refusal shows its errMsg or msg. A transport failure shows no_net_connect or
 * server_error, depending on NetUtil.isNetworkConnected.
 */
package com.mt.marryyou.module.mine.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.mine.api.BlackListApi;
import com.mt.marryyou.module.mine.bean.BlackUserInfo;
import com.mt.marryyou.module.mine.response.BlackListResponse;
import com.mt.marryyou.module.mine.view.BlackListView;
import com.selmetix.baselib.utils.NetUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * @描述 黑名单Presenter
 */
public class BlackListPresenter extends MvpBasePresenter<BlackListView> {

    /**
     * 加载黑名单列表
     */
    public void loadBlackList() {
        getView().showLoading();
        BlackListApi.getInstance().loadBlackList(new BlackListApi.OnLoadBlackListener() {
            @Override
            public void onLoadSuccess(BlackListResponse response) {
                // errCode 0 passes getBlackUserInfos to loadBlackSuccess, and other codes show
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
                    // The connectivity check decides the text: when offline it is no_net_connect,
                    // and otherwise server_error.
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
     * The list must not be empty. On success the very same list is passed to unBlackUserSuccess.
     */
    public void unBlackUser(final List<BlackUserInfo> blackUserInfos) {
        getView().showLoading();
        StringBuilder uids = new StringBuilder();
        // Each uid is followed by a comma. For example, 7 and 21 give "7,21,".
        for (int i = 0; i < blackUserInfos.size(); i++) {
            uids.append(blackUserInfos.get(i).getBlackUser().getUid()).append(",");
        }
        // Strips the final comma, giving "7,21". An empty list makes this deleteCharAt(-1), which
        // throws StringIndexOutOfBoundsException.
        uids.deleteCharAt(uids.length() - 1);
        BlackListApi.getInstance().unBlackUser(uids.toString(), new BlackListApi.OnUnblackListener() {
            @Override
            public void onUnblackSuccess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    // Success needs err 0, and otherwise msg is shown. A reply that is not JSON or
                    // lacks those fields ends in the catch with server_error.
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
