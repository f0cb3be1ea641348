/*
 * Serves a web-page screen with three independent requests: fetching the chat profile of a given
 * service account, asking the server for a recommendation, and performing a club operation.
 * Profile loading follows the usual rule of error code 0 for success and the server message
 * otherwise. The other two requests hand the server's result to the view without checking a code.
 * Every transport failure goes to the inherited showError.
 */
package com.mt.marryyou.module.mine.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.api.UserApi;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.common.response.ChatUserResponse;
import com.mt.marryyou.module.club.api.CoffeeClubApi;
import com.mt.marryyou.module.club.response.ClubOperResponse;
import com.mt.marryyou.module.mine.view.H5View;
import com.mt.marryyou.module.register.api.TodayRecommendApi;

import java.util.Map;

import org.json.JSONObject;

public class H5Presenter extends PermissionPersenter<H5View> {

    /**
     * token and peltazaServiceUid go unchanged to UserApi.getChatUserList. This is the only
     * request in the class that shows a loading indicator.
     */
    public void getPeltaZaServiceInfo(String token, String peltazaServiceUid){
        getView().showLoading();
        UserApi.getInstance().getChatUserList(token, peltazaServiceUid, new UserApi.OnGetChatUserListener() {
            @Override
            public void onSuccess(ChatUserResponse response) {
                if(isViewAttached()){
                    if(response.getErrCode() == 0){
                        getView().loadPeltaZaServiceInfoSuccess(response);
                    }else{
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

    public void requestRecommend(){
        TodayRecommendApi.getInstance().requestRecommend(new TodayRecommendApi.OnRequestRecommendListener() {
            @Override
            public void requestRecommendSuccess(String json) {
                if(isViewAttached()){
                    try{
                        // The server's message is shown to the user whatever the result
                        JSONObject object = new JSONObject(json);
                        String msg = object.getString("msg");
                        getView().showError(msg);
                    }catch (Exception e){
                        e.printStackTrace();
                        // A reply that is not JSON, or that lacks "msg", shows a fixed literal
                        // message instead.
                        getView().showError("数据解析错误");
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    public void operClub(final Map<String,String> params){
        // The club id is read from params before the call and stamped onto the response, so the
        // view knows which club the result belongs to. It is null when "c_id" is absent.
        final String clubId = params.get("c_id");
        CoffeeClubApi.getInstance().operClub(params, new MYApi.OnLoadListener<ClubOperResponse>() {
            @Override
            public void onSuccess(ClubOperResponse response) {
                if(isViewAttached()){
                    response.setClubId(clubId);
                    // The response goes to the view whatever its error code, so the view has to
                    // inspect it.
                    getView().onOperClubReturn(response);
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });

    }
}
