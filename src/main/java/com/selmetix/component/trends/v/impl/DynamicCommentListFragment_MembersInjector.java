/*
 * Sets the injected presenter of DynamicCommentListFragment from a Dagger Provider. Each
 * injectMembers call takes one presenter from the provider and passes it to the static
 * injectPresenter, which writes the package-private field directly.
 */
package com.selmetix.component.trends.v.impl;

import com.selmetix.component.trends.v.impl.presenter.DynamicCommentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicCommentListFragment_MembersInjector implements MembersInjector<DynamicCommentListFragment> {
  private final Provider<DynamicCommentListPresenter> presenterProvider;

  public DynamicCommentListFragment_MembersInjector(
      Provider<DynamicCommentListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DynamicCommentListFragment> create(
      Provider<DynamicCommentListPresenter> presenterProvider) {
    return new DynamicCommentListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DynamicCommentListFragment instance) {
    // The provider is called on each injection, so whether instances are shared depends on its
    // scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DynamicCommentListFragment instance,
      DynamicCommentListPresenter presenter) {
    instance.presenter = presenter;
  }
}
