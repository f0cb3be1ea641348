/*
 * Builds PageLoader instances for the Dagger graph from an IPage supplier. get() defers to
 * provideInstance, which takes a fresh IPage from the provider on each call and hands it to the
 * PageLoader constructor. create wraps a provider in a factory, and newPageLoader builds directly
 * from an IPage already in hand.
 */
package com.selmetix.base.http.loader;

import com.selmetix.base.http.page.IPage;
import com.selmetix.base.request.PageRequest;
import com.selmetix.base.response.PageResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageLoader_Factory<Q extends PageRequest, R extends PageResponse> implements Factory<PageLoader<Q, R>> {
    private final Provider<IPage> pageProvider;

    public PageLoader_Factory(Provider<IPage> pageProvider) {
        this.pageProvider = pageProvider;
    }

    @Override
    public PageLoader<Q, R> get() {
        return provideInstance(pageProvider);
    }

    public static <Q extends PageRequest, R extends PageResponse> PageLoader<Q, R> provideInstance(Provider<IPage> pageProvider) {
        return new PageLoader<Q, R>(pageProvider.get());
    }

    public static <Q extends PageRequest, R extends PageResponse> PageLoader_Factory<Q, R> create(Provider<IPage> pageProvider) {
        return new PageLoader_Factory<Q, R>(pageProvider);
    }

    public static <Q extends PageRequest, R extends PageResponse> PageLoader<Q, R> newPageLoader(IPage page) {
        return new PageLoader<Q, R>(page);
    }
}
