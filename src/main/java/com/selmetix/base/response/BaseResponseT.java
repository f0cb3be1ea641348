package com.selmetix.base.response;

/**
 * A response whose "items" payload has the type T.
 */
public class BaseResponseT<T> extends BaseResponse {
    private T items;

    public T getItems() {
        return items;
    }

    public void setItems(T items) {
        this.items = items;
    }
}
