/*
 * Loads the paged square feed and handles appointment actions for a SquareView. Paging state lives
 * in maxTime: a fresh load resets it to "0" and then replaces it with the value the server
 * returns, while load-more requests reuse it unchanged. buildParams flattens the request into a
 * string map before SquareApi is called. Appointment join and delete change the status on the
 * caller's UserInfo before notifying the view. Three onEventMainThread overloads forward events to
 * the view.
 */
package com.mt.marryyou.module.main.prsenter;

import android.text.TextUtils;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.hunt.event.SquareAppointmentEvent;
import com.mt.marryyou.module.main.api.SquareApi;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.request.SquareRequest;
import com.mt.marryyou.module.main.response.SquareResponse;
import com.mt.marryyou.module.main.view.SquareView;
import com.mt.marryyou.module.square.api.VideoHouseApi;
import com.mt.marryyou.module.square.bean.InviteBoxBean;
import com.mt.marryyou.module.square.event.AppointmentEvent;
import com.mt.marryyou.module.square.event.HasVideoBoxEvent;
import com.mt.marryyou.module.square.response.MsgResponse;

import java.util.HashMap;
import java.util.Map;

public class SquarePresenter extends PermissionPersenter<SquareView> {

    /**
     * Value sent as max_time. It is "0" for a first page, and load-more calls keep the value the
     * first page's reply supplied.
     */
    private String maxTime = "0";

    /**
     * A pull-to-refresh load skips showLoading. Any other load shows it when a view is attached.
     */
    public void loadData(boolean pullToRefresh, SquareRequest squareRequest, final boolean loadMore) {
        if (!pullToRefresh&&isViewAttached()) {
            getView().showLoading();
        }
        // A fresh load always starts from "0" and drops the previous page's value.
        if (!loadMore) {
            maxTime = "0";
        }
        // Covers a load-more after the server returned an empty or null maxTime. TextUtils.isEmpty
        // treats both as empty, so "0" is sent instead.
        if (TextUtils.isEmpty(maxTime)) {
            maxTime = "0";
        }
        // Written into the request so that buildParams copies it into max_time.
        squareRequest.setMaxTime(maxTime);
        SquareApi.getInstance().loadData(
                buildParams(squareRequest),
                new SquareApi.OnLoadSquareListener() {
                    @Override
                    public void onLoadSquareSuccess(SquareResponse squareResponse) {
                        if (isViewAttached()) {
                            if (squareResponse.getErrCode() == 0) {
                                // Only a fresh load stores the server's maxTime. Example: a fresh
                                // load sends "0" and the reply carries "1500"; each later
                                // load-more sends "1500" until the next fresh load resets it.
                                if(!loadMore){
                                    maxTime = squareResponse.getSquare().getMaxTime();
                                }
                                getView().loadDataSuccess(squareResponse, loadMore);
                            } else {
                                getView().showError(squareResponse.getErrMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        showError();
                        if(isViewAttached()){
                            getView().showErrorView();
                        }
                    }
                }
        );
    }

    /**
     * Builds the request map with String values only. Missing coordinates are sent as "-1" rather
     * than left out.
     */
    private Map<String, String> buildParams(SquareRequest squareRequest) {
        Map<String, String> params = new HashMap<>();
        params.put("token", squareRequest.getToken());
        params.put("page", squareRequest.getPage());
        params.put("count", squareRequest.getCount());
        // version comes from MYApi, not from the request.
        params.put("version", MYApi.getApiVersion());
        params.put("gender", squareRequest.getGender());
        // An empty or null longitude becomes "-1", and latitude below follows the same rule.
        if (TextUtils.isEmpty(squareRequest.getLongitude())) {
            params.put("longitude", "-1");
        } else {
            params.put("longitude", squareRequest.getLongitude());
        }
        if (TextUtils.isEmpty(squareRequest.getLatitude())) {
            params.put("latitude", "-1");
        } else {
            params.put("latitude", squareRequest.getLatitude());
        }
        params.put("max_time", squareRequest.getMaxTime());
        params.put("order_rand", squareRequest.getOrderRand());
        return params;
    }

    /**
     * Each onEventMainThread overload forwards its event to the matching view handler only while
     * the view is attached. Otherwise the event is dropped.
     */
    public void onEventMainThread(HasVideoBoxEvent event) {
        if (isViewAttached()) {
            getView().handleHasVideoBoxEvent(event);
        }
    }

    public void onEventMainThread(AppointmentEvent event) {
        if (isViewAttached()) {
            getView().handleAppointmentEvent(event);
        }
    }

    public void onEventMainThread(SquareAppointmentEvent event) {
        if (isViewAttached()) {
            getView().handleSquareAppointmentEvent(event);
        }
    }

    /**
     * Joins through VideoHouseApi.joinInvite with the given InviteBoxBean. On errCode 0 the passed
     * UserInfo is changed to appointment status 1 and handed back, so callers see the change in
     * their own object.
     */
    public void appointment(final UserInfo userInfo,InviteBoxBean inviteBoxBean) {
        VideoHouseApi.getInstance().joinInvite(inviteBoxBean,new VideoHouseApi.OnJoinInviteListener() {
            @Override
            public void onJoinSuccess(BaseResponse baseResponse) {
                if(isViewAttached()){
                    if(baseResponse.getErrCode()==0){
                        userInfo.getStatus().setAppointmentStatus(1);
                        getView().onAppointmentSuccess(userInfo);
                    }else{
                        getView().showError(baseResponse.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // Failures go only to the inherited showError, and the appointment status is left
                // unchanged.
                showError();
            }
        });
    }

    /**
     * Deletes by the user's uid. On errCode 0 the status is set back to 0 on the same UserInfo
     * before deleteAppointmentSuccess is called.
     */
    public void deleteAppointment(final UserInfo userInfo) {
        VideoHouseApi.getInstance().deleteAppointmentUser(userInfo.getBaseUserInfo().getUid(),"1",new VideoHouseApi.OnDeleteAppointmentListener() {
            @Override
            public void onDeleteSuccess(BaseResponse baseResponse) {
                if(isViewAttached()){
                    if(baseResponse.getErrCode()==0){
                        userInfo.getStatus().setAppointmentStatus(0);
                        getView().deleteAppointmentSuccess(userInfo);
                    }else{
                        getView().showError(baseResponse.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * Only a reply with errCode 0 reaches the view. Other codes are dropped without any callback,
     * and transport errors go to showError.
     */
    public void getAppoinmentTipMsg() {
        VideoHouseApi.getInstance().getTipMsg("1",new VideoHouseApi.OnGetMsgListener() {
            @Override
            public void onGetSuccess(MsgResponse msgResponse) {
                if(isViewAttached()){
                    if(msgResponse.getErrCode()==0){
                        getView().getAppointmentTipMsgSuccess(msgResponse);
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
