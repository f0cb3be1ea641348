/*
 * Dagger factory for ElementUserRealNameTaskPresenter. get delegates to provideInstance, which
 * draws a usecase from the stored provider and wraps it in a new presenter, giving a distinct
 * presenter for each get call.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.component.user.task.usecase.ElementUserRealNameTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementUserRealNameTaskPresenter_Factory
        implements Factory<ElementUserRealNameTaskPresenter> {
    /**
     * Kept unresolved until a presenter is actually requested.
     */
    private final Provider<ElementUserRealNameTaskUsecase> elementUserRealNameTaskUsecaseProvider;

    public ElementUserRealNameTaskPresenter_Factory(
            Provider<ElementUserRealNameTaskUsecase> elementUserRealNameTaskUsecaseProvider) {
        this.elementUserRealNameTaskUsecaseProvider = elementUserRealNameTaskUsecaseProvider;
    }

    @Override
    public ElementUserRealNameTaskPresenter get() {
        return provideInstance(elementUserRealNameTaskUsecaseProvider);
    }

    /**
     * Single place where the provider is called; that happens once for each presenter built.
     */
    public static ElementUserRealNameTaskPresenter provideInstance(
            Provider<ElementUserRealNameTaskUsecase> elementUserRealNameTaskUsecaseProvider) {
        return new ElementUserRealNameTaskPresenter(elementUserRealNameTaskUsecaseProvider.get());
    }

    /**
     * Builds the factory around the given provider without resolving it.
     */
    public static ElementUserRealNameTaskPresenter_Factory create(
            Provider<ElementUserRealNameTaskUsecase> elementUserRealNameTaskUsecaseProvider) {
        return new ElementUserRealNameTaskPresenter_Factory(elementUserRealNameTaskUsecaseProvider);
    }

    /**
     * Constructs a presenter from a usecase already in hand, bypassing the provider.
     */
    public static ElementUserRealNameTaskPresenter newElementUserRealNameTaskPresenter(
            ElementUserRealNameTaskUsecase elementUserRealNameTaskUsecase) {
        return new ElementUserRealNameTaskPresenter(elementUserRealNameTaskUsecase);
    }
}
