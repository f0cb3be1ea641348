/*
 * Requests the activity list for a position and hands the result to a caller-supplied listener.
 * The constructor builds the presenter around its use case and attaches this task as the view.
 * Each call then stores the listener and passes a request to the presenter, whose success result
 * comes back through onSuccess.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.ActivityListView;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.ActivityListRequest;
import com.selmetix.base.response.ActivityListResponse;
import com.selmetix.base.task.presenter.ActivityListTaskPresenter;
import com.selmetix.base.task.usecase.ActivityListTaskUsecase;

public class ActivityListTask extends BaseLayout<ActivityListTaskPresenter> implements ActivityListView {

    public ActivityListTask(Activity activity) {
        super(activity);
        presenter = new ActivityListTaskPresenter(new ActivityListTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * Only the listener from the latest call is kept, so overlapping calls all report to the last
     * one.
     */
    private OnLoadListener<ActivityListResponse> listener;

    public void getActivityList(int postion, OnLoadListener<ActivityListResponse> listener){
        this.listener = listener;
        ActivityListRequest activityListRequest = new ActivityListRequest();
        // The position is passed to setPostion unchanged, with no bounds check.
        activityListRequest.setPostion(postion);
        presenter.execute(activityListRequest);
    }

    @Override
    public void onSuccess(ActivityListResponse activityListResponse) {
        // Called without a null check, so getActivityList must be given a non-null listener;
        // errors are not forwarded here.
        listener.onSuccess(activityListResponse);
    }
}
