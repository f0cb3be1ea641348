/*
 * Presenter that, when a view attaches, wraps it in a new subscriber, pairs that with the injected
 * use case and registers the pair with the inherited manager, so results of the use case flow to
 * that view.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.SayHelloIndexTaskSubscriber;
import com.selmetix.component.home.task.usecase.SayHelloIndexTaskUsecase;
import com.selmetix.component.home.v.SayHelloIndexView;

import javax.inject.Inject;

public class SayHelloIndexTaskPresenter extends ExecutePresenter<SayHelloIndexView> {

    /**
     * Injected once and shared by every subscriber this presenter creates across attaches.
     */
    private SayHelloIndexTaskUsecase mSayHelloIndexTaskUsecase;

    @Inject
    public SayHelloIndexTaskPresenter(SayHelloIndexTaskUsecase sayHelloIndexTaskUsecase) {
        this.mSayHelloIndexTaskUsecase = sayHelloIndexTaskUsecase;
    }

    @Override
    public void attachView(SayHelloIndexView view) {
        // The base attach completes before the component is built.
        super.attachView(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(new SayHelloIndexTaskSubscriber(view),mSayHelloIndexTaskUsecase);
        // Each attach adds one component; nothing here removes an earlier one, so repeated
        // attaches accumulate pairs.
        manager.addUsecaseCompoment(compoment);
    }
}
