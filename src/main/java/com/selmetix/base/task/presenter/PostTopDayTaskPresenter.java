/*
 * Hooks a post-top-day view to its usecase: on attach, a subscriber created for that view is
 * registered together with the injected usecase through the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.PostTopDayTaskSubscriber;
import com.selmetix.base.task.usecase.PostTopDayTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.PostTopDayView;

import javax.inject.Inject;

public class PostTopDayTaskPresenter extends ExecutePresenter<PostTopDayView> {
  private PostTopDayTaskUsecase mPostTopDayTaskUsecase;

  @Inject
  public PostTopDayTaskPresenter(PostTopDayTaskUsecase postTopDayTaskUsecase) {
    mPostTopDayTaskUsecase = postTopDayTaskUsecase;
  }

  @Override
  public void attachView(PostTopDayView view) {
    super.attachView(view);
    // A fresh subscriber per attach, so it refers to the view just attached.
    PostTopDayTaskSubscriber subscriber = new PostTopDayTaskSubscriber(view);
    final UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mPostTopDayTaskUsecase);
    manager.addUsecaseCompoment(compoment);
  }

}
