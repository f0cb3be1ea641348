/*
 * Singleton that sends profile edits to the server. editAvatar posts a new avatar picture with its
 * color. editProfile posts only the filled-in fields of a BaseUserInfo. Both hand the raw response
 * string to the same OnEidtProfileListener without parsing it.
 */
package com.mt.marryyou.common.api;

import android.text.TextUtils;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.selmetix.baselib.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class BaseProfileApi extends MYApi {

    /**
     * Holds the single instance, built the first time getInstance runs.
     */
    private static class LazyHolder {
        private static BaseProfileApi instance = new BaseProfileApi();
    }

    private BaseProfileApi() {
    }

    public static BaseProfileApi getInstance() {
        return LazyHolder.instance;
    }

    private static final String URL_EDIT_AVATAR = "/user/avatar";

    public void editAvatar(String url, String color, final OnEidtProfileListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        addCommonParams(paramMap);
        // The value is hand-built JSON; with url u and color c it reads
        // {"pic":"u","size":"500x500","color":"c"}. Both strings are inserted unescaped, so they
        // must not contain quotes or backslashes.
        paramMap.put("pic", "{\"pic\":\"" +
                url +
                "\",\"size\":\"500x500\",\"color\":\"" +
                color + "\"}");
        HttpUtil.post(getUrl(URL_EDIT_AVATAR), paramMap, new HttpUtil.HttpCallback() {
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

    private
    static final String URL_EDIT_PROFILE = "/user/update_info";

    /**
     * The server receives a partial update. An empty or null value is skipped rather than sent, so
     * it cannot clear a field.
     */
    public void editProfile(BaseUserInfo info, final OnEidtProfileListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        addCommonParams(paramMap);
        if (!TextUtils.isEmpty(info.getName())) {
            paramMap.put("name", info.getName());
        }
        // Gender uses -1 to mean unset, in place of an empty string. Any other int is sent as its
        // decimal text, so 1 becomes "1".
        if (info.getGender() != -1) {
            paramMap.put("gender", info.getGender() + "");
        }
        if (!TextUtils.isEmpty(info.getBirthday())) {
            paramMap.put("birthday", info.getBirthday());
        }
        if (!TextUtils.isEmpty(info.getHigh())) {
            paramMap.put("high", info.getHigh());
        }
        if (!TextUtils.isEmpty(info.getAnnualIncome())) {
            paramMap.put("annual_income", info.getAnnualIncome());
        }
        if (!TextUtils.isEmpty(info.getAbode())) {
            paramMap.put("abode", info.getAbode());
        }
        if (!TextUtils.isEmpty(info.getPlanMarryTime())) {
            paramMap.put("plan_marry_time", info.getPlanMarryTime());
        }
        if (!TextUtils.isEmpty(info.getEducation())) {
            paramMap.put("education", info.getEducation());
        }
        if (!TextUtils.isEmpty(info.getNative_place())) {
            paramMap.put("native_place", info.getNative_place());
        }
        if (!TextUtils.isEmpty(info.getMaritalStatus())) {
            paramMap.put("marital_status", info.getMaritalStatus());
        }
        if (!TextUtils.isEmpty(info.getJob())) {
            paramMap.put("job", info.getJob());
        }
        if (!TextUtils.isEmpty(info.getBelief())) {
            paramMap.put("belief", info.getBelief());
        }
        if (!TextUtils.isEmpty(info.getDrink())) {
            paramMap.put("drink", info.getDrink());
        }
        if (!TextUtils.isEmpty(info.getSmoke())) {
            paramMap.put("smoke", info.getSmoke());
        }
        if (!TextUtils.isEmpty(info.getFamilyRanking())) {
            paramMap.put("family_ranking", info.getFamilyRanking());
        }
        if (!TextUtils.isEmpty(info.getChildrenStatus())) {
            paramMap.put("children_status", info.getChildrenStatus());
        }
        if (!TextUtils.isEmpty(info.getWeight())) {
            paramMap.put("weight", info.getWeight());
        }
        if (!TextUtils.isEmpty(info.getNation())) {
            paramMap.put("nation", info.getNation());
        }
        if (!TextUtils.isEmpty(info.getAboutMe())) {
            paramMap.put("about_me", info.getAboutMe());
        }
        if (!TextUtils.isEmpty(info.getWechat())) {
            paramMap.put("wechat", info.getWechat());
        }
        // When an avatar is present, getImg() must not be null. The JSON has the same shape as in
        // editAvatar but has no color.
        if (info.getAvatar() != null && !TextUtils.isEmpty(info.getAvatar().getImg().getUrl())) {
            paramMap.put("avatar", "{\"pic\":\"" +
                    info.getAvatar().getImg().getUrl() +
                    "\",\"size\":\"500x500\"}");
        }
        if (!TextUtils.isEmpty(info.getFamilyDesc())) {
            paramMap.put("family_desc", info.getFamilyDesc());
        }
        // The key differs from the getter's name: getJobPlan is sent as profession_plan.
        if (!TextUtils.isEmpty(info.getJobPlan())) {
            paramMap.put("profession_plan", info.getJobPlan());
        }
        if (!TextUtils.isEmpty(info.getEmotionExperience())) {
            paramMap.put("emotion_experience", info.getEmotionExperience());
        }

        // onEditSuccess runs for any response that arrives, so it does not by itself mean the edit
        // was accepted.
        HttpUtil.post(getUrl(URL_EDIT_PROFILE), paramMap, new HttpUtil.HttpCallback() {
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

    public interface OnEidtProfileListener {
        void onEditSuccess(String resp);

        void onError(Exception e);
    }
}
