/*
 * Connects a GetDaojuListView to the GetDaojuListTaskUsecase. The usecase arrives through
 * constructor injection and is held until a view attaches. attachView then wraps the view in a
 * subscriber and registers that pair with the manager inherited from ExecutePresenter.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.task.subscriber.GetDaojuListTaskSubscriber;
import com.selmetix.component.user.task.usecase.GetDaojuListTaskUsecase;
import com.selmetix.component.user.v.GetDaojuListView;

import javax.inject.Inject;

public class GetDaojuListTaskPresenter extends ExecutePresenter<GetDaojuListView> {

    private GetDaojuListTaskUsecase mGetDaojuListTaskUsecase;

    @Inject
    public GetDaojuListTaskPresenter(GetDaojuListTaskUsecase getDaojuListTaskUsecase) {
        this.mGetDaojuListTaskUsecase = getDaojuListTaskUsecase;
    }


    @Override
    public void attachView(GetDaojuListView view) {
        super.attachView(view);

        // The subscriber is built on each attach, so results go to the view passed in this call.
        GetDaojuListTaskSubscriber subscriber = new GetDaojuListTaskSubscriber(view);
        UsecaseCompoment component = new UsecaseCompoment(subscriber, mGetDaojuListTaskUsecase);
        this.manager.addUsecaseCompoment(component);
    }
}
