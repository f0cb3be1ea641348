/*
 * Drives the hunt screen, which shows pages of user cards and the side requests around them.
 * loadData fetches user pages through a repository on a background executor and delivers them on
 * the UI thread to HuntUserSubscribe. That subscriber chooses between showing a first page,
 * appending a page, showing a VIP prompt or reporting an error. The other requests go through
 * singleton APIs with listener callbacks and pass successful responses to the view. The timestamp
 * field is shared by loadData and the subscriber: a first-page success stores the server's
 * timestamp, and later load-more requests send it as max_time. Callbacks check isViewAttached
 * before touching the view, because responses can arrive after the view is gone.
 */
package com.mt.marryyou.module.main.prsenter;

import android.text.TextUtils;

import com.peltaza.R;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.presenter.LikePresenter;
import com.mt.marryyou.common.request.BaseRequest;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.gift.api.GiftApi;
import com.mt.marryyou.module.gift.response.GiftsResponse;
import com.mt.marryyou.module.hunt.api.HuoDongApi;
import com.mt.marryyou.module.hunt.bean.Filter;
import com.mt.marryyou.module.hunt.event.ChatEvent;
import com.mt.marryyou.module.hunt.event.CloseHuoDongDialogEvent;
import com.mt.marryyou.module.hunt.event.LikeUnlikeEvent;
import com.mt.marryyou.module.hunt.event.MatchInterestEvent;
import com.mt.marryyou.module.hunt.event.TopEvent;
import com.mt.marryyou.module.hunt.event.USelectLikeEvent;
import com.mt.marryyou.module.hunt.response.HuoDongResponse;
import com.mt.marryyou.module.main.api.HuntApi;
import com.mt.marryyou.module.main.data.repository.HuntUserRepository;
import com.mt.marryyou.module.main.data.repository.HuntUserRepositoryImpl;
import com.mt.marryyou.module.main.event.HuoDongEvent;
import com.mt.marryyou.module.main.event.RemoveFirstChatEvent;
import com.mt.marryyou.module.main.event.SpecPrefectrueItemClick;
import com.mt.marryyou.module.main.request.HuntUserRequest;
import com.mt.marryyou.module.main.response.HuntUserResponse;
import com.mt.marryyou.module.main.response.LoseInterestResponse;
import com.mt.marryyou.module.main.response.MatchResponse;
import com.mt.marryyou.module.main.response.ReasonResponse;
import com.mt.marryyou.module.main.view.HuntView;
import com.mt.marryyou.module.mine.api.InterestApi;
import com.mt.marryyou.module.mine.event.VipPayEvent;
import com.mt.marryyou.module.mine.response.UserInterestResponse;
import com.mt.marryyou.module.msg.api.SetupHelloApi;
import com.mt.marryyou.module.msg.response.SetupHelloResponse;
import com.selmetix.baselib.utils.NetUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class HuntPresenter extends LikePresenter<HuntView> {
    /**
     * Paging cursor shared with HuntUserSubscribe. It starts empty, is written only by a
     * first-page success in onNext, and is read into every request as max_time.
     */
    private String  timestamp="";

    /**
     * A first-page load (isLoadMore false) always resets the cursor to "0", while a load-more
     * reuses the stored value. For example, a first load returns timestamp T and stores it, so the
     * next call with isLoadMore true sends max_time=T. loadFrom, pullToRefresh and isLoadMore also
     * go to the subscriber, which uses them to pick how results and errors are shown.
     */
    public void loadData(int loadFrom, boolean pullToRefresh, HuntUserRequest request, boolean isLoadMore,int orderRand) {
        if(!isLoadMore){
            timestamp="0";
        }
        // TextUtils.isEmpty covers both null and "". This catches the initial empty field and a
        // blank timestamp stored from an earlier response, so max_time is never sent blank.
        if (TextUtils.isEmpty(timestamp)){
            timestamp="0";
        }
        // These setters must run before buildMapParams, which reads the same values back out of
        // the request into the query map.
        request.setTimestamp(timestamp);
        request.setOrderRand("" + orderRand);
        request.setLoadFrom(loadFrom);
        request.setForceRefresh(pullToRefresh);
        // A new repository is made on each call. subscribeOn runs the fetch on JobExecutor
        // threads, and observeOn moves delivery to the UI thread so the subscriber can update the
        // view directly.
        HuntUserRepository userRepository=new HuntUserRepositoryImpl();
        userRepository.users(buildMapParams(request))
                .subscribeOn(Schedulers.from(JobExecutor.getInstance()))
                .observeOn(UIThread.getInstance().getScheduler())
                .subscribe(new HuntUserSubscribe(loadFrom, pullToRefresh, isLoadMore));
    }

    /**
     * Only an errCode of 0 reaches the view. Non-zero codes and failures are dropped without any
     * message.
     */
    public void loadInterestInfo() {
        InterestApi.getInstance().loadAllInterests(new InterestApi.OnLoadAllInterestsListener() {
            @Override
            public void onLoadSuccess(UserInterestResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().loadInterestSuccess(response);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    public void matchInterest() {
        InterestApi.getInstance().matchInterest(new InterestApi.OnMatchInterestListener() {
            @Override
            public void onMatchSuccess(MatchResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        // A match is reported only when it carries base user info with a non-empty
                        // uid. Otherwise the view hears nothing.
                        if (response.getUserInfo().getBaseUserInfo() != null && !TextUtils.isEmpty(response.getUserInfo().getBaseUserInfo().getUid())) {
                            getView().matchedInterestUser(response.getUserInfo());
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    public void delEventItem(String id) {
        // The loading indicator is shown before the request without checking isViewAttached, so a
        // view must be attached when this is called.
        getView().showLoading(false);
        HuoDongApi.getInstance().delEventItem(id, new HuoDongApi.OnDelEventListener() {
            @Override
            public void onError(Exception e) {
                showError();
            }

            @Override
            public void onDelEventSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        // The id comes from the method argument and is captured by the callback,
                        // so the view learns which item the deletion was for.
                        getView().onDelEventItemSuccess(id);
                    } else {
                        getView().showError(false, response.getErrMsg());
                    }
                }
            }
        });
    }

    public void loadDelReasons(BaseRequest request) {
        // The view gets the reason list whatever errCode it carries, and is left to interpret it.
        HuntApi.getInstance().loadDelReasons(buildReasonParamsMap(request), new HuntApi.OnLoadDelReasonListener() {
            @Override
            public void onLoadDelReason(ReasonResponse response) {
                if (isViewAttached()) {
                    getView().onLoadDelReasonsSuccess(response);
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * Only the token and the request's own API version are sent. By contrast, buildMapParams takes
     * the version from MYApi.
     */
    private Map<String, String> buildReasonParamsMap(BaseRequest request) {
        Map<String, String> map = new HashMap<>();
        map.put("token", request.getToken());
        map.put("version", request.getApiVersion());
        return map;
    }

    /**
     * params are sent as given. The result is mapped by errCode: 0 passes the server message to
     * onLoseInterestSuccess, 4518 opens the VIP dialog tagged "lose_interest", -10030 passes the
     * message and the code as text (e.g. "-10030") to onVipTooLow, and any other code shows the
     * message as an error.
     */
    public void loseInterest(Map<String, String> params) {
        HuntApi.getInstance().loseInterest(params, new HuntApi.OnLoseInterestListener() {
            @Override
            public void onLoseInterest(LoseInterestResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onLoseInterestSuccess(response.getErrMsg());
                    } else if (response.getErrCode() == 4518) {
                        getView().showVipDialog("lose_interest");
                    } else if (response.getErrCode() == -10030) { //会员等级太低
                        getView().onVipTooLow(response.getErrMsg(), "" + response.getErrCode());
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
     * The raw response goes to the view whatever its errCode, so the view decides what a given
     * result means.
     */
    public void checkRocket() {
        getView().showLoading(false);
        HuntApi.getInstance().checkRocket(new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    getView().onCheckRocketReturn(response);
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * The base keys are always sent, and filter keys are added only when a Filter is present. If
     * the filter holds a search uid, only query_uid is added and every other criterion is ignored.
     * Otherwise a string criterion is left out when it equals the escaped string constant used in
     * each comparison, and an int criterion is left out when it is -1. For example, hasHouse -1
     * sends no house_info, while hasCar 1 sends car_info="1".
     */
    private Map<String, String> buildMapParams(HuntUserRequest request) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", request.getToken());
        map.put("page", String.valueOf(request.getPage()));
        map.put("count", String.valueOf(request.getCount()));
        map.put("version", MYApi.getApiVersion());
        map.put("max_time", request.getTimestamp());
        map.put("order_rand", request.getOrderRand());
        // Booleans and ints become text through concatenation, so forceRefresh is sent as "true"
        // or "false".
        map.put("forceRefresh", "" + request.isForceRefresh());
        map.put("load_from", "" + request.getLoadFrom());
        Filter searcher = request.getFilter();
        if (searcher != null) {
            if (TextUtils.isEmpty(searcher.getSearchUid())) {
                // The same constant appears in every string check below. It is the value that
                // means a criterion is left out of the query.
                if (!"\u4e0d\u9650".equals(searcher.getAgeRange())) {
                    map.put("age", String.valueOf(searcher.getAgeRange()));
                }
                if (!"\u4e0d\u9650".equals(searcher.getHighRange())) {
                    map.put("high", String.valueOf(searcher.getHighRange()));
                }
                if (!"\u4e0d\u9650".equals(searcher.getAbode())) {
                    map.put("abode", String.valueOf(searcher.getAbode()));
                }
                if (!"\u4e0d\u9650".equals(searcher.getAnnualIncomeRange())) {
                    map.put("annual_income", String.valueOf(searcher.getAnnualIncomeRange()));
                }
                if (!"\u4e0d\u9650".equals(searcher.getNativePlace())) {
                    map.put("native_place", String.valueOf(searcher.getNativePlace()));
                }
                // For house, car, marital status and online status, -1 is the value that leaves
                // the criterion out.
                if (searcher.getHasHouse() != -1) {
                    map.put("house_info", String.valueOf(searcher.getHasHouse()));
                }
                if (searcher.getHasCar() != -1) {
                    map.put("car_info", String.valueOf(searcher.getHasCar()));
                }
                if (searcher.getHasMarryed() != -1) {
                    map.put("marital_status", String.valueOf(searcher.getHasMarryed()));
                }
                if (searcher.getOnline() != -1) {
                    map.put("is_online", String.valueOf(searcher.getOnline()));
                }
                if(!"\u4e0d\u9650".equals(searcher.getDegree())){
                    map.put("education", String.valueOf(searcher.getDegree()));
                }
                if(!"\u4e0d\u9650".equals(searcher.getConstellation())){
                    map.put("constellation", String.valueOf(searcher.getConstellation()));
                }
                if(!"\u4e0d\u9650".equals(searcher.getZodiac())){
                    map.put("zodiac", String.valueOf(searcher.getZodiac()));
                }
                if(!"\u4e0d\u9650".equals(searcher.getNation())){
                    map.put("nation", String.valueOf(searcher.getNation()));
                }

            } else {
                // A uid search takes priority over all other criteria in this filter.
                map.put("query_uid", searcher.getSearchUid());
            }
        }
        return map;
    }

    /**
     * On errCode 0 the view gets the list from response.getItems(). Otherwise it gets the server's
     * error message.
     */
    public void loadHuoDongData() {
        HuoDongApi.getInstance().getHuoDongBanner(new HuoDongApi.HuoDongBannerListListener() {
            @Override
            public void onGetHuoDongBanner(HuoDongResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().loadHuoDongDataSuccess(response.getItems().getHuoDongList());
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
     * Each onEventMainThread overload relays one event type to the view method that matches it. An
     * event that arrives with no view attached is ignored.
     */
    public void onEventMainThread(LikeUnlikeEvent event) {
        if (isViewAttached()) {
            getView().refreshLikeUnlike(event);
        }
    }

    public void onEventMainThread(RemoveFirstChatEvent event) {
        if (isViewAttached()) {
            getView().removeFirstChat(event);
        }
    }

    public void onEventMainThread(CloseHuoDongDialogEvent event){
        if (isViewAttached()){
            getView().handleCloseHuoDongDialogEvent(event);
        }
    }

    public void onEventMainThread(ChatEvent event) {
        if (isViewAttached()) {
            getView().chat(event);
        }
    }

    public void onEventMainThread(VipPayEvent event) {
        if (isViewAttached()) {
            getView().vipPaySuccess(event);
        }
    }

    public void onEventMainThread(MatchInterestEvent event) {
        if (isViewAttached()) {
            getView().handleMatchInterestEvent(event);
        }
    }

    public void onEventMainThread(USelectLikeEvent event) {
        if (isViewAttached()) {
            getView().handleUSelectLikeEvent(event);
        }
    }

    public void onEventMainThread(TopEvent event) {
        if (isViewAttached()) {
            getView().topEvent(event);
        }
    }


    public void onEventMainThread(HuoDongEvent event) {
        if (isViewAttached()) {
            getView().handleHuoDongEvent(event);
        }
    }

    public void onEventMainThread(SpecPrefectrueItemClick event) {
        if (isViewAttached()) {
            getView().handleSpecPrefectrueItemClick(event);
        }
    }

    /**
     * Failures and non-zero errCodes are ignored, so the view is called only on success.
     */
    public void loadChatHello(){
        SetupHelloApi.getInstance().loadData(new SetupHelloApi.OnLoadDataListener() {
            @Override
            public void onLoadSuccess(SetupHelloResponse response) {
                if (isViewAttached()){
                    if (response.getErrCode()==0){
                        getView().loadChatHelloSuccess(response);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * As with loadChatHello, only an errCode of 0 reaches the view. Failures are ignored.
     */
    public void receiveGifts(){
        GiftApi.getInstance().receiveGifts(new MYApi.OnLoadListener<GiftsResponse>() {
            @Override
            public void onSuccess(GiftsResponse giftsResponse) {
                if (isViewAttached()){
                    if (giftsResponse.getErrCode()==0){
                        getView().onReceiveGiftsSuccess(giftsResponse);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Carries the flags of the request it serves, so results are routed by the kind of load that
     * produced them. One instance is created for each loadData call.
     */
    private class HuntUserSubscribe extends Subscriber<BaseResponse> {
        private boolean pullToRefresh;
        private boolean isLoadMore;
        private int loadFrom;

        HuntUserSubscribe(int loadFrom, boolean p2r, boolean isLoadMore) {
            this.pullToRefresh = p2r;
            this.isLoadMore = isLoadMore;
            this.loadFrom = loadFrom;
        }

        @Override
        public void onCompleted() {

        }

        /**
         * A failed cache load (loadFrom 0) is shown as empty data, not as an error. For network
         * loads the choice depends on connectivity: offline on a first page shows the full network
         * error view, offline on a load-more shows the no_net_connect message, and online shows
         * server_error. For example, loadFrom 1 with isLoadMore true and no network calls
         * showError(pullToRefresh, <no_net_connect text>).
         */
        @Override
        public void onError(Throwable e) {
            if (isViewAttached()) {
                // loadFrom 0: data was requested from the cache
                if (loadFrom == 0) {
                    // setDataFrom runs before setData so the view knows the source of the data it
                    // is about to show.
                    getView().setDataFrom(loadFrom);
                    getView().setData(null);
                } else {
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        if (!isLoadMore) {
                            getView().showNetworkErrorView();
                        } else {
                            getView().showError(pullToRefresh, MYApplication.getInstance().getString(R.string.no_net_connect));
                        }
                    } else {
                        getView().showError(pullToRefresh, MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }
        }

        /**
         * errCode -10001 opens the VIP dialog tagged "look_more_memeber". errCode 0 either
         * replaces the list (first page) or appends to it (load-more). Any other code from a cache
         * load asks the view to load again; from any other source it shows the server message. A
         * null response is treated as empty data.
         */
        @Override
        public void onNext(BaseResponse baseResponse) {
            if (isViewAttached()) {
                if (baseResponse != null) {
                    HuntUserResponse response = (HuntUserResponse) baseResponse;
                    if (response.getErrCode() == -10001) {
                        getView().showVipDialog("look_more_memeber");
                    } else if (baseResponse.getErrCode() == 0) {
                        if (!isLoadMore) {
                            // Only a first-page success moves the shared cursor. Load-more pages
                            // therefore keep sending the timestamp from the latest first page.
                            timestamp=response.getHunt().getTimestamp();
                            getView().setDataFrom(loadFrom);
                            getView().setData(response.getHunt());
                        } else {
                            getView().onLoadedMore(response.getHunt());
                        }
                    } else {
                        if(loadFrom == 0){
                            // A cache load that fails with an error code is not reported. Instead,
                            // control goes back to the view's loadData with 1 and true.
                            getView().loadData(1,true);
                        }else{
                            getView().showError(false,response.getErrMsg());
                        }
                    }
                }else {
                    getView().setDataFrom(loadFrom);
                    getView().setData(null);
                }
            }

        }
    }
}
