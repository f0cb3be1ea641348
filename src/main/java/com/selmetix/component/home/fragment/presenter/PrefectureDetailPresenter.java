/*
 * Connects PrefectureDetailUsecase to a prefecture detail view once that view attaches. attachView
 * wraps a PrefectureDetailSubscriber bound to the view, together with the usecase, into one
 * UsecaseCompoment and hands it to the inherited manager.
 */
package com.selmetix.component.home.fragment.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.fragment.subscriber.PrefectureDetailSubscriber;
import com.selmetix.component.home.fragment.usecase.PrefectureDetailUsecase;
import com.selmetix.component.home.v.PrefectureDetailView;

import javax.inject.Inject;

@SuppressWarnings("rawtypes")
public class PrefectureDetailPresenter extends ExecutePresenter<PrefectureDetailView> {
    private PrefectureDetailUsecase mPrefectureDetailUsecase;

    @Inject
    public PrefectureDetailPresenter(PrefectureDetailUsecase prefectureDetailUsecase) {
        mPrefectureDetailUsecase = prefectureDetailUsecase;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(PrefectureDetailView view) {
        // The base attachView runs before the pairing is built. Every call adds one more component
        // to the manager, so attaching again registers a second pairing.
        super.attachView(view);
        PrefectureDetailSubscriber subscriber = new PrefectureDetailSubscriber(view);
        UsecaseCompoment prefectureDetailUsecaseCompoment = new UsecaseCompoment<>(
                subscriber, mPrefectureDetailUsecase);
        manager.addUsecaseCompoment(prefectureDetailUsecaseCompoment);
    }
}
