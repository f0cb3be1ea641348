/*
 * Declares an activity-scoped graph for HuoDongListFragment. Its module needs a Retrofit, which is
 * expected from AppComponent. The presenter is exposed through BaseMvpComponent, and inject fills
 * the fragment's members.
 */
package com.selmetix.component.user.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.user.v.HuoDongListView;
import com.selmetix.component.user.v.impl.HuoDongListFragment;
import com.selmetix.component.user.v.impl.presenter.HuoDongListPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HuoDongListModule.class)
public interface HuoDongListComponent extends BaseMvpComponent<HuoDongListView, HuoDongListPresenter> {
    void inject(HuoDongListFragment fragment);
}
