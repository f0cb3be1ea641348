/*
 * Loads the comments for one side of a PK and sends the result out as an EventBus event for that
 * side. getDynamicsCommentsPk records the request's pk type in the type field before executing.
 * onSuccess reads that field to pick the event, and both events carry the type and the response
 * items.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.trends.event.DynamicsCommentsPkBlueEvent;
import com.selmetix.component.trends.event.DynamicsCommentsPkRedEvent;
import com.selmetix.component.trends.layout.presenter.DynamicsCommentsPkPresenter;
import com.selmetix.component.trends.layout.usecase.DynamicsCommentsPkUsecase;
import com.selmetix.component.trends.request.DynamicsCommentsPkRequest;
import com.selmetix.component.trends.response.DynamicsCommentsPkResponse;
import com.selmetix.component.trends.v.DynamicsCommentsPkView;

import org.greenrobot.eventbus.EventBus;

public class DynamicsCommentsPkLayout extends BaseLayout implements DynamicsCommentsPkView {

    DynamicsCommentsPkPresenter presenter;

    /**
     * Shared between the request and response paths, and only the latest request's pk type is
     * kept. It starts at 0, which selects the blue event.
     */
    private int type = 0;

    public DynamicsCommentsPkLayout(Activity activity) {
        super(activity);
        presenter = new DynamicsCommentsPkPresenter(new DynamicsCommentsPkUsecase(mRetrofit));
        presenter.attachView(DynamicsCommentsPkLayout.this);
    }

    @Override
    public void onSuccess(DynamicsCommentsPkResponse response) {
       // Example: a request with pk_type 1 leaves type at 1, so the items go out in a
       // DynamicsCommentsPkRedEvent; only 0 gives the blue event.
       if (type == 0) {
           EventBus.getDefault().post(new DynamicsCommentsPkBlueEvent(type, response.getItems()));
        }else {
           EventBus.getDefault().post(new DynamicsCommentsPkRedEvent(type, response.getItems()));
        }
    }

    public void getDynamicsCommentsPk(DynamicsCommentsPkRequest request) {
        // Set before execute so that onSuccess sees this request's type.
        type = request.getPk_type();
        presenter.execute(request);
    }

    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }

}
