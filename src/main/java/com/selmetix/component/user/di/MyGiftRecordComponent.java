/*
 * Declares an activity-scoped graph for MyGiftRecordFragment. Its module needs a Retrofit, which
 * is expected from AppComponent. The presenter is exposed through BaseMvpComponent, and inject
 * fills the fragment's members.
 */
package com.selmetix.component.user.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.user.v.MyGiftRecordView;
import com.selmetix.component.user.v.impl.MyGiftRecordFragment;
import com.selmetix.component.user.v.impl.presenter.MyGiftRecordPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyGiftRecordModule.class)
public interface MyGiftRecordComponent extends BaseMvpComponent<MyGiftRecordView, MyGiftRecordPresenter> {
    void inject(MyGiftRecordFragment fragment);
}
