/*
 * Presenter that attaches GetDaoJuTaskUsecase to a GetDaoJuView. The stored usecase is paired on
 * attach with a subscriber built for the view, and that component is registered with the inherited
 * manager.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.task.subscriber.GetDaoJuTaskSubscriber;
import com.selmetix.component.user.task.usecase.GetDaoJuTaskUsecase;
import com.selmetix.component.user.v.GetDaoJuView;

import javax.inject.Inject;

public class GetDaoJuTaskPresenter extends ExecutePresenter<GetDaoJuView> {
    /**
     * Only the injecting constructor assigns this, and every attach reuses it.
     */
    private GetDaoJuTaskUsecase mGetDaoJuTaskUsecase;

    @Inject
    public GetDaoJuTaskPresenter(GetDaoJuTaskUsecase usecase) {
        mGetDaoJuTaskUsecase = usecase;
    }

    @Override
    public void attachView(GetDaoJuView view) {
        super.attachView(view);
        // A new subscriber is made on each attach, bound to that view.
        GetDaoJuTaskSubscriber subscriber = new GetDaoJuTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mGetDaoJuTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
