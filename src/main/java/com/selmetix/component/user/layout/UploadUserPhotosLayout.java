/*
 * Sends a photo-upload request through a presenter built on the inherited mRetrofit. When the
 * presenter reports success, it posts an UploadUserPhotosEvent with the response items on RxBus,
 * so results reach subscribers through the bus rather than as a return value. The constructor
 * attaches this layout as the presenter's view, and onDestroy detaches it.
 */
package com.selmetix.component.user.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.event.UploadUserPhotosEvent;
import com.selmetix.component.user.layout.presenter.UploadUserPhotosPresenter;
import com.selmetix.component.user.layout.usecase.UploadUserPhotosUsecase;
import com.selmetix.component.user.request.UploadUserPhotosRequest;
import com.selmetix.component.user.response.UploadUserPhotosResponse;
import com.selmetix.component.user.v.UploadUserPhotosView;

public class UploadUserPhotosLayout extends BaseLayout implements UploadUserPhotosView{
    UploadUserPhotosPresenter presenter;
    public UploadUserPhotosLayout(Activity activity) {
        super(activity);
        presenter = new UploadUserPhotosPresenter(new UploadUserPhotosUsecase(mRetrofit));
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(UploadUserPhotosResponse response) {
        // Only response.getItems() travels on the bus, and the rest of the response is not passed
        // on.
        RxBus.getInstance().post(new UploadUserPhotosEvent(response.getItems()));
    }

    public void saveUserInfo(UploadUserPhotosRequest request) {
        presenter.execute(request);
    }

    @Override
    public void onDestroy() {
        if(presenter != null) {
            presenter.detachView(false);
        }
    }
}
