/*
 * Sends a request carrying a uid and ignores the reply. loveBell takes no listener, so callers get
 * no result back.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.LoveBellRequest;
import com.selmetix.base.response.LoveBellResponse;
import com.selmetix.base.task.presenter.LoveBellTaskPresenter;
import com.selmetix.base.task.usecase.LoveBellTaskUsecase;
import com.selmetix.base.v.LoveBellView;

public class LoveBellTask extends BaseLayout<LoveBellTaskPresenter> implements LoveBellView {

    public LoveBellTask(Activity activity) {
        super(activity);
        presenter = new LoveBellTaskPresenter(new LoveBellTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void loveBell(String uid) {
        LoveBellRequest request = new LoveBellRequest();
        request.setUid(uid);
        presenter.execute(request);
    }

    /**
     * Left empty because there is no listener to notify. Errors go through the inherited
     * showError.
     */
    @Override
    public void onSuccess(LoveBellResponse response) {

    }

}
