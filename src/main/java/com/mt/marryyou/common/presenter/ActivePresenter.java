/*
 * Asks the server for activity counters and hands them to the view as an ActiveState. The response
 * is parsed only while a view is attached. An "items" object supplies eleven integer counters,
 * which are copied into ActiveState. Any parse failure or network error goes through the inherited
 * showError.
 */
package com.mt.marryyou.common.presenter;

import com.mt.marryyou.common.api.ActiveApi;
import com.mt.marryyou.common.bean.ActiveState;
import com.mt.marryyou.common.view.ActiveView;

import org.json.JSONObject;

public class ActivePresenter<V extends ActiveView> extends DefaultPresenter<V> {
    public ActivePresenter() {
    }

    /**
     * The token is passed to ActiveApi unchanged; the result arrives later through the listener,
     * not as a return value.
     */
    public void hasNewActive(String token) {
        ActiveApi.getInstance().hasNewActive(token, new ActiveApi.HasNewActiveListener() {
            @Override
            public void onSuccess(String response) {
                // When the view has detached, the response is dropped without being parsed.
                if (isViewAttached()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A response without "items" produces no view callback at all, neither
                        // success nor error.
                        if (jsonObject.has("items")) {
                            JSONObject itemJSONObject = jsonObject.getJSONObject("items");
                            // getInt throws if a key is missing or not numeric. The catch below
                            // logs it and reports it to the view as an error.
                            int like_count = itemJSONObject.getInt("like_count");
                            int total_to_like_count = itemJSONObject.getInt("total_to_like_count");
                            int total_like_count = itemJSONObject.getInt("total_like_count");
                            int total_visit_count = itemJSONObject.getInt("total_visit_count");
                            int visit_count = itemJSONObject.getInt("visit_count");
                            int prepare_count = itemJSONObject.getInt("prepare_count");
                            int confession_count = itemJSONObject.getInt("confession_count");
                            int anchor_prepare_count = itemJSONObject.getInt("anchor_prepare_count");
                            int anchor_question_count = itemJSONObject.getInt("anchor_question_count");
                            int anchor_live_review_count = itemJSONObject.getInt("anchor_live_review_count");
                            // The server key event_count feeds the huodong_count field.
                            int huodong_count = itemJSONObject.getInt("event_count");
                            // Like and visit counts go in through the constructor and the other
                            // nine are set afterwards, so all eleven are filled before the view
                            // sees the object.
                            ActiveState activeState = new ActiveState(like_count, visit_count);
                            activeState.setPrepareCount(prepare_count);
                            activeState.setTotal_to_like_count(total_to_like_count);
                            activeState.setTotal_like_count(total_like_count);
                            activeState.setTotal_visit_count(total_visit_count);
                            activeState.setAnchorPrepareCount(anchor_prepare_count);
                            activeState.setAnchor_question_count(anchor_question_count);
                            activeState.setAnchor_live_review_count(anchor_live_review_count);
                            activeState.setHuodong_count(huodong_count);
                            activeState.setConfession_count(confession_count);
                            getView().newActiveSuccess(activeState);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showError();
                    }

                }
            }

            @Override
            public void onError(Exception e) {
                // DefaultPresenter.showError checks for an attached view itself, so this does
                // nothing after detachment.
                showError();
            }
        });
    }
}
