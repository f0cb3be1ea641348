/*
 * Presenter for TopicListView. It stores the injected TopicListUsecase and, on attachView,
 * connects that usecase to a new TopicListSubscriber built on the view by registering a
 * UsecaseCompoment with the inherited manager.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.v.TopicListView;
import com.selmetix.component.trends.v.impl.subscriber.TopicListSubscriber;
import com.selmetix.component.trends.v.impl.usecase.TopicListUsecase;

import javax.inject.Inject;

public class TopicListPresenter extends ExecutePresenter<TopicListView>{

    private TopicListUsecase mTopicListUsecase;

    @Inject
    public TopicListPresenter(TopicListUsecase usecase){
        // Explicit call to the no-argument ExecutePresenter constructor, the same one Java would
        // call implicitly.
        super();
        this.mTopicListUsecase = usecase;
    }

    @Override
    public void attachView(TopicListView view) {
        super.attachView(view);
        TopicListSubscriber subscriber = new TopicListSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mTopicListUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
