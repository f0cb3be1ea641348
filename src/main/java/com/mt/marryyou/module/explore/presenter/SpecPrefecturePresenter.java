/*
 * Drives the special zone screen, reporting results to a SpecPrefectureView. It loads people pages
 * through the /user/user_new_list variant of the zone API and saves each page's like number under
 * the preference key like_available. It also sends greetings, requests a recommendation and checks
 * zone membership. Paging uses the same first-page timestamp scheme as PrefecturePresenter, kept
 * in this class's own maxTime field. Item, detail and remove-first-chat events go to the view
 * while it is attached.
 */
package com.mt.marryyou.module.explore.presenter;

import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.presenter.LikePresenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.explore.api.PrefectureApi;
import com.mt.marryyou.module.explore.event.ClickDetailEvent;
import com.mt.marryyou.module.explore.event.PrefectureItemClickEvent;
import com.mt.marryyou.module.explore.request.HiRequest;
import com.mt.marryyou.module.explore.request.PrefectureRequest;
import com.mt.marryyou.module.explore.response.HiResponse;
import com.mt.marryyou.module.explore.response.PrefecturePeopleResponse;
import com.mt.marryyou.module.explore.view.SpecPrefectureView;
import com.mt.marryyou.module.main.event.RemoveFirstChatEvent;
import com.mt.marryyou.module.register.api.TodayRecommendApi;

import java.util.Map;

import org.json.JSONObject;

/**
 * 专区
 */
public class SpecPrefecturePresenter extends LikePresenter<SpecPrefectureView> {
    /**
     * Empty until a first page succeeds, then holds that page's timestamp. It is sent as max_time
     * on every later request, and load-more never updates it.
     */
    private String maxTime = "";

    /**
     * Calls loadSpecPrefecturePeople and writes the response's like number to preferences on both
     * first-page and load-more success. The stored value therefore always reflects the most recent
     * successful page.
     */
    public void loadPrefecturePeople(PrefectureRequest request, final boolean isLoadMore) {
        getView().showLayoutLoading();
        request.setMaxTime(maxTime);
        PrefectureApi.getInstance().loadSpecPrefecturePeople(request, new PrefectureApi.OnLoadPrefecturePeopleListener() {
            @Override
            public void onLoadSuccess(PrefecturePeopleResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        if (isLoadMore) {
                            MYApplication.getInstance().writePreference("like_available", response.getPrefecturePeople().getLikeNum());
                            getView().loadMorePrefecturePeopleSuccess(response.getPrefecturePeople().getUserInfos());
                        } else {
                            MYApplication.getInstance().writePreference("like_available", response.getPrefecturePeople().getLikeNum());
                            // Only the first-page branch moves maxTime forward, so all later pages
                            // reuse this timestamp.
                            maxTime = response.getPrefecturePeople().getTimestamp();
                            getView().loadPrefecturePeopleSuccess(response.getPrefecturePeople().getUserInfos());
                        }
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // showError runs for every transport failure. A first page also switches the
                // layout to its error state, but only if the view is attached.
                showError();
                if (!isLoadMore && isViewAttached()) {
                    getView().showLayoutError();
                }
            }
        });
    }

    /**
     * Matches the plain zone presenter: errCode 0 goes to the view as success, and other codes
     * show the server message.
     */
    public void sayHi(HiRequest hiRequest) {
        PrefectureApi.getInstance().sayHi(hiRequest, new PrefectureApi.SayHiListener() {
            @Override
            public void sayHiSuccess(HiResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().sayHiSuccess(response);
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

    public void onEventMainThread(PrefectureItemClickEvent event) {
        if (isViewAttached()) {
            getView().handlePrefectureItemClickEvent(event);
        }
    }

    public void onEventMainThread(RemoveFirstChatEvent event) {
        if (isViewAttached()) {
            getView().handleRemoveFirstChat(event);
        }
    }

    public void onEventMainThread(ClickDetailEvent event) {
        if (isViewAttached()) {
            getView().handleClickDetailEvent(event);
        }
    }

    /**
     * The msg field of the recommendation reply is shown through showError whatever it says. If
     * the JSON does not parse or lacks a msg string, org.json throws and a fixed
     * data-parsing-error message is shown instead.
     */
    public void requestRecommend() {
        TodayRecommendApi.getInstance().requestRecommend(new TodayRecommendApi.OnRequestRecommendListener() {
            @Override
            public void requestRecommendSuccess(String json) {
                if (isViewAttached()) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        String msg = jsonObject.getString("msg");
                        getView().showError(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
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

    /**
     * Maps the membership reply to three outcomes. errCode 0 tells the user they already belong to
     * the zone and need not apply. -10015 opens the VIP dialog with the server message, and any
     * other code shows the server message.
     */
    public void checkIsVip(Map<String, String> params) {
        PrefectureApi.getInstance().checkIsVip(params, new PrefectureApi.OnCheckVipListener() {
            @Override
            public void onError(Exception e) {
                // Transport failures get only the generic base-class error display, with no
                // membership outcome.
                showError();
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().showError("您已加入该专区，无需申请");
                    } else if(response.getErrCode()==-10015){
                        getView().showVipDialog(response.getErrMsg());
                    }else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }
        });
    }
}
