package com.selmetix.base.utils;

import com.alibaba.fastjson.JSONObject;
import com.peltaza.base.custom.app.C;

import java.util.Map;

/**
 * Builds the small JSON objects passed to screens under "extra_key_json".
 */
public class AppJsonHelper {

    public static String getUidJson(String uid) {
        return getSingleKeyJson("uid", uid);
    }

    public static String getSingleKeyJson(String key, Object value) {
        JSONObject json = new JSONObject();
        json.put(key, value);
        return json.toJSONString();
    }

    public static String getKeyJson(Map<String, ?> map) {
        return new JSONObject(map == null ? new java.util.HashMap<>() : (Map<String, Object>) map).toJSONString();
    }

    /**
     * Parameters of the VIP purchase screens: which benefit is asked for and which package tab.
     */
    public static String getVipPackageJson(C.VipCode code) {
        return getVipPackageJson(code, 0);
    }

    public static String getVipPackageJson(C.VipCode code, int vipType) {
        JSONObject json = new JSONObject();
        json.put("mark_code", code.getPayment());
        json.put("benefit_code", code.getBenefit());
        json.put("vip_type", vipType);
        return json.toJSONString();
    }
}
