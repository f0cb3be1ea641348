/*
 * Fetches membership fee data with a single POST that carries only the common parameters. The
 * reply is parsed into a VipFeeResponse and passed to the listener, while transport failures go to
 * onError. The one instance comes from getInstance.
 */
package com.mt.marryyou.module.mine.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.mine.response.VipFeeResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class VipRemainTimeApi extends MYApi {
    public static final String URL_VIP_FEES = "/user/member_fees";

    private VipRemainTimeApi() {

    }

    public static VipRemainTimeApi getInstance() {
        return LazyHolder.instance;
    }

    public void loadData(final OnLoadVipRemainTimeListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_VIP_FEES), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                // Parsing runs on whichever thread HttpUtil delivers onResponse. The listener
                // receives the parsed object directly, and nothing here checks its content.
                VipFeeResponse response = JsonParser.parserObject(resp, VipFeeResponse.class);
                listener.onLoadSuccess(response);
            }
        });
    }

    private static class LazyHolder {
        private static VipRemainTimeApi instance = new VipRemainTimeApi();
    }

    public interface OnLoadVipRemainTimeListener {
        void onLoadSuccess(VipFeeResponse response);

        void onError(Exception e);
    }


}
