/*
 * Declares a Dagger component for group chat members that depends on AppComponent and installs
 * GroupChatMemberModule. BaseMvpComponent binds GroupChatMemberView to GroupChatMemberPresenter.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.msg.v.GroupChatMemberView;
import com.selmetix.component.msg.v.impl.GroupChatMemberFragment;
import com.selmetix.component.msg.v.impl.presenter.GroupChatMemberPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {GroupChatMemberModule.class})
public interface GroupChatMemberComponent extends BaseMvpComponent<GroupChatMemberView,GroupChatMemberPresenter>{
    // Takes the GroupChatMemberFragment to be supplied with its dependencies.
    void inject(GroupChatMemberFragment groupChatMemberFragment);

}
