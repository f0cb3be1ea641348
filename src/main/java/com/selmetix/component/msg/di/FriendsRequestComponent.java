/*
 * Declares a Dagger component for friend requests. It depends on AppComponent, installs
 * FriendsRequestModule for the API proxy, and fixes FriendsRequestView and FriendsRequestPresenter
 * through BaseMvpComponent.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.msg.v.FriendsRequestView;
import com.selmetix.component.msg.v.impl.FriendsRequestFragment;
import com.selmetix.component.msg.v.impl.presenter.FriendsRequestPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {FriendsRequestModule.class})
public interface FriendsRequestComponent  extends BaseMvpComponent<FriendsRequestView, FriendsRequestPresenter>  {
    // Receives the FriendsRequestFragment whose dependencies come from this component.
    void inject(FriendsRequestFragment friendsRequestFragment);
}
