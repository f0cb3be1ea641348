/*
 * Ties the attached view to the injected usecase. attachView calls the base attach, wraps the view
 * in a subscriber, and adds a component pairing that subscriber with the usecase to the inherited
 * manager.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.layout.subscriber.AlbumUserInfoSubscriber;
import com.selmetix.component.user.layout.usecase.AlbumUserInfoUsecase;
import com.selmetix.component.user.v.AlbumUserInfoView;

import javax.inject.Inject;

public class AlbumUserInfoPresenter extends ExecutePresenter<AlbumUserInfoView> {
    private AlbumUserInfoUsecase mAlbumUserInfoUsecase;

    @Inject
    public AlbumUserInfoPresenter(AlbumUserInfoUsecase mAlbumUserInfoUsecase) {
        this.mAlbumUserInfoUsecase = mAlbumUserInfoUsecase;
    }

    @Override
    public void attachView(AlbumUserInfoView mView) {
        super.attachView(mView);
        AlbumUserInfoSubscriber subscriber = new AlbumUserInfoSubscriber(mView);
        // Each attachView call adds another component bound to the newly attached view, and the
        // same usecase instance is reused across them.
        UsecaseCompoment component = new UsecaseCompoment<>(subscriber, mAlbumUserInfoUsecase);
        manager.addUsecaseCompoment(component);
    }

}
