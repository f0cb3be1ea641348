/*
 * Sets a DynamicsFragment's presenter field from a Provider: create wraps the provider, and
 * injectMembers fetches a presenter on each call and hands it to injectPresenter, which assigns
 * it.
 */
package com.selmetix.component.trends.v.impl;

import com.selmetix.component.trends.v.impl.presenter.DynamicsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicsFragment_MembersInjector
        implements MembersInjector<DynamicsFragment> {
    private final Provider<DynamicsPresenter> presenterProvider;

    public DynamicsFragment_MembersInjector(Provider<DynamicsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DynamicsFragment> create(
            Provider<DynamicsPresenter> presenterProvider) {
        return new DynamicsFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DynamicsFragment instance) {
        // Each injection asks the provider again, so whether fragments share one presenter is
        // decided by the provider.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(DynamicsFragment instance, DynamicsPresenter presenter) {
        // Plain field assignment, so presenter must stay non-private and visible within this
        // package.
        instance.presenter = presenter;
    }
}
