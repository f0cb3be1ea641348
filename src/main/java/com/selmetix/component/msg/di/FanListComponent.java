/*
 * Declares a Dagger component for the fan list screen that depends on AppComponent and installs
 * FanListModule, which builds the API proxy. BaseMvpComponent fixes the view and presenter types,
 * and inject takes a FanListFragment.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.msg.v.FanListView;
import com.selmetix.component.msg.v.impl.FanListFragment;
import com.selmetix.component.msg.v.impl.presenter.FanListPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {FanListModule.class})
public interface FanListComponent extends BaseMvpComponent<FanListView, FanListPresenter>  {
    void inject(FanListFragment fanListFragment);


}
