/*
 * Dagger members injector for the fragment: injectMembers takes a presenter from the Provider,
 * calling get on each injection, and writes it into the fragment's presenter field.
 */
package com.selmetix.component.trends.v.impl;

import com.selmetix.component.trends.v.impl.presenter.HappinessDynamicListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HappinessDynamicListFragment_MembersInjector implements MembersInjector<HappinessDynamicListFragment> {
    private final Provider<HappinessDynamicListPresenter> presenterProvider;

    public HappinessDynamicListFragment_MembersInjector(Provider<HappinessDynamicListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HappinessDynamicListFragment> create(Provider<HappinessDynamicListPresenter> presenterProvider) {
        return new HappinessDynamicListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HappinessDynamicListFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the package-private field directly, so that field must stay non-private and in this
     * package.
     */
    public static void injectPresenter(HappinessDynamicListFragment instance, HappinessDynamicListPresenter presenter) {
        instance.presenter = presenter;
    }
}
