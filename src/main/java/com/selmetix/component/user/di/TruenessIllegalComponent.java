/*
 * Declares an activity-scoped graph for TruenessIllegalFragment. It pairs TruenessIllegalPresenter
 * with TruenessScoreView, the same view type the score component uses. The module's Retrofit is
 * expected from AppComponent, and inject fills the fragment's members.
 */
package com.selmetix.component.user.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.user.fragment.TruenessIllegalFragment;
import com.selmetix.component.user.fragment.presenter.TruenessIllegalPresenter;
import com.selmetix.component.user.v.TruenessScoreView;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TruenessIllegalModule.class)
public interface TruenessIllegalComponent extends BaseMvpComponent<TruenessScoreView, TruenessIllegalPresenter> {
    void inject(TruenessIllegalFragment fragment);
}
