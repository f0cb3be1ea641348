/*
 * Dagger component for the SetGroupChat screen, in ActivityScope, using SetGroupChatModule and
 * AppComponent; since the module is empty, every binding must come from AppComponent.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.msg.v.SetGroupChatView;
import com.selmetix.component.msg.v.impl.SetGroupChatFragment;
import com.selmetix.component.msg.v.impl.presenter.SetGroupChatPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = SetGroupChatModule.class, dependencies = AppComponent.class)
public interface SetGroupChatComponent extends BaseMvpComponent<SetGroupChatView, SetGroupChatPresenter> {
    /**
     * Injects the fragment's members; call it before the fragment reads them.
     */
    void inject(SetGroupChatFragment fragment);
}
