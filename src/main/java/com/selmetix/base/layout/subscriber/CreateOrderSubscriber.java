/*
 * Specialises NextObserver for CreateOrderView and CreateOrderResponse, with no behaviour of its
 * own beyond passing the view upward.
 */
package com.selmetix.base.layout.subscriber;

import com.selmetix.base.mvp.view.CreateOrderView;
import com.selmetix.base.response.CreateOrderResponse;
import com.selmetix.base.subscriber.NextObserver;

public class CreateOrderSubscriber extends NextObserver<CreateOrderView, CreateOrderResponse> {

    public CreateOrderSubscriber(CreateOrderView baseView) {
        super(baseView);
    }

}
