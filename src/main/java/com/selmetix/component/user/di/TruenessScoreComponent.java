/*
 * Declares an activity-scoped graph for TruenessScoreFragment. It pairs TruenessScorePresenter
 * with TruenessScoreView. The module's Retrofit is expected from AppComponent, and inject fills
 * the fragment's members.
 */
package com.selmetix.component.user.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.user.fragment.TruenessScoreFragment;
import com.selmetix.component.user.fragment.presenter.TruenessScorePresenter;
import com.selmetix.component.user.v.TruenessScoreView;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TruenessScoreModule.class)
public interface TruenessScoreComponent extends BaseMvpComponent<TruenessScoreView, TruenessScorePresenter> {
    void inject(TruenessScoreFragment fragment);
}
