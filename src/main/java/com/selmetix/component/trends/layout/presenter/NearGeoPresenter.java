/*
 * Links a NearGeoView to the NearGeoUsecase given at construction. attachView wraps the view in a
 * NearGeoSubscriber and registers it with the usecase as a UsecaseCompoment on the inherited
 * manager.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.NearGeoSubscriber;
import com.selmetix.component.trends.layout.usecase.NearGeoUsecase;
import com.selmetix.component.trends.v.NearGeoView;

import javax.inject.Inject;

public class NearGeoPresenter extends ExecutePresenter<NearGeoView> {

    private NearGeoUsecase mNearGeoUsecase;

    @Inject
    public NearGeoPresenter(NearGeoUsecase requsetNearGeoUsecase) {
        this.mNearGeoUsecase = requsetNearGeoUsecase;
    }

    @Override
    public void attachView(NearGeoView v) {
        // Executed after the base attach. Each call adds one component, and every component shares
        // this presenter's single usecase.
        super.attachView(v);
        NearGeoSubscriber mNearGeoSubscriber = new
                NearGeoSubscriber(v);
        UsecaseCompoment controler = new UsecaseCompoment<>(mNearGeoSubscriber,
                mNearGeoUsecase);
        manager.addUsecaseCompoment(controler);
    }
}
