/*
 * Declares a Dagger component for the favourite list that depends on AppComponent for shared
 * objects such as Retrofit and installs FavoriteListModule. BaseMvpComponent ties it to
 * FavoriteListView and FavoriteListPresenter.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.msg.v.FavoriteListView;
import com.selmetix.component.msg.v.impl.FavoriteListFragment;
import com.selmetix.component.msg.v.impl.presenter.FavoriteListPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {FavoriteListModule.class})
public interface FavoriteListComponent extends BaseMvpComponent<FavoriteListView, FavoriteListPresenter>  {
    // Takes the FavoriteListFragment whose dependencies this component supplies.
    void inject(FavoriteListFragment favoriteListFragment);
}
