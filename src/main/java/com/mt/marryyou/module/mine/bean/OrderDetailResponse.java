/*
 * Server reply that adds one OrderDetail to the base response fields.
 */
package com.mt.marryyou.module.mine.bean;

import com.selmetix.base.response.BaseResponse;
import java.io.Serializable;

public class OrderDetailResponse extends BaseResponse implements Serializable {
    private OrderDetail orderDetail;

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }
}
