/*
 * Presenter that, once a QgktView is attached, pairs a new QgktSubscriber for that view with the
 * usecase injected at construction and registers the pair with the inherited manager.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.v.QgktView;
import com.selmetix.component.trends.v.impl.subscriber.QgktSubscriber;
import com.selmetix.component.trends.v.impl.usecase.QgktUsecase;

import javax.inject.Inject;

public class QgktPresenter extends ExecutePresenter<QgktView> {

    private QgktUsecase mQgktUsecase;

    @Inject
    public QgktPresenter(QgktUsecase usecase){
        this.mQgktUsecase = usecase;
    }

    @Override
    public void attachView(QgktView view) {
        super.attachView(view);
        // The subscriber receives the view directly, and each attach call builds a fresh
        // subscriber and component.
        QgktSubscriber subscriber = new QgktSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mQgktUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
