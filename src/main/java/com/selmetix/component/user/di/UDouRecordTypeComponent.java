/*
 * Declares an activity-scoped graph for UDouRecordTypeFragment with UDouPkgView as its view type.
 * The Retrofit its module needs is read from AppComponent through provideRetrofit, as
 * DaggerUDouRecordTypeComponent shows.
 */
package com.selmetix.component.user.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.user.v.UDouPkgView;
import com.selmetix.component.user.v.impl.UDouRecordTypeFragment;
import com.selmetix.component.user.v.impl.presenter.UDouRecordTypePresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UDouRecordTypeModule.class)
public interface UDouRecordTypeComponent extends BaseMvpComponent<UDouPkgView, UDouRecordTypePresenter> {
    void inject(UDouRecordTypeFragment fragment);
}
