/*
 * Sets the presenter field of HuoDongListFragment from a Provider: create or the constructor keeps
 * the provider, and each injectMembers call asks it for a presenter and writes that through
 * injectPresenter.
 */
package com.selmetix.component.user.v.impl;

import com.selmetix.component.user.v.impl.presenter.HuoDongListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuoDongListFragment_MembersInjector implements MembersInjector<HuoDongListFragment> {
    private final Provider<HuoDongListPresenter> presenterProvider;

    public HuoDongListFragment_MembersInjector(Provider<HuoDongListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HuoDongListFragment> create(Provider<HuoDongListPresenter> presenterProvider) {
        return new HuoDongListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HuoDongListFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the fragment's package-private field directly, which only works because this class is
     * in the same package.
     */
    public static void injectPresenter(HuoDongListFragment instance, HuoDongListPresenter presenter) {
        instance.presenter = presenter;
    }
}
