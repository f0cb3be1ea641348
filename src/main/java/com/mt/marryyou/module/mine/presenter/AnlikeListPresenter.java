/*
 * Loads the anlike list through AnlikeListApi and removes selected users from it, reporting to
 * AnlikeListView. Both operations show loading first. Their asynchronous callbacks then deliver
 * data or an error only while the view is attached. A server refusal shows the server's own
 * message. A transport failure shows either the no_net_connect or the server_error string,
 * depending on NetUtil.isNetworkConnected.
 */
package com.mt.marryyou.module.mine.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.mine.api.AnlikeListApi;
import com.mt.marryyou.module.mine.bean.BlackUserInfo;
import com.mt.marryyou.module.mine.response.BlackListResponse;
import com.mt.marryyou.module.mine.view.AnlikeListView;
import com.selmetix.baselib.utils.NetUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * @描述 不喜欢列表Presenter
 */
public class AnlikeListPresenter extends MvpBasePresenter<AnlikeListView> {

    /**
     * 加载不喜欢列表
     */
    public void loadBlackList() {
        getView().showLoading();
        AnlikeListApi.getInstance().loadBlackList(new AnlikeListApi.OnLoadBlackListener() {
            @Override
            public void onLoadSuccess(BlackListResponse response) {
                // errCode 0 delivers the user list from getBlackUserInfos, and any other code
                // shows errMsg.
                if (response.getErrCode() == 0) {
                    if (isViewAttached()) {
                        getView().loadAnlikeSuccess(response.getBlackUserInfos());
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
                    // Current connectivity picks the message: when disconnected it is
                    // no_net_connect, and otherwise the failure is reported as server_error.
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
     * The list must be non-empty. On success the same list object is handed back to
     * unLikeUserSuccess.
     */
    public void unBlackUser(final List<BlackUserInfo> blackUserInfos) {
        getView().showLoading();
        StringBuilder uids = new StringBuilder();
        // Joins the uids with commas. For example, uids 12 and 34 give "12,34," before the
        // trailing comma is removed.
        for (int i = 0; i < blackUserInfos.size(); i++) {
            uids.append(blackUserInfos.get(i).getBlackUser().getUid()).append(",");
        }
        // Drops the trailing comma, leaving "12,34". With an empty list the length is 0, and
        // deleteCharAt(-1) throws StringIndexOutOfBoundsException.
        uids.deleteCharAt(uids.length() - 1);
        AnlikeListApi.getInstance().unBlackUser(uids.toString(), new AnlikeListApi.OnUnblackListener() {
            @Override
            public void onUnblackSuccess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    // The reply needs an int err, where 0 is success and any other value shows
                    // msg. Unparseable JSON or a missing field falls to the catch and shows
                    // server_error.
                    int err = object.getInt("err");
                    if (err == 0) {
                        if (isViewAttached()) {
                            getView().unLikeUserSuccess(blackUserInfos);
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
