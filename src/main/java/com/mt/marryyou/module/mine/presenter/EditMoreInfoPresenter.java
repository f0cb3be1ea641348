/*
 * Saves an edited BaseUserInfo through BaseProfileApi and reports the result to an
 * EditMoreInfoView. The API returns raw JSON, which is parsed here: an "err" field of 0 means the
 * save succeeded, and any other value shows the "msg" field to the user.
 */
package com.mt.marryyou.module.mine.presenter;

import com.mt.marryyou.common.api.BaseProfileApi;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.mine.view.EditMoreInfoView;

import org.json.JSONObject;

public class EditMoreInfoPresenter extends DefaultPresenter<EditMoreInfoView> {

    public void editMoreInfoProfile(BaseUserInfo baseUserInfo){
        getView().showLoading();
        BaseProfileApi.getInstance().editProfile(baseUserInfo, new BaseProfileApi.OnEidtProfileListener() {
            @Override
            public void onEditSuccess(String json) {
                if(isViewAttached()){
                    // A reply that is not JSON, or that has no "err" key, throws here and is
                    // handled like a network failure through the inherited showError.
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        int errCode = jsonObject.getInt("err");
                        if (errCode == 0) {
                            getView().saveMoreInfoSuccess();
                        }else{
                            String msg = jsonObject.getString("msg");
                            getView().showError(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showError();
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
