/*
 * Couples GiftLookUsecase to a GiftLookView. The injected usecase is stored. attachView builds a
 * GiftLookSubscriber for the view, pairs it with the usecase in a UsecaseCompoment, and registers
 * that with the inherited manager.
 */
package com.selmetix.component.msg.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.layout.subscriber.GiftLookSubscriber;
import com.selmetix.component.msg.layout.usecase.GiftLookUsecase;
import com.selmetix.component.msg.v.GiftLookView;

import javax.inject.Inject;

public class GiftLookPresenter extends ExecutePresenter<GiftLookView> {

    private GiftLookUsecase mGiftLookUsecase;

    @Inject
    public GiftLookPresenter(GiftLookUsecase mGiftLookUsecase) {
        this.mGiftLookUsecase = mGiftLookUsecase;
    }

    @Override
    public void attachView(GiftLookView view) {
        super.attachView(view);

        // The subscriber holds the view passed in, so results go to that view.
        GiftLookSubscriber subscriber = new GiftLookSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mGiftLookUsecase);

        manager.addUsecaseCompoment(compoment);
    }
}
