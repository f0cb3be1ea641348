/*
 * Layout that asks for a photo to be deleted by path and announces success on the RxBus. The
 * constructor builds PhotoDeleteUsecase on the inherited mRetrofit, wraps it in a
 * PhotoDeletePresenter and attaches itself as the view; onDestory detaches it.
 */
package com.selmetix.component.user.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.event.PhotoDeleteEvent;
import com.selmetix.component.user.layout.presenter.PhotoDeletePresenter;
import com.selmetix.component.user.layout.usecase.PhotoDeleteUsecase;
import com.selmetix.component.user.request.PhotoDeleteRequest;
import com.selmetix.component.user.response.PhotoDeleteResponse;
import com.selmetix.component.user.v.PhotoDeleteView;

public class PhotoDeleteLayout extends BaseLayout implements PhotoDeleteView {
    PhotoDeletePresenter presenter;

    public PhotoDeleteLayout(Activity activity) {
        super(activity);

        PhotoDeleteUsecase photoDeleteUsecase = new PhotoDeleteUsecase(mRetrofit);
        presenter = new PhotoDeletePresenter(photoDeleteUsecase);
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(PhotoDeleteResponse photoDeleteResponse) {
       // The event carries no payload, so subscribers get no indication of which path was removed.
       RxBus.getInstance().post(new PhotoDeleteEvent());
    }

    public void deletePhoto(String path) {
        PhotoDeleteRequest request = new PhotoDeleteRequest();
        request.setPath(path);
        // Writes the request's toString to standard output with no trailing newline before the
        // request is executed.
        System.out.print("照片-请求发出"+request.toString());
        presenter.execute(request);
    }

    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
