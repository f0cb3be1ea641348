/*
 * Declares a Dagger component that depends on AppComponent, installs FensiListModule, and binds
 * FensiListView and FensiListPresenter through BaseMvpComponent.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.msg.v.FensiListView;
import com.selmetix.component.msg.v.impl.FensiListFragment;
import com.selmetix.component.msg.v.impl.presenter.FensiListPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {FensiListModule.class})
public interface FensiListComponent extends BaseMvpComponent<FensiListView, FensiListPresenter> {
    // Accepts the FensiListFragment that the component is meant to supply.
    void inject(FensiListFragment fensiListFragment);


}
