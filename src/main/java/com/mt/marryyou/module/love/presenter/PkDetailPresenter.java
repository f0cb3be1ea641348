/*
 * Drives a PK detail screen: it loads the PK, pages through one side's comments or both sides
 * together, and posts a viewpoint for a side. Each request map starts from MYApi.getParamsMap(),
 * with the call's own keys added. While the view is attached, every callback sends errCode 0 to a
 * view method and any other code to showError. Exceptions reach the inherited showError().
 */
package com.mt.marryyou.module.love.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.love.api.PkApi;
import com.mt.marryyou.module.love.response.PkAllCommentsResponse;
import com.mt.marryyou.module.love.response.PkCommentsResponse;
import com.mt.marryyou.module.love.response.PkDetailResponse;
import com.mt.marryyou.module.love.response.ViewpointResponse;
import com.mt.marryyou.module.love.view.PkDetailView;

import java.util.Map;

public class PkDetailPresenter extends DefaultPresenter<PkDetailView> {

    /**
     * Only the id is passed; no parameter map is built for PkApi.getDetail here.
     */
    public void getDetail(String dynamic_id) {
        PkApi.getInstance().getDetail(dynamic_id, new MYApi.OnLoadListener<PkDetailResponse>() {
            @Override
            public void onSuccess(PkDetailResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onLoadDetailSuccess(response);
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


    /*
    * 获取红方/蓝方的所有评论
    * */
    public void getComments(final int type, int page, String dynamic_id) {
        // type is sent as pk_type and handed back to onLoadCommentsSuccess, so the view knows
        // which side a page belongs to. For example, getComments(1, 2, id) sends page "2" and
        // pk_type "1", then reports type 1. No count is sent here.
        Map<String, String> paramsMap = MYApi.getParamsMap();
        paramsMap.put("page", page + "");
        paramsMap.put("pk_type", type + "");
        paramsMap.put("d_id", dynamic_id);
        PkApi.getInstance().getComments(paramsMap, new MYApi.OnLoadListener<PkCommentsResponse>() {
            @Override
            public void onSuccess(PkCommentsResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onLoadCommentsSuccess(response, type);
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

    /*
    * 发表pk的观点
    * */
    public void sendViewpoint(String viewpoint, String dynamic_id, final int type) {
        // type is final so the callback can echo the side to onSendViewpoint along with the
        // response.
        Map<String, String> paramsMap = MYApi.getParamsMap();
        paramsMap.put("comment_content", viewpoint);
        paramsMap.put("pk_type", type + "");
        paramsMap.put("d_id", dynamic_id);
        PkApi.getInstance().sendViewpoint(paramsMap, new MYApi.OnLoadListener<ViewpointResponse>() {
            @Override
            public void onSuccess(ViewpointResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onSendViewpoint(response, type);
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

    /**
     * 获取全部的红、蓝方的评论
     * */
    public void getBlueAndRedComments(int page, String dynamic_id) {
        Map<String, String> paramsMap = MYApi.getParamsMap();
        paramsMap.put("page", page + "");
        // The combined list asks for a fixed 10 per page, while getComments sends no count.
        paramsMap.put("count", "10");
        paramsMap.put("d_id", dynamic_id);
        PkApi.getInstance().getBlueAndRedComments(paramsMap, new MYApi.OnLoadListener<PkAllCommentsResponse>() {
            @Override
            public void onSuccess(PkAllCommentsResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onLoadRedAndBlueCommentsSuccess(response);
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
