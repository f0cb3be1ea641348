/*
 * Loads the dynamic notification list page by page and deletes notifications, forwarding each
 * result to DynamicNotifycationView. The only state is maxTime, a paging anchor. A fresh load
 * sends "0" and stores the max_time the server returns, and later load-more calls resend that
 * stored value, so every page after the first is anchored to the first response. Every getView
 * call inside a callback is guarded by isViewAttached.
 */
package com.mt.marryyou.module.love.presenter;

import android.text.TextUtils;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.module.love.api.DeleteNotifycationApi;
import com.mt.marryyou.module.love.api.GetDynamicNotifycationApi;
import com.mt.marryyou.module.love.request.DeleteNotifycationRequest;
import com.mt.marryyou.module.love.request.GetDynamicNotifycationRequest;
import com.mt.marryyou.module.love.response.DynamicNotifycationDeleteResponse;
import com.mt.marryyou.module.love.response.DynamicNotifycationResponse;
import com.mt.marryyou.module.love.view.DynamicNotifycationView;
import com.mt.marryyou.utils.TextUtil;

import java.util.HashMap;
import java.util.Map;

public class DynamicNotifycationPresenter extends PermissionPersenter<DynamicNotifycationView> {

    /**
     * Starts at "0". Only a successful non-load-more response replaces it; load-more calls never
     * change it.
     */
    private String maxTime = "0";
    public void loadData(boolean pullToRefresh, GetDynamicNotifycationRequest loveDynamicRequest, final boolean loadMore) {
        // A pull-to-refresh skips the loading indicator; other loads show it when a view is
        // attached.
        if (!pullToRefresh) {
            if (isViewAttached())
                getView().showLoading();
        }
        // A fresh load resets the anchor, and an empty or null value stored from an earlier
        // response also falls back to "0". Example: the first load sends max_time "0", the server
        // returns "1500", and the next loadMore sends "1500" with its own page number.
        if (!loadMore)
            maxTime = "0";
        if (TextUtils.isEmpty(maxTime))
            maxTime = "0";
        // The anchor is written into the request so that buildParams reads it back as max_time.
        loveDynamicRequest.setMaxTime(maxTime);
        GetDynamicNotifycationApi.getInstance().
                loadData(buildParams(loveDynamicRequest), new GetDynamicNotifycationApi.OnLoadSquareListener() {
                    @Override
                    public void onLoadSquareSuccess(DynamicNotifycationResponse response) {
                        if (isViewAttached()) {
                            if (response.getErrCode() == 0) {
                                // Only a fresh load's response moves the anchor. If a fresh load
                                // fails, the anchor stays at "0", so a following loadMore also
                                // sends "0".
                                if (!loadMore) {
                                    maxTime = response.getDynamicNotifycationInfo().getMax_time();
                                }
                                getView().loadDataSuccess(response, loadMore);
                            } else {
                                getView().showError(response.getErrMsg());
                            }

                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // A transport error shows the generic error and then the error view, and
                        // leaves maxTime unchanged.
                        showError();
                        if (isViewAttached()) {
                            getView().showErrorView();
                        }
                    }
                });
    }

    /**
     * The request map holds token, the API version from MYApi, the max_time anchor, and page and
     * count as strings.
     */
    private Map<String ,String> buildParams(GetDynamicNotifycationRequest loveDynamicRequest){
        Map<String,String> params = new HashMap<>();
        params.put("token",loveDynamicRequest.getToken());
        params.put("version",MYApi.getApiVersion());
        params.put("max_time",loveDynamicRequest.getMaxTime());
        params.put("page",loveDynamicRequest.getPage()+"");
        params.put("count",loveDynamicRequest.getCount()+"");
        return params;
    }


    /**
     * del_type is always sent, but id only when TextUtil.notNull accepts it, so a request without
     * an id carries just del_type.
     */
    private Map<String ,String> buildDeleteNotifycationParams(DeleteNotifycationRequest deleteNotifycationRequest){
        Map<String,String> params = new HashMap<>();
        params.put("del_type",deleteNotifycationRequest.getDel_type());
        if (TextUtil.notNull(deleteNotifycationRequest.getId()))
            params.put("id",deleteNotifycationRequest.getId());
        return params;
    }

    /**
     * Sends the notification delete request and reports the outcome; nothing is sent when there is
     * no view. A transport error shows the exception message, or its toString when the message is
     * null.
     */
    public void dynamicPraise(DeleteNotifycationRequest dynamicPraiseRequest){
        if (null != getView()) {
            DeleteNotifycationApi.getInstance().loadData(buildDeleteNotifycationParams(dynamicPraiseRequest)
                    , new DeleteNotifycationApi.OnLoadSquareListener() {
                @Override
                public void onLoadSquareSuccess(DynamicNotifycationDeleteResponse response) {
                    if (isViewAttached()){
                        if (response.getErrCode() == 0) {
                            getView().notifycationDeleteSuccess(response);
                        } else {
                            getView().notifycationDeleteFail(response.getErrMsg());
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (isViewAttached()){
                        getView().showError(e.getMessage() != null ? e.getMessage() : e.toString());
                    }
                }
            });
        }
    }
}
