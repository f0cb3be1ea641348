/*
 * Requests the current user's top entries and publishes them as an event instead of through a
 * listener. doUserSelfTop sends the request through a presenter that the constructor attached to
 * this object. onSuccess posts a UserSelfTopEvent with the response items on the default EventBus.
 */
package com.selmetix.component.home.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.home.event.UserSelfTopEvent;
import com.selmetix.component.home.request.UserSelfTopRequest;
import com.selmetix.component.home.response.UserSelfTopResponse;
import com.selmetix.component.home.task.presenter.UserSelfTopPresenter;
import com.selmetix.component.home.task.usecase.UserSelfTopUsecase;
import com.selmetix.component.home.v.UserSelfTopView;

import org.greenrobot.eventbus.EventBus;

public class UserSelfTopLayout extends BaseLayout implements UserSelfTopView {
    UserSelfTopPresenter presenter;

    public UserSelfTopLayout(Activity activity) {
        super(activity);

        presenter = new UserSelfTopPresenter(new UserSelfTopUsecase(mRetrofit));
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(UserSelfTopResponse response) {
        // A plain, non-sticky post, so only subscribers registered at that moment receive the
        // items.
        EventBus.getDefault().post(new UserSelfTopEvent(response.getItems()));
    }

    public void doUserSelfTop() {
        UserSelfTopRequest request = new UserSelfTopRequest();
        presenter.execute(request);
    }
}
