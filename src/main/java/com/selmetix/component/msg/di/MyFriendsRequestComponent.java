/*
 * Dagger component for the MyFriendsRequest screen, in ActivityScope, combining
 * MyFriendsRequestModule with AppComponent, the only dependency and therefore the source of the
 * Retrofit the module needs.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.msg.v.MyFriendsRequestView;
import com.selmetix.component.msg.v.impl.MyFriendsRequestFragment;
import com.selmetix.component.msg.v.impl.presenter.MyFriendsRequestPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = MyFriendsRequestModule.class, dependencies = AppComponent.class)
public interface MyFriendsRequestComponent extends BaseMvpComponent<MyFriendsRequestView, MyFriendsRequestPresenter> {
    /**
     * Fills the fragment's injected fields from this graph; it must run before the fragment uses
     * them.
     */
    void inject(MyFriendsRequestFragment fragment);
}
