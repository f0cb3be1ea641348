/*
 * Likes a comment by id and signals success on EventBus. doDynamicsCommentPraise shows the loading
 * indicator, builds a request carrying only the comment id and runs it. onSuccess hides the
 * indicator and posts an event with no payload. onDestory detaches the presenter from this view.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.trends.event.DynamicsCommentPraiseEvent;
import com.selmetix.component.trends.layout.presenter.DynamicsCommentPraisePresenter;
import com.selmetix.component.trends.layout.usecase.DynamicsCommentPraiseUsecase;
import com.selmetix.component.trends.request.DynamicsCommentPraiseRequest;
import com.selmetix.component.trends.response.DynamicsCommentPraiseResponse;
import com.selmetix.component.trends.v.DynamicsCommentPraiseView;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态评论点赞
 */

public class DynamicsCommentPraiseLayout extends BaseLayout implements DynamicsCommentPraiseView {

    DynamicsCommentPraisePresenter presenter;

    public DynamicsCommentPraiseLayout(Activity activity) {
        super(activity);

        presenter = new DynamicsCommentPraisePresenter(new DynamicsCommentPraiseUsecase(mRetrofit));
        presenter.attachView(this);


    }

    @Override
    public void onSuccess(DynamicsCommentPraiseResponse dynamicsCommentPraiseResponse) {
        hideOpLoadingIndicator();
        // The event carries no data, so subscribers learn only that a like succeeded, not which
        // comment or what count.
        EventBus.getDefault().post(new DynamicsCommentPraiseEvent());
    }

    public void doDynamicsCommentPraise(int cId) {
        // Shown before the request starts, and hidden in onSuccess.
        showOpLoadingIndicator();
        DynamicsCommentPraiseRequest request = new DynamicsCommentPraiseRequest();
        request.setCid(cId);
        presenter.execute(request);
    }

    public void onDestory() {
        if (null != presenter) {
            presenter.detachView(false);
        }
    }
}
