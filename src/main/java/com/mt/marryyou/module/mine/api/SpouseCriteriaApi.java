/*
 * Submits the user's partner criteria in one POST. editSpouseCriteria copies each non-empty field
 * of a SpouseCriteria into a parameter map under its server key. It then adds the common
 * parameters, posts to the mate_ask path and hands the raw reply string to the listener. Fields
 * left null or empty are not sent, so the request carries only what was filled in.
 */
package com.mt.marryyou.module.mine.api;

import android.text.TextUtils;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.main.bean.SpouseCriteria;
import com.selmetix.baselib.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class SpouseCriteriaApi extends MYApi {
    public static final String URL_MATE_ASK = "/user/mate_ask";

    /**
     * spouseCriteria must be non-null, because every getter is called on it. TextUtils.isEmpty is
     * true for both null and a zero-length string, so either case omits the key; a single space is
     * not empty and is sent. For example, if only getAge and getJob return text, the map holds
     * just age and job before the common parameters are added. Some keys differ from the getters:
     * getSayToU goes out as desc and getNativePlace as native_place.
     */
    public void editSpouseCriteria(SpouseCriteria spouseCriteria, final OnEditSpouseCriteriaListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        if (!TextUtils.isEmpty(spouseCriteria.getSayToU()))
            paramMap.put("desc", spouseCriteria.getSayToU());
        if (!TextUtils.isEmpty(spouseCriteria.getAge()))
            paramMap.put("age", spouseCriteria.getAge());
        if (!TextUtils.isEmpty(spouseCriteria.getHigh()))
            paramMap.put("high", spouseCriteria.getHigh());
        if (!TextUtils.isEmpty(spouseCriteria.getAbode()))
            paramMap.put("abode", spouseCriteria.getAbode());
        if (!TextUtils.isEmpty(spouseCriteria.getNativePlace()))
            paramMap.put("native_place", spouseCriteria.getNativePlace());
        if (!TextUtils.isEmpty(spouseCriteria.getAnnualIncome()))
            paramMap.put("annual_income", spouseCriteria.getAnnualIncome());
        if (!TextUtils.isEmpty(spouseCriteria.getMaritalStatus()))
            paramMap.put("marital_status", spouseCriteria.getMaritalStatus());
        if (!TextUtils.isEmpty(spouseCriteria.getPlanMarryTime()))
            paramMap.put("plan_marry_time", spouseCriteria.getPlanMarryTime());
        if (!TextUtils.isEmpty(spouseCriteria.getJob()))
            paramMap.put("job", spouseCriteria.getJob());
        if (!TextUtils.isEmpty(spouseCriteria.getBelief()))
            paramMap.put("belief", spouseCriteria.getBelief());
        if (!TextUtils.isEmpty(spouseCriteria.getDrink()))
            paramMap.put("drink", spouseCriteria.getDrink());
        if (!TextUtils.isEmpty(spouseCriteria.getSmoke()))
            paramMap.put("smoke", spouseCriteria.getSmoke());
        if (!TextUtils.isEmpty(spouseCriteria.getChildrenStatus()))
            paramMap.put("children_status", spouseCriteria.getChildrenStatus());
        if (!TextUtils.isEmpty(spouseCriteria.getWeight()))
            paramMap.put("weight", spouseCriteria.getWeight());
        if (!TextUtils.isEmpty(spouseCriteria.getConstellation()))
            paramMap.put("constellation", spouseCriteria.getConstellation());
        if (!TextUtils.isEmpty(spouseCriteria.getBust()))
            paramMap.put("bust", spouseCriteria.getBust());
        if (!TextUtils.isEmpty(spouseCriteria.getWaist()))
            paramMap.put("waist", spouseCriteria.getWaist());
        if (!TextUtils.isEmpty(spouseCriteria.getHips()))
            paramMap.put("hips", spouseCriteria.getHips());
        // The common parameters are added after the criteria, so a common key with the same name
        // as a criteria key would overwrite it.
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_MATE_ASK), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onEditSuccess(response);
            }
        });
    }

    /**
     * The constructor is private, so only LazyHolder constructs the instance.
     */
    private SpouseCriteriaApi() {

    }

    public static SpouseCriteriaApi getInstance() {
        return LazyHolder.instance;
    }

    private static class LazyHolder {
        private static SpouseCriteriaApi instance = new SpouseCriteriaApi();
    }

    public interface OnEditSpouseCriteriaListener {
        void onEditSuccess(String response);

        void onError(Exception e);
    }
}
