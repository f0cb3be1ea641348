/*
 * Activity-scoped component that depends on AppComponent for Retrofit and yields VotePresenter for
 * VoteView; DaggerVoteComponent implements it.
 */
package com.selmetix.base.di;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.layout.VoteLayout;
import com.selmetix.base.layout.presenter.VotePresenter;
import com.selmetix.base.v.VoteView;

import dagger.Component;

@ActivityScope
@Component(
        modules = VoteModule.class,
        dependencies = AppComponent.class
)
public interface VoteComponent extends BaseMvpComponent<VoteView, VotePresenter> {
    void inject(VoteLayout voteLayout);
}
