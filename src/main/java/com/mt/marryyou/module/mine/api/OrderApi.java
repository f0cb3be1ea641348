/*
 * Loads the details of one order from /user/order_info. The order id is taken from an
 * OrderDetailRequest and sent with the common parameters. The reply is parsed into
 * OrderDetailResponse for the listener, and failures go to onError. One lazily created instance is
 * shared through getInstance.
 */
package com.mt.marryyou.module.mine.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.mine.bean.OrderDetailRequest;
import com.mt.marryyou.module.mine.bean.OrderDetailResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class OrderApi extends MYApi {

    private static final String URL_ORDER_DETAIL = "/user/order_info";

    private OrderApi() {

    }

    private static class LazyHolder {
        private static OrderApi instance = new OrderApi();
    }

    public static OrderApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * Only getOrderId is read from request, which therefore must not be null; its value goes out
     * as order_id.
     */
    public void loadOrderData(OrderDetailRequest request, final OnLoadOrderDetailListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("order_id", request.getOrderId());
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_ORDER_DETAIL), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                OrderDetailResponse response = JsonParser.parserObject(resp, OrderDetailResponse.class);
                listener.onLoadSuccess(response);
            }
        });
    }

    /**
     * onLoadSuccess gets the parsed OrderDetailResponse, and onError gets the exception HttpUtil
     * passed to its callback.
     */
    public interface OnLoadOrderDetailListener {
        void onLoadSuccess(OrderDetailResponse response);

        void onError(Exception e);
    }
}
