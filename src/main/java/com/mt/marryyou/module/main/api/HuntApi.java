/*
 * Server calls for user browsing: the paged user list, the reasons offered for dropping a user,
 * marking loss of interest, and a self-recommend check. Every request adds the common parameters
 * before posting. Each response body is parsed with JsonParser before it reaches a listener or,
 * for the user list, an Observable subscriber. The user list also accepts a HuntUserRequest, whose
 * fields and optional Filter are flattened into form fields. The class is a lazily created
 * singleton.
 */
package com.mt.marryyou.module.main.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.hunt.bean.Filter;
import com.mt.marryyou.module.main.request.HuntUserRequest;
import com.mt.marryyou.module.main.response.HuntUserResponse;
import com.mt.marryyou.module.main.response.LoseInterestResponse;
import com.mt.marryyou.module.main.response.ReasonResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class HuntApi extends MYApi {
    private static final String TAG = "HuntApi";
    private static final String URL_GET_USER_LIST = "/user/user_index_list";
    private static final String URL_LOAD_REASON_LIST = "/user/interest_content";
    private static final String URL_LOSE_INTEREST = "/user/join_interest";
    private static final String URL_CHECK_ROCKET = "/user/self_recommend";


    private HuntApi() {
    }

    /**
     * Built on the first getInstance call; class initialization guarantees a single instance.
     */
    private static class LazyHolder {
        private static HuntApi instance = new HuntApi();
    }

    public static HuntApi getInstance() {
        return LazyHolder.instance;
    }


    /**
     * The caller's map goes to addCommonParams and is then posted, so pass a map that may be
     * modified.
     */
    public void loadDelReasons(Map<String,String> paramsMap, final OnLoadDelReasonListener listener){
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_LOAD_REASON_LIST), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onLoadDelReason(JsonParser.parserObject(response, ReasonResponse.class));
            }
        });
    }

    public interface OnLoadDelReasonListener {
        void onLoadDelReason(ReasonResponse reasonResponse);

        void onError(Exception e);
    }

    /**
     * Builds a fresh map from getParamsMap plus the common parameters, and parses the reply only
     * as a plain BaseResponse.
     */
    public void checkRocket(final OnLoadListener<BaseResponse> listener) {
        Map<String, String> paramsMap = getParamsMap();
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_CHECK_ROCKET), paramsMap, new HttpUtil.HttpCallback
                () {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonParser.parserObject(response, BaseResponse.class));
            }
        });
    }


    /**
     * Posts the caller's map to /user/join_interest after adding the common parameters, and parses
     * the reply as LoseInterestResponse.
     */
    public void loseInterest(Map<String,String> paramsMap, final OnLoseInterestListener listener){
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_LOSE_INTEREST), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onLoseInterest(JsonParser.parserObject(response, LoseInterestResponse.class));
            }
        });
    }


    public interface OnLoseInterestListener {
        void onLoseInterest(LoseInterestResponse loseInterestResponse);

        void onError(Exception e);
    }


    /**
     * This is a cold Observable: each subscription adds the common parameters to the same caller
     * map and posts again. A success emits one HuntUserResponse and then completes; a failure
     * emits only onError.
     */
    public Observable<BaseResponse> getHuntUserList(final Map<String, String> paramMap) {
        return Observable.create(new Observable.OnSubscribe<BaseResponse>() {
            @Override
            public void call(final Subscriber<? super BaseResponse> subscriber) {
                addCommonParams(paramMap);
                HttpUtil.postSync(getUrl(URL_GET_USER_LIST), paramMap, new HttpUtil
                        .HttpCallback() {
                    @Override
                    public void onError(Exception e) {
                        subscriber.onError(e);
                    }

                    @Override
                    public void onResponse(String response) {
                        HuntUserResponse huntUserResponse=JsonParser.parserObject(response,
                                HuntUserResponse.class);
                        subscriber.onNext(huntUserResponse);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    /**
     * Uses the same field mapping as buildUserListParams, with the same filter rules, but builds a
     * HashMap directly.
     */
    private Map<String,String> buildMapParams(HuntUserRequest huntUserRequest){
        HashMap<String,String> huntUserRequestParams = new HashMap<String,String>();
        huntUserRequestParams.put("token", huntUserRequest.getToken());
        huntUserRequestParams.put("page", String.valueOf(huntUserRequest.getPage()));
        huntUserRequestParams.put("count",String.valueOf(huntUserRequest.getCount()));
        huntUserRequestParams.put("version", getApiVersion());
        huntUserRequestParams.put("max_time", huntUserRequest.getTimestamp());
        huntUserRequestParams.put("order_rand", huntUserRequest.getOrderRand());

        Filter filter = huntUserRequest.getFilter();
        if (filter != null) {
            if (!"不限".equals(filter.getAgeRange())) {
                huntUserRequestParams.put("age", String.valueOf(filter.getAgeRange()));
            }
            if (!"不限".equals(filter.getHighRange())) {
                huntUserRequestParams.put("high", String.valueOf(filter.getHighRange()));
            }
            if (!"不限".equals(filter.getAbode())) {
                huntUserRequestParams.put("abode", String.valueOf(filter.getAbode()));
            }
            if (!"不限".equals(filter.getAnnualIncomeRange())) {
                huntUserRequestParams.put("annual_income", String.valueOf(filter.getAnnualIncomeRange()));
            }
            if (filter.getIsIdentity() != 0) {
                huntUserRequestParams.put("is_identity", "" + filter.getIsIdentity());
            }
            if (filter.getIsHouse() != 0) {
                huntUserRequestParams.put("is_house", "" + filter.getIsHouse());
            }
            if (filter.getIsEducation() != 0) {
                huntUserRequestParams.put("is_education", "" + filter.getIsEducation());
            }
            if (filter.getIsAllCheck() != 0) {
                huntUserRequestParams.put("is_all", "" + filter.getIsAllCheck());
            }
            if (filter.getIsOnline() != 0) {
                huntUserRequestParams.put("is_online", "" + filter.getIsOnline());
            }
        }
        return huntUserRequestParams;
    }

    public interface OnHuntUserListListener {
        void onError(Exception e);

        void onLoaded(HuntUserResponse huntUserResponse);
    }

    /**
     * Always sends token, page, count, version, max_time and order_rand, with page and count
     * turned into strings. Filter fields are added only when set: a string range equal to "不限" (no
     * limit) is omitted, and each integer flag is omitted when it is 0.
     */
    private Map<String, String> buildUserListParams(HuntUserRequest huntUserRequest) {
        Map<String, String> huntUserRequestParams = new HashMap<>();
        huntUserRequestParams.put("token", huntUserRequest.getToken());
        huntUserRequestParams.put("page", String.valueOf(huntUserRequest.getPage()));
        huntUserRequestParams.put("count",String.valueOf(huntUserRequest.getCount()));
        huntUserRequestParams.put("version", getApiVersion());
        huntUserRequestParams.put("max_time", huntUserRequest.getTimestamp());
        huntUserRequestParams.put("order_rand", huntUserRequest.getOrderRand());

        // A null filter sends only the base fields.
        Filter filter = huntUserRequest.getFilter();
        if (filter != null) {
            // Example: an ageRange of "不限" sends no age field, while any other value is sent under
            // age as String.valueOf gives it.
            if (!"不限".equals(filter.getAgeRange())) {
                huntUserRequestParams.put("age", String.valueOf(filter.getAgeRange()));
            }
            if (!"不限".equals(filter.getHighRange())) {
                huntUserRequestParams.put("high", String.valueOf(filter.getHighRange()));
            }
            if (!"不限".equals(filter.getAbode())) {
                huntUserRequestParams.put("abode", String.valueOf(filter.getAbode()));
            }
            if (!"不限".equals(filter.getAnnualIncomeRange())) {
                huntUserRequestParams.put("annual_income", String.valueOf(filter.getAnnualIncomeRange()));
            }
            // Example: isIdentity 1 sends is_identity=1, but 0 sends nothing, so an explicit 0
            // never reaches the server.
            if (filter.getIsIdentity() != 0) {
                huntUserRequestParams.put("is_identity", "" + filter.getIsIdentity());
            }
            if (filter.getIsHouse() != 0) {
                huntUserRequestParams.put("is_house", "" + filter.getIsHouse());
            }
            if (filter.getIsEducation() != 0) {
                huntUserRequestParams.put("is_education", "" + filter.getIsEducation());
            }
            // The flag from getIsAllCheck is sent under the key is_all.
            if (filter.getIsAllCheck() != 0) {
                huntUserRequestParams.put("is_all", "" + filter.getIsAllCheck());
            }
            if (filter.getIsOnline() != 0) {
                huntUserRequestParams.put("is_online", "" + filter.getIsOnline());
            }
        }
        return huntUserRequestParams;
    }

    /**
     * Callback route for the user list: fields come from the request object, the common parameters
     * are added, and the parsed HuntUserResponse goes to onLoaded.
     */
    public void getHuntUserList(final HuntUserRequest request, final OnHuntUserListListener listener) {
        Map<String, String> paramMap = buildUserListParams(request);
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_GET_USER_LIST), paramMap, new HttpUtil
                .HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                HuntUserResponse huntUserResponse=JsonParser.parserObject(response,
                        HuntUserResponse.class);
                listener.onLoaded(huntUserResponse);
            }
        });
    }


}
