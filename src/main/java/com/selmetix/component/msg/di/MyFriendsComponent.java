/*
 * Dagger component for the MyFriends screen, in ActivityScope, joining MyFriendsModule with
 * AppComponent, from which the module's Retrofit has to come.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.msg.v.MyFriendsView;
import com.selmetix.component.msg.v.impl.MyFriendsFragment;
import com.selmetix.component.msg.v.impl.presenter.MyFriendsPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = MyFriendsModule.class, dependencies = AppComponent.class)
public interface MyFriendsComponent extends BaseMvpComponent<MyFriendsView, MyFriendsPresenter> {
    /**
     * Injects the fragment's members; the fragment must call this before using them.
     */
    void inject(MyFriendsFragment fragment);
}
