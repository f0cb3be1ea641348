/*
 * Declares the component for DynamicCommentListFragment. It is marked ActivityScope, depends on
 * AppComponent, uses DynamicCommentListModule, and inherits its presenter type from
 * BaseMvpComponent together with DynamicCommentView.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.trends.v.DynamicCommentView;
import com.selmetix.component.trends.v.impl.DynamicCommentListFragment;
import com.selmetix.component.trends.v.impl.presenter.DynamicCommentListPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DynamicCommentListModule.class)
public interface DynamicCommentListComponent extends
    BaseMvpComponent<DynamicCommentView, DynamicCommentListPresenter> {
  void inject(DynamicCommentListFragment fragment);
}
