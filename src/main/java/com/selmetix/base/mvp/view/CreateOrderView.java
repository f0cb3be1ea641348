package com.selmetix.base.mvp.view;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.CreateOrderResponse;

/**
 * Receives a CreateOrderResponse on success and errors through ErrorMvpView.
 */
public interface CreateOrderView extends PureMvpView<CreateOrderResponse> {
}
