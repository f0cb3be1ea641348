/*
 * Connects an order-creation use case to a view. The use case is injected through the constructor.
 * When a view is attached, the base attach runs first, then a subscriber wrapping that view is
 * paired with the use case and added to the inherited manager.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.subscriber.CreateOrderSubscriber;
import com.selmetix.base.layout.usecase.CreateOrderUsecase;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.CreateOrderView;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class CreateOrderPresenter extends ExecutePresenter<CreateOrderView> {
    /**
     * Written once in the constructor and read by each attachView call.
     */
    private CreateOrderUsecase mCreateOrderUsecase;

    @Inject
    public CreateOrderPresenter(CreateOrderUsecase createOrderUsecase) {
        mCreateOrderUsecase = createOrderUsecase;
    }

    @Override
    public void attachView(CreateOrderView view) {
        super.attachView(view);
        // Every attach builds a fresh subscriber and adds another component rather than replacing
        // an earlier one.
        CreateOrderSubscriber subscriber = new CreateOrderSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mCreateOrderUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
