/*
 * Loads a list of blocked users through PushListApi and unblocks a chosen set of them in one
 * request. loadBlackList shows loading, then passes the BlackUserInfo list to loadPushSuccess or
 * the server message to showError. unBlackUser joins the selected users' uids into one
 * comma-separated string and sends it. On success it hands the same list back to
 * unPushUserSuccess, so the view can remove exactly those entries. Both methods turn transport
 * errors into a no-network or server-error string by checking connectivity when the error arrives.
 */
package com.mt.marryyou.module.mine.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.mine.api.PushListApi;
import com.mt.marryyou.module.mine.bean.BlackUserInfo;
import com.mt.marryyou.module.mine.response.BlackListResponse;
import com.mt.marryyou.module.mine.view.MyLoginPushListView;
import com.selmetix.baselib.utils.NetUtil;

import java.util.List;

import org.json.JSONObject;

public class MyLoginPushListPresenter extends MvpBasePresenter<MyLoginPushListView> {
    public void loadBlackList() {
        // showLoading runs without an attached-view check, so this must be called while the view
        // is attached.
        getView().showLoading();
        PushListApi.getInstance().loadBlackList(new PushListApi.OnLoadBlackListener() {
            @Override
            public void onLoadSuccess(BlackListResponse response) {
                // The error code is tested before the attached check, but both branches still
                // guard their view call.
                if (response.getErrCode() == 0) {
                    if (isViewAttached()) {
                        getView().loadPushSuccess(response.getBlackUserInfos());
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
     * The list is final so the callback can return it to the view, and each entry must carry a
     * black user with a uid.
     */
    public void unBlackUser(final List<BlackUserInfo> blackUserInfos) {
        getView().showLoading();
        StringBuilder uid = new StringBuilder();
        // For uids 12, 34 and 56, the builder holds "12,34,56," after the loop.
        for (int i = 0; i < blackUserInfos.size(); i++) {
            uid.append(blackUserInfos.get(i).getBlackUser().getUid()).append(",");
        }
        // Drops the trailing comma, giving "12,34,56". The list must hold at least one entry: on
        // an empty list the length is 0 and deleteCharAt(-1) throws.
        uid.deleteCharAt(uid.length() - 1);
        PushListApi.getInstance().unBlackUser(uid.toString(), new PushListApi.OnUnblackListener() {
            @Override
            public void onUnblackSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // The unblock reply is raw JSON: "err" zero means success, and otherwise "msg"
                    // carries the text that is shown.
                    int errCode = jsonObject.getInt("err");
                    if (errCode == 0) {
                        if(isViewAttached()) {
                            getView().unPushUserSuccess(blackUserInfos);
                        }
                    } else {
                        if(isViewAttached()){
                            String msg = jsonObject.getString("msg");
                            getView().showError(msg);
                        }
                    }
                } catch (Exception e) {
                    // Any parse failure, including a missing "err" or "msg", is shown as the
                    // generic server-error string.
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
