/*
 * Changes the profile avatar in two separate calls. uploadAvatar sends the image file and gives
 * the view the resulting URL together with the caller's color. relativeToPerson then binds a URL
 * and color to the profile through BaseProfileApi. Nothing here links the two calls: the caller
 * must pass the uploaded URL into the second call. Each step treats error code 0 as success and
 * shows the server message otherwise, and failures show a connectivity-dependent message.
 */
package com.mt.marryyou.module.mine.presenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.api.BaseProfileApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.mine.view.EditProfileView;
import com.mt.marryyou.module.register.api.PersonalProfileApi;
import com.mt.marryyou.module.register.response.FileResponse;
import com.selmetix.baselib.utils.NetUtil;

import org.json.JSONObject;

public class EditProfilePresenter extends DefaultPresenter<EditProfileView> {

    /**
     * color is not sent with the upload; the callback keeps it and hands it back with the URL so
     * the caller has both values for the next step.
     */
    public void uploadAvatar(String avatar, final String color){
        getView().showLoading();
        PersonalProfileApi.getInstance().uploadAvatar(avatar, new PersonalProfileApi.OnUploadAvatarListener() {
            @Override
            public void onUploadAvatarSuccess(FileResponse response) {
                if(isViewAttached()){
                    if(response.getErrCode() == 0){
                        // The view receives the URL from the server reply and the color the caller
                        // supplied.
                        getView().onUploadAvatarSuccess(response.getUrl(),color);
                    }else{
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if(isViewAttached()){
                    if(NetUtil.isNetworkConnected(MYApplication.getInstance())){
                        getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                    }else{
                        getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                    }
                }
            }
        });
    }

    /**
     * url is captured so that commitUrlDataSuccess returns the same URL the caller passed, because
     * the reply JSON is read only for "err" and "msg".
     */
    public void relativeToPerson(final String url, final String color){
        BaseProfileApi.getInstance().editAvatar(url, color, new BaseProfileApi.OnEidtProfileListener() {
            @Override
            public void onEditSuccess(String json) {
                if(isViewAttached()){
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        int errCode = jsonObject.getInt("err");
                        if (errCode == 0) {
                            getView().commitUrlDataSuccess(url);
                        }else{
                            String msg = jsonObject.getString("msg");
                            getView().showError(msg);
                        }
                    } catch (Exception e) {
                        // A reply that is not valid JSON, or that lacks "err", is reported as a
                        // server error.
                        e.printStackTrace();
                        getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if(isViewAttached()){
                    // Unlike uploadAvatar, this branch shows fixed literal messages rather than
                    // string resources.
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        getView().showError("请检查网络设置，然后重试！");
                    } else {
                        getView().showError("服务器开小差了！");
                    }
                }
            }
        });
    }
}
