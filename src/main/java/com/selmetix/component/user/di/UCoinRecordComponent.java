/*
 * Declares an activity-scoped graph for UCoinRecordFragment. Its module needs a Retrofit, which is
 * expected from AppComponent. The presenter is exposed through BaseMvpComponent, and inject fills
 * the fragment's members.
 */
package com.selmetix.component.user.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.user.v.UCoinRecordView;
import com.selmetix.component.user.v.impl.UCoinRecordFragment;
import com.selmetix.component.user.v.impl.presenter.UCoinRecordPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UCoinRecordModule.class)
public interface UCoinRecordComponent extends BaseMvpComponent<UCoinRecordView, UCoinRecordPresenter> {
    void inject(UCoinRecordFragment fragment);
}
