/*
 * Layout that executes a CheckPopupsRequest for a given id and ignores the reply. The constructor
 * builds CheckPopupsUsecase on the inherited mRetrofit, wraps it in a CheckPopupsPresenter and
 * attaches itself as the view; onDestory detaches it again.
 */
package com.selmetix.component.user.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.user.layout.presenter.CheckPopupsPresenter;
import com.selmetix.component.user.layout.usecase.CheckPopupsUsecase;
import com.selmetix.component.user.request.CheckPopupsRequest;
import com.selmetix.component.user.response.CheckPopupsResponse;
import com.selmetix.component.user.v.CheckPopupsView;

public class CheckPopupsLayout extends BaseLayout implements CheckPopupsView {
    CheckPopupsPresenter presenter;

    public CheckPopupsLayout(Activity activity) {
        super(activity);

        CheckPopupsUsecase checkPopupsUsecase = new CheckPopupsUsecase(mRetrofit);
        presenter = new CheckPopupsPresenter(checkPopupsUsecase);
        presenter.attachView(this);

    }

    @Override
    public void onSuccess(CheckPopupsResponse checkPopupsResponse) {

    }

    /**
     * Each call builds a new request, so no id carries over from an earlier check.
     */
    public void checkPopups(int id) {
        CheckPopupsRequest checkPopupsRequest = new CheckPopupsRequest();
        checkPopupsRequest.setId(id);
        presenter.execute(checkPopupsRequest);

    }

    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
