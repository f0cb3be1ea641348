/*
 * Presenter for TopicDynamicListView that keeps the injected TopicDynamicListUsecase. When a view
 * attaches, it wraps the view in a TopicDynamicListSubscriber, pairs it with that usecase in a
 * UsecaseCompoment, and hands the component to the manager field inherited from ExecutePresenter.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.v.TopicDynamicListView;
import com.selmetix.component.trends.v.impl.subscriber.TopicDynamicListSubscriber;
import com.selmetix.component.trends.v.impl.usecase.TopicDynamicListUsecase;

import javax.inject.Inject;

public class TopicDynamicListPresenter extends ExecutePresenter<TopicDynamicListView>{

    private TopicDynamicListUsecase mTopicDynamicListUsecase;

    @Inject
    public TopicDynamicListPresenter(TopicDynamicListUsecase usecase){
        this.mTopicDynamicListUsecase = usecase;
    }

    @Override
    public void attachView(TopicDynamicListView view) {
        super.attachView(view);
        TopicDynamicListSubscriber subscriber = new TopicDynamicListSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mTopicDynamicListUsecase);
        // After this call the presenter keeps no reference of its own to the subscriber or the
        // component.
        this.manager.addUsecaseCompoment(compoment);
    }
}
