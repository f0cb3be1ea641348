/*
 * Declares an activity-scoped graph for MyGiftListFragment. Its module needs a Retrofit, which is
 * expected from AppComponent. The presenter is exposed through BaseMvpComponent, and inject fills
 * the fragment's members.
 */
package com.selmetix.component.user.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.user.v.MyGiftListView;
import com.selmetix.component.user.v.impl.MyGiftListFragment;
import com.selmetix.component.user.v.impl.presenter.MyGiftListPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyGiftListModule.class)
public interface MyGiftListComponent extends BaseMvpComponent<MyGiftListView, MyGiftListPresenter> {
    void inject(MyGiftListFragment fragment);
}
