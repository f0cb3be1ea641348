/*
 * Saves a break-ice title. doUserBreakIceSave wraps the string in a UserBreakIceSaveRequest and
 * hands it to the presenter, and a successful response is announced on RxBus. The constructor
 * attaches this layout as the presenter's view, and onDestory detaches it.
 */
package com.selmetix.component.user.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.event.UserBreakIceSaveEvent;
import com.selmetix.component.user.layout.presenter.UserBreakIceSavePresenter;
import com.selmetix.component.user.layout.usecase.UserBreakIceSaveUsecase;
import com.selmetix.component.user.request.UserBreakIceSaveRequest;
import com.selmetix.component.user.response.UserBreakIceSaveResponse;
import com.selmetix.component.user.v.UserBreakIceSaveView;

public class UserBreakIceSaveLayout extends BaseLayout implements UserBreakIceSaveView{
    UserBreakIceSavePresenter presenter;

    public UserBreakIceSaveLayout(Activity activity) {
        super(activity);
        presenter = new UserBreakIceSavePresenter(new UserBreakIceSaveUsecase(mRetrofit));
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(UserBreakIceSaveResponse response) {
        // The event has no payload, so subscribers learn only that the save succeeded and must
        // fetch any data they need themselves.
        RxBus.getInstance().post(new UserBreakIceSaveEvent());
    }

    public void doUserBreakIceSave(String title) {
        UserBreakIceSaveRequest request = new UserBreakIceSaveRequest();
        request.setTitle(title);
        presenter.execute(request);
    }

    public void onDestory() {
        if(presenter != null) {
            presenter.detachView(false);
        }
    }
}
