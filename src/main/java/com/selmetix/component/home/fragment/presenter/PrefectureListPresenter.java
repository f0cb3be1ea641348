/*
 * Links a prefecture list view to the injected PrefectureListUsecase. At attach time it builds a
 * PrefectureListSubscriber for that view, which is an observer typed for PrefectureListResponse.
 * It registers the subscriber and the usecase together as one UsecaseCompoment in the inherited
 * manager.
 */
package com.selmetix.component.home.fragment.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.fragment.subscriber.PrefectureListSubscriber;
import com.selmetix.component.home.fragment.usecase.PrefectureListUsecase;
import com.selmetix.component.home.v.PrefectureListView;

import javax.inject.Inject;

@SuppressWarnings("rawtypes")
public class PrefectureListPresenter extends ExecutePresenter<PrefectureListView> {
    private PrefectureListUsecase mPrefectureListUsecase;

    @Inject
    public PrefectureListPresenter(PrefectureListUsecase prefectureListUsecase) {
        mPrefectureListUsecase = prefectureListUsecase;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(PrefectureListView view) {
        super.attachView(view);
        PrefectureListSubscriber subscriber = new PrefectureListSubscriber(view);
        // UsecaseCompoment is used as a raw type here, which is why the class suppresses rawtypes
        // and this method suppresses unchecked warnings.
        UsecaseCompoment fansListUsecaseCompoment = new UsecaseCompoment<>(
                subscriber, mPrefectureListUsecase);
        manager.addUsecaseCompoment(fansListUsecaseCompoment);
    }
}
