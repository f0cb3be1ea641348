/*
 * Presenter for QianXianView that, on attach, pairs a QianXianTaskSubscriber for the view with the
 * QianXianTaskUsecase supplied at construction and hands that pair to the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.QianXianTaskSubscriber;
import com.selmetix.base.task.usecase.QianXianTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.QianXianView;

import javax.inject.Inject;

public class QianXianTaskPresenter extends ExecutePresenter<QianXianView>{
    private QianXianTaskUsecase mQianXianTaskUsecase;

    @Inject
    public QianXianTaskPresenter(QianXianTaskUsecase qianXianTaskUsecase){
        this.mQianXianTaskUsecase = qianXianTaskUsecase;
    }

    /**
     * super.attachView runs first; every call adds another component with its own subscriber.
     */
    @Override
    public void attachView(QianXianView view){
        super.attachView(view);
        QianXianTaskSubscriber subscriber = new QianXianTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mQianXianTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
