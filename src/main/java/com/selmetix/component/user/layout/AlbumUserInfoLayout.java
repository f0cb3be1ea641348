/*
 * Layout that runs an AlbumUserInfoRequest and rebroadcasts the result. The constructor creates
 * AlbumUserInfoUsecase on the inherited mRetrofit, stores an AlbumUserInfoPresenter in the
 * presenter field of the generic BaseLayout and attaches itself as the view. getAlbumUserInfo
 * executes a request with no fields set, and onSuccess posts the response items on the RxBus
 * inside an AlbumUserInfoEvent, so subscribers receive them.
 */
package com.selmetix.component.user.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.event.AlbumUserInfoEvent;
import com.selmetix.component.user.layout.presenter.AlbumUserInfoPresenter;
import com.selmetix.component.user.layout.usecase.AlbumUserInfoUsecase;
import com.selmetix.component.user.request.AlbumUserInfoRequest;
import com.selmetix.component.user.response.AlbumUserInfoResponse;
import com.selmetix.component.user.v.AlbumUserInfoView;

public class AlbumUserInfoLayout extends BaseLayout<AlbumUserInfoPresenter> implements AlbumUserInfoView {

    public AlbumUserInfoLayout(Activity activity) {
        super(activity);
        AlbumUserInfoUsecase albumUserInfoUsecase = new AlbumUserInfoUsecase(mRetrofit);
        presenter = new AlbumUserInfoPresenter(albumUserInfoUsecase);
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(AlbumUserInfoResponse albumUserInfoResponse) {
        RxBus.getInstance().post(new AlbumUserInfoEvent(albumUserInfoResponse.getItems()));
    }

    public void getAlbumUserInfo() {

        AlbumUserInfoRequest request = new AlbumUserInfoRequest();
        presenter.execute(request);
    }
}
